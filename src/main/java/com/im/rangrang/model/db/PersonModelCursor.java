package com.im.rangrang.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * @generated
 */
public final class PersonModelCursor extends Cursor<PersonModel> {

    static final class Factory implements CursorFactory<PersonModel> {
        @Override
        public Cursor<PersonModel> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new PersonModelCursor(tx, cursorHandle, boxStore);
        }
    }

    private static final PersonModel_.PersonModelIdGetter ID_GETTER = PersonModel_.__ID_GETTER;

    private final static int __ID_nickname = PersonModel_.nickname.id;
    private final static int __ID_avatar = PersonModel_.avatar.id;

    public PersonModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PersonModel_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PersonModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(PersonModel entity) {
        String nickname = entity.nickname;
        int __id1 = nickname != null ? __ID_nickname : 0;
        String avatar = entity.avatar;
        int __id2 = avatar != null ? __ID_avatar : 0;

        return entity.userId = collect313311(cursor, entity.userId, 3,
                __id1, nickname, __id2, avatar, 0, null,
                0, null, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0);
    }
}
