/*
 * Describes the ObjectBox entity RelationModel: twelve properties keyed by id, plus the entity
 * name, class, numeric id, id reader and cursor factory. RelationModelCursor takes its property
 * ids from here when writing, and queries use the static Property fields. The first number of each
 * Property is its ordinal in __ALL_PROPERTIES and the second its schema id. The two never coincide
 * for this entity.
 */
package com.im.rangrang.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "RelationModel". Can be used for QueryBuilder and for referencing DB names.
 */
public final class RelationModel_ implements EntityInfo<RelationModel> {

    // Leave initializers at the top
    public final static RelationModel_ __INSTANCE = new RelationModel_();
    /**
     * Ordinal 0, schema id 1. The true flag marks id as the key property that __ID_PROPERTY and
     * the id getter use.
     */
    public static final Property<RelationModel> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<RelationModel> userId = new Property<>(__INSTANCE, 1, 2, Long.TYPE, "userId");
    public static final Property<RelationModel> targetId = new Property<>(__INSTANCE, 2, 3, Long.TYPE, "targetId");
    /**
     * targetType is ordinal 3 but schema id 10, the value RelationModelCursor sends with it.
     */
    public static final Property<RelationModel> targetType = new Property<>(__INSTANCE, 3, 10, Integer.TYPE, "targetType");
    public static final Property<RelationModel> muzzleStatus = new Property<>(__INSTANCE, 4, 6, Boolean.TYPE, "muzzleStatus");
    /**
     * Stored as 1 or 0 by the cursor.
     */
    public static final Property<RelationModel> inGroup = new Property<>(__INSTANCE, 5, 8, Boolean.TYPE, "inGroup");
    public static final Property<RelationModel> outType = new Property<>(__INSTANCE, 6, 11, Integer.TYPE, "outType");
    public static final Property<RelationModel> banStatus = new Property<>(__INSTANCE, 7, 9, Boolean.TYPE, "banStatus");
    public static final Property<RelationModel> userRemark = new Property<>(__INSTANCE, 8, 12, String.class, "userRemark");
    public static final Property<RelationModel> groupNickname = new Property<>(__INSTANCE, 9, 13, String.class, "groupNickname");
    public static final Property<RelationModel> groupRemark = new Property<>(__INSTANCE, 10, 14, String.class, "groupRemark");
    public static final Property<RelationModel> pinyin = new Property<>(__INSTANCE, 11, 15, String.class, "pinyin");
    /**
     * Entries sit at their ordinals 0 to 11; the array order, not the schema id, decides each
     * position.
     */
    public static final Property<RelationModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            targetId,
            targetType,
            muzzleStatus,
            inGroup,
            outType,
            banStatus,
            userRemark,
            groupNickname,
            groupRemark,
            pinyin
    };
    public static final Property<RelationModel> __ID_PROPERTY = id;

    // Leave remaining fields below the initializers

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public static final String __ENTITY_NAME = "RelationModel";
    public static final Class<RelationModel> __ENTITY_CLASS = RelationModel.class;

    @Override
    public Class<RelationModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static final int __ENTITY_ID = 6;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }
    public static final String __DB_NAME = "RelationModel";

    @Override
    public Property<RelationModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RelationModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    static final RelationModelIdGetter __ID_GETTER = new RelationModelIdGetter();

    @Override
    public IdGetter<RelationModel> getIdGetter() {
        return __ID_GETTER;
    }

    public static final CursorFactory<RelationModel> __CURSOR_FACTORY = new RelationModelCursor.Factory();

    @Override
    public CursorFactory<RelationModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class RelationModelIdGetter implements IdGetter<RelationModel> {
        @Override
        public long getId(RelationModel object) {
            // A new RelationModel reads 0 here until a put copies the assigned key back into id.
            return object.id;
        }
    }
}
