/*
 * Writes RelationModel objects into ObjectBox. put splits the twelve mapped fields over three
 * native collect calls that must run in this order: four strings first (flag 1), then two longs
 * and two ints (flag 0), then three booleans with the id key (flag 2). Only the last call returns
 * the stored key, which is written back into entity.id.
 */
package com.im.rangrang.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class RelationModelCursor extends Cursor<RelationModel> {
    private static final RelationModel_.RelationModelIdGetter ID_GETTER = RelationModel_.__ID_GETTER;

    static final class Factory implements CursorFactory<RelationModel> {
        @Override
        public Cursor<RelationModel> createCursor(Transaction tx,
                                                  long cursorHandle,
                                                  BoxStore boxStoreForEntities) {
            return new RelationModelCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Schema ids are read once from RelationModel_, for example userId 2 and pinyin 15; the native
     * calls take these, not ordinals.
     */
    private static final int __ID_userId = RelationModel_.userId.id;
    private static final int __ID_targetId = RelationModel_.targetId.id;
    private static final int __ID_targetType = RelationModel_.targetType.id;
    private static final int __ID_muzzleStatus = RelationModel_.muzzleStatus.id;
    private static final int __ID_inGroup = RelationModel_.inGroup.id;
    private static final int __ID_outType = RelationModel_.outType.id;
    private static final int __ID_banStatus = RelationModel_.banStatus.id;
    private static final int __ID_userRemark = RelationModel_.userRemark.id;
    private static final int __ID_groupNickname = RelationModel_.groupNickname.id;
    private static final int __ID_groupRemark = RelationModel_.groupRemark.id;
    private static final int __ID_pinyin = RelationModel_.pinyin.id;

    public RelationModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RelationModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(RelationModel entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(RelationModel entity) {
        String userRemark = entity.userRemark;
        // Null strings get id 0 so the native call skips that slot.
        int __id1 = userRemark != null ? __ID_userRemark : 0;
        String groupNickname = entity.groupNickname;
        int __id2 = groupNickname != null ? __ID_groupNickname : 0;
        String groupRemark = entity.groupRemark;
        int __id3 = groupRemark != null ? __ID_groupRemark : 0;
        String pinyin = entity.pinyin;
        int __id4 = pinyin != null ? __ID_pinyin : 0;

        // Key 0 since only the completing call carries it; this call's result is ignored.
        collect400000(cursor, 0, 1, __id1, userRemark, __id2, groupNickname, __id3, groupRemark, __id4, pinyin);
        // targetType and outType are ints widened into long slots alongside userId and targetId.
        collect004000(cursor, 0, 0, __ID_userId, entity.userId, __ID_targetId, entity.targetId,
                __ID_targetType, entity.targetType, __ID_outType, entity.outType);
        // Booleans become 1 or 0, and the fourth long slot is left unused with id 0. An id of 0
        // lets the store assign a new key.
        long __assignedId2 = collect004000(cursor, entity.id, 2, __ID_muzzleStatus, entity.muzzleStatus ? 1 : 0,
                __ID_inGroup, entity.inGroup ? 1 : 0,
                __ID_banStatus, entity.banStatus ? 1 : 0,
                0, 0);
        entity.id = __assignedId2;
        return __assignedId2;
    }
}
