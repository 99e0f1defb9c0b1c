/*
 * Describes VipModel to ObjectBox: its five properties with their ordinals and property ids, the
 * entity name and id, which field is the key, and how to build a cursor. The store reads this
 * through the EntityInfo getters. VipModelCursor takes the property ids and the id getter from
 * here when it writes an object.
 */
package com.im.rangrang.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "VipModel". Can be used for QueryBuilder and for referencing DB names.
 */
public final class VipModel_ implements EntityInfo<VipModel> {

    // Leave initializers at the top
    public final static VipModel_ __INSTANCE = new VipModel_();
    /**
     * Ordinal 0, property id 1; userId is the ObjectBox key assigned by the app, so a put with
     * userId 0 makes the store assign a new id.
     */
    public static final Property<VipModel> userId = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "userId", true, "userId");
    /**
     * These are built after __INSTANCE because static fields initialize in text order; placed
     * above it, they would capture a null entity. The second number is the property id that
     * VipModelCursor uses to tag each value.
     */
    public static final Property<VipModel> vipName = new Property<>(__INSTANCE, 1, 2, String.class, "vipName");
    public static final Property<VipModel> expiredTime = new Property<>(__INSTANCE, 2, 3, Long.TYPE, "expiredTime");
    public static final Property<VipModel> vipLevel = new Property<>(__INSTANCE, 3, 4, Integer.TYPE, "vipLevel");
    public static final Property<VipModel> status = new Property<>(__INSTANCE, 4, 5, Integer.TYPE, "status");
    /**
     * Order follows the ordinals 0 to 4, since metadata is looked up by index.
     */
    public static final Property<VipModel>[] __ALL_PROPERTIES = new Property[]{
            userId,
            vipName,
            expiredTime,
            vipLevel,
            status
    };
    /**
     * userId is both the key and the value the id getter reads, so put writes the stored id back
     * into userId.
     */
    public static final Property<VipModel> __ID_PROPERTY = userId;

    // Leave remaining fields below the initializers

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Entity name and database name are both the literal VipModel, so renaming the class leaves
     * these strings as they are.
     */
    public static final String __ENTITY_NAME = "VipModel";
    public static final Class<VipModel> __ENTITY_CLASS = VipModel.class;

    @Override
    public Class<VipModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Entity id 8 is part of the store model; changing it makes the store treat this as a
     * different entity.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final int __ENTITY_ID = 8;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }
    public static final String __DB_NAME = "VipModel";

    @Override
    public Property<VipModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<VipModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Shared with VipModelCursor as its ID_GETTER, so both read the key the same way.
     */
    static final VipModelIdGetter __ID_GETTER = new VipModelIdGetter();

    @Override
    public IdGetter<VipModel> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Creates one VipModelCursor for each cursor handle the store opens.
     */
    public static final CursorFactory<VipModel> __CURSOR_FACTORY = new VipModelCursor.Factory();

    @Override
    public CursorFactory<VipModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns the raw userId; a value of 0 means the object has not been stored yet.
     */
    static final class VipModelIdGetter implements IdGetter<VipModel> {
        @Override
        public long getId(VipModel object) {
            return object.userId;
        }
    }
}
