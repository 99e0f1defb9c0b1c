/*
 * Writes ProfileModel objects into ObjectBox. put spreads the fourteen mapped fields over three
 * native collect calls that must run in this order. The first (flag 1) opens the write, the middle
 * one (flag 0) adds more values, and the last (flag 2) completes it with the userId key and
 * returns the stored key, which is copied back into userId.
 */
package com.im.rangrang.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ProfileModelCursor extends Cursor<ProfileModel> {
    private static final ProfileModel_.ProfileModelIdGetter ID_GETTER = ProfileModel_.__ID_GETTER;

    static final class Factory implements CursorFactory<ProfileModel> {
        @Override
        public Cursor<ProfileModel> createCursor(Transaction tx,
                                                 long cursorHandle,
                                                 BoxStore boxStoreForEntities) {
            return new ProfileModelCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Cached from ProfileModel_ because the native calls take schema ids, not ordinals; corpName,
     * for example, is ordinal 5 but id 15.
     */
    private static final int __ID_nickname = ProfileModel_.nickname.id;
    private static final int __ID_avatar = ProfileModel_.avatar.id;
    private static final int __ID_userNo = ProfileModel_.userNo.id;
    private static final int __ID_profile = ProfileModel_.profile.id;
    private static final int __ID_corpName = ProfileModel_.corpName.id;
    private static final int __ID_momentNum = ProfileModel_.momentNum.id;
    private static final int __ID_receivedLikeNum = ProfileModel_.receivedLikeNum.id;
    private static final int __ID_fanNum = ProfileModel_.fanNum.id;
    private static final int __ID_userType = ProfileModel_.userType.id;
    private static final int __ID_followNum = ProfileModel_.followNum.id;
    private static final int __ID_agreeMomentNorm = ProfileModel_.agreeMomentNorm.id;
    private static final int __ID_intelligentPush = ProfileModel_.intelligentPush.id;
    private static final int __ID_searchDraftHelper = ProfileModel_.searchDraftHelper.id;

    public ProfileModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProfileModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ProfileModel entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ProfileModel entity) {
        String nickname = entity.nickname;
        // A null string is passed with id 0, which makes the native call skip that slot.
        int __id1 = nickname != null ? __ID_nickname : 0;
        String avatar = entity.avatar;
        int __id2 = avatar != null ? __ID_avatar : 0;
        String userNo = entity.userNo;
        int __id3 = userNo != null ? __ID_userNo : 0;
        String profile = entity.profile;
        int __id4 = profile != null ? __ID_profile : 0;

        // Key 0 because only the completing call carries the key; the four strings fill all of
        // this call's slots.
        collect400000(cursor, 0, 1, __id1, nickname, __id2, avatar, __id3, userNo, __id4, profile);
        String corpName = entity.corpName;
        int __id5 = corpName != null ? __ID_corpName : 0;

        // Key and flag are 0 for a middle call. momentNum, receivedLikeNum and fanNum use the long
        // slots, and userType, followNum and agreeMomentNorm use the int slots, with the boolean
        // as 1 or 0.
        collect313311(cursor, 0, 0, __id5, corpName, 0, null, 0, null, 0, null, __ID_momentNum, entity.momentNum, __ID_receivedLikeNum, entity.receivedLikeNum, __ID_fanNum, entity.fanNum, __ID_userType, entity.userType, __ID_followNum, entity.followNum, __ID_agreeMomentNorm, entity.agreeMomentNorm ? 1 : 0, 0, 0.0F, 0, 0.0);
        // Booleans go in long slots as 1 or 0. Because userId is the key, a put with userId 42
        // writes the record keyed 42. A userId of 0 lets the store assign a new key, which then
        // replaces userId.
        long __assignedId2 = collect004000(cursor, entity.userId, 2, __ID_intelligentPush, entity.intelligentPush ? 1 : 0, __ID_searchDraftHelper, entity.searchDraftHelper ? 1 : 0, 0, 0, 0, 0);
        entity.userId = __assignedId2;
        return __assignedId2;
    }
}
