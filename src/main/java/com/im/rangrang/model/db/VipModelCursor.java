package com.im.rangrang.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * @generated
 */
public final class VipModelCursor extends Cursor<VipModel> {

    static final class Factory implements CursorFactory<VipModel> {
        @Override
        public Cursor<VipModel> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new VipModelCursor(tx, cursorHandle, boxStore);
        }
    }

    private static final VipModel_.VipModelIdGetter ID_GETTER = VipModel_.__ID_GETTER;

    private final static int __ID_vipName = VipModel_.vipName.id;
    private final static int __ID_expiredTime = VipModel_.expiredTime.id;
    private final static int __ID_vipLevel = VipModel_.vipLevel.id;
    private final static int __ID_status = VipModel_.status.id;

    public VipModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VipModel_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(VipModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(VipModel entity) {
        String vipName = entity.vipName;
        // A null string gets property id 0, so the native call skips it.
        int __id1 = vipName != null ? __ID_vipName : 0;

        // One call (flags 3) carries the key, the name and the three numbers in the long slots.
        return entity.userId = collect313311(cursor, entity.userId, 3,
                __id1, vipName, 0, null, 0, null,
                0, null, __ID_expiredTime, entity.expiredTime,
                __ID_vipLevel, entity.vipLevel, __ID_status, entity.status,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0);
    }
}
