package com.im.rangrang.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * @generated
 */
public final class GroupModelCursor extends Cursor<GroupModel> {

    static final class Factory implements CursorFactory<GroupModel> {
        @Override
        public Cursor<GroupModel> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new GroupModelCursor(tx, cursorHandle, boxStore);
        }
    }

    private static final GroupModel_.GroupModelIdGetter ID_GETTER = GroupModel_.__ID_GETTER;

    private final static int __ID_groupOwnerId = GroupModel_.groupOwnerId.id;
    private final static int __ID_groupName = GroupModel_.groupName.id;
    private final static int __ID_groupProfile = GroupModel_.groupProfile.id;
    private final static int __ID_groupAvatarImg = GroupModel_.groupAvatarImg.id;
    private final static int __ID_groupNotice = GroupModel_.groupNotice.id;
    private final static int __ID_groupUserNum = GroupModel_.groupUserNum.id;
    private final static int __ID_groupUserNumMax = GroupModel_.groupUserNumMax.id;
    private final static int __ID_checkSwitch = GroupModel_.checkSwitch.id;
    private final static int __ID_groupType = GroupModel_.groupType.id;
    private final static int __ID_readNotice = GroupModel_.readNotice.id;
    private final static int __ID_version = GroupModel_.version.id;

    public GroupModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GroupModel_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(GroupModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(GroupModel entity) {
        String groupName = entity.groupName;
        int __id2 = groupName != null ? __ID_groupName : 0;
        String groupProfile = entity.groupProfile;
        int __id3 = groupProfile != null ? __ID_groupProfile : 0;
        String groupAvatarImg = entity.groupAvatarImg;
        int __id4 = groupAvatarImg != null ? __ID_groupAvatarImg : 0;
        String groupNotice = entity.groupNotice;
        int __id6 = groupNotice != null ? __ID_groupNotice : 0;

        collect400000(cursor, 0, 1,
                __id2, groupName, __id3, groupProfile,
                __id4, groupAvatarImg, __id6, groupNotice);

        collect004000(cursor, 0, 0,
                __ID_groupOwnerId, entity.groupOwnerId,
                __ID_version, entity.version,
                __ID_groupUserNum, entity.groupUserNum,
                __ID_groupUserNumMax, entity.groupUserNumMax);

        return entity.groupNo = collect004000(cursor, entity.groupNo, 2,
                __ID_groupType, entity.groupType,
                __ID_checkSwitch, entity.checkSwitch ? 1 : 0,
                __ID_readNotice, entity.readNotice ? 1 : 0,
                0, 0);
    }
}
