package com.im.rangrang.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * @generated
 */
public final class MsgCacheModelCursor extends Cursor<MsgCacheModel> {

    static final class Factory implements CursorFactory<MsgCacheModel> {
        @Override
        public Cursor<MsgCacheModel> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new MsgCacheModelCursor(tx, cursorHandle, boxStore);
        }
    }

    private static final MsgCacheModel_.MsgCacheModelIdGetter ID_GETTER = MsgCacheModel_.__ID_GETTER;

    private final static int __ID_appMsgId = MsgCacheModel_.appMsgId.id;

    public MsgCacheModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MsgCacheModel_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MsgCacheModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(MsgCacheModel entity) {
        String appMsgId = entity.appMsgId;
        int __id1 = appMsgId != null ? __ID_appMsgId : 0;

        return entity.id = collect313311(cursor, entity.id, 3,
                __id1, appMsgId, 0, null, 0, null,
                0, null, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0);
    }
}
