/*
 * Entity metadata ObjectBox uses for GroupModel. It holds one Property descriptor per persisted
 * field, the list of all of them, the id property, an id getter and the factory that builds
 * GroupModelCursor. GroupModelCursor reads each Property's id to tag the values it writes.
 * MyObjectBox registers __INSTANCE with the store builder, so the ids here have to agree with the
 * model declared in MyObjectBox.buildEntityGroupModel.
 */
package com.im.rangrang.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "GroupModel". Can be used for QueryBuilder and for referencing DB names.
 */
public final class GroupModel_ implements EntityInfo<GroupModel> {

    // Leave initializers be to ensure proper init order (inline constants are initialized first)
    public static final String __DB_NAME = "GroupModel";
    /**
     * Same entity id 4 that buildEntityGroupModel declares for GroupModel.
     */
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "GroupModel";
    public static final Class<GroupModel> __ENTITY_CLASS = GroupModel.class;
    public static final CursorFactory<GroupModel> __CURSOR_FACTORY = new GroupModelCursor.Factory();
    static final GroupModel_.GroupModelIdGetter __ID_GETTER = new GroupModel_.GroupModelIdGetter();
    /**
     * __INSTANCE has to be created before the Property fields below, because static initializers
     * run top to bottom and each Property is given it. Declared after them, it would still be null
     * when they are built.
     */
    public final static GroupModel_ __INSTANCE = new GroupModel_();
    /**
     * The arguments are entity, ordinal, property id, Java type and name. The ordinal is the
     * position in __ALL_PROPERTIES, and the id repeats the one in MyObjectBox (15 for groupNo
     * there too). The trailing true and name mark groupNo as the id property.
     */
    public final static Property<GroupModel> groupNo = new Property<>(__INSTANCE, 0, 15, long.class, "groupNo", true, "groupNo");
    public final static Property<GroupModel> groupOwnerId = new Property<>(__INSTANCE, 1, 14, long.class, "groupOwnerId");
    public final static Property<GroupModel> groupName = new Property<>(__INSTANCE, 2, 5, String.class, "groupName");
    public final static Property<GroupModel> groupProfile = new Property<>(__INSTANCE, 3, 6, String.class, "groupProfile");
    public final static Property<GroupModel> groupAvatarImg = new Property<>(__INSTANCE, 4, 7, String.class, "groupAvatarImg");
    public final static Property<GroupModel> groupNotice = new Property<>(__INSTANCE, 5, 16, String.class, "groupNotice");
    public final static Property<GroupModel> groupUserNum = new Property<>(__INSTANCE, 6, 8, int.class, "groupUserNum");
    public final static Property<GroupModel> groupUserNumMax = new Property<>(__INSTANCE, 7, 10, int.class, "groupUserNumMax");
    public final static Property<GroupModel> checkSwitch = new Property<>(__INSTANCE, 8, 12, boolean.class, "checkSwitch");
    public final static Property<GroupModel> groupType = new Property<>(__INSTANCE, 9, 19, int.class, "groupType");
    public final static Property<GroupModel> readNotice = new Property<>(__INSTANCE, 10, 17, boolean.class, "readNotice");
    public final static Property<GroupModel> version = new Property<>(__INSTANCE, 11, 18, long.class, "version");
    /**
     * Only these twelve GroupModel fields are persisted. Fields such as groupRemark or
     * muzzleStatus are absent here and from GroupModelCursor.put.
     */
    @SuppressWarnings("unchecked")
    public final static Property<GroupModel>[] __ALL_PROPERTIES = (Property<GroupModel>[])new Property<?>[] {
            groupNo,
            groupOwnerId,
            groupName,
            groupProfile,
            groupAvatarImg,
            groupNotice,
            groupUserNum,
            groupUserNumMax,
            checkSwitch,
            groupType,
            readNotice,
            version
    };
    public final static Property<GroupModel> __ID_PROPERTY = groupNo;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<GroupModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<GroupModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GroupModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<GroupModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GroupModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads groupNo as the object id; GroupModelCursor.put then writes the id returned by the box
     * back into groupNo.
     */
    static final class GroupModelIdGetter implements IdGetter<GroupModel> {
        @Override
        public long getId(GroupModel object) {
            return object.groupNo;
        }
    }
}
