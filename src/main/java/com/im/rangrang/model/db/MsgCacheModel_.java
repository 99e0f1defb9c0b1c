/*
 * ObjectBox entity metadata for MsgCacheModel. It exposes only two properties, id and appMsgId,
 * out of the class's five fields. MsgCacheModelCursor writes just appMsgId and stores the returned
 * key back into id. MyObjectBox registers __INSTANCE, so entity id 7 and property ids 1 and 2 must
 * agree with buildEntityMsgCacheModel.
 */
package com.im.rangrang.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MsgCacheModel". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MsgCacheModel_ implements EntityInfo<MsgCacheModel> {

    // Leave initializers be to ensure proper init order (inline constants are initialized first)
    public static final String __DB_NAME = "MsgCacheModel";
    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "MsgCacheModel";
    public static final Class<MsgCacheModel> __ENTITY_CLASS = MsgCacheModel.class;
    public static final CursorFactory<MsgCacheModel> __CURSOR_FACTORY = new MsgCacheModelCursor.Factory();
    static final MsgCacheModel_.MsgCacheModelIdGetter __ID_GETTER = new MsgCacheModel_.MsgCacheModelIdGetter();
    /**
     * Created ahead of the Property fields that take it, since static fields initialize in textual
     * order.
     */
    public final static MsgCacheModel_ __INSTANCE = new MsgCacheModel_();
    /**
     * The trailing true and "id" make id the key property; ordinals 0 and 1 give each property's
     * slot in __ALL_PROPERTIES.
     */
    public final static Property<MsgCacheModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<MsgCacheModel> appMsgId = new Property<>(__INSTANCE, 1, 2, String.class, "appMsgId");
    @SuppressWarnings("unchecked")
    public final static Property<MsgCacheModel>[] __ALL_PROPERTIES = (Property<MsgCacheModel>[])new Property<?>[] {
            id,
            appMsgId
    };
    public final static Property<MsgCacheModel> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<MsgCacheModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<MsgCacheModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MsgCacheModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MsgCacheModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MsgCacheModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Supplies the key that MsgCacheModelCursor passes as the current id when putting an object.
     */
    static final class MsgCacheModelIdGetter implements IdGetter<MsgCacheModel> {
        @Override
        public long getId(MsgCacheModel object) {
            return object.id;
        }
    }
}
