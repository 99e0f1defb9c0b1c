/*
 * Describes the ObjectBox entity ProfileModel: fourteen properties keyed by userId, plus the
 * entity name, class, numeric id, id reader and cursor factory. ProfileModelCursor takes its
 * property ids from here when writing, and queries use the static Property fields. The first
 * number of each Property is its place in __ALL_PROPERTIES. The second is the schema id the store
 * records, and the two often differ.
 */
package com.im.rangrang.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ProfileModel". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProfileModel_ implements EntityInfo<ProfileModel> {

    // Leave initializers at the top
    public final static ProfileModel_ __INSTANCE = new ProfileModel_();
    /**
     * Ordinal 0, schema id 13. The true flag makes userId the key property, matching __ID_PROPERTY
     * and the id getter.
     */
    public static final Property<ProfileModel> userId = new Property<>(__INSTANCE, 0, 13, Long.TYPE, "userId", true, "userId");
    public static final Property<ProfileModel> nickname = new Property<>(__INSTANCE, 1, 2, String.class, "nickname");
    public static final Property<ProfileModel> avatar = new Property<>(__INSTANCE, 2, 3, String.class, "avatar");
    public static final Property<ProfileModel> userNo = new Property<>(__INSTANCE, 3, 4, String.class, "userNo");
    public static final Property<ProfileModel> profile = new Property<>(__INSTANCE, 4, 5, String.class, "profile");
    /**
     * corpName shows the gap between the numbers: ordinal 5 but schema id 15.
     */
    public static final Property<ProfileModel> corpName = new Property<>(__INSTANCE, 5, 15, String.class, "corpName");
    public static final Property<ProfileModel> momentNum = new Property<>(__INSTANCE, 6, 6, Integer.TYPE, "momentNum");
    public static final Property<ProfileModel> receivedLikeNum = new Property<>(__INSTANCE, 7, 7, Integer.TYPE, "receivedLikeNum");
    public static final Property<ProfileModel> fanNum = new Property<>(__INSTANCE, 8, 8, Integer.TYPE, "fanNum");
    public static final Property<ProfileModel> userType = new Property<>(__INSTANCE, 9, 14, Integer.TYPE, "userType");
    public static final Property<ProfileModel> followNum = new Property<>(__INSTANCE, 10, 9, Integer.TYPE, "followNum");
    /**
     * Boolean properties are stored as numbers; ProfileModelCursor sends 1 for true and 0 for
     * false.
     */
    public static final Property<ProfileModel> agreeMomentNorm = new Property<>(__INSTANCE, 11, 10, Boolean.TYPE, "agreeMomentNorm");
    public static final Property<ProfileModel> intelligentPush = new Property<>(__INSTANCE, 12, 11, Boolean.TYPE, "intelligentPush");
    public static final Property<ProfileModel> searchDraftHelper = new Property<>(__INSTANCE, 13, 12, Boolean.TYPE, "searchDraftHelper");
    /**
     * Entries sit at their ordinals 0 to 13. Fields of ProfileModel without a Property here, such
     * as followEachStatus, mobile, userRemark and followTime, are neither stored nor queryable
     * through this mapping.
     */
    public static final Property<ProfileModel>[] __ALL_PROPERTIES = new Property[]{
            userId,
            nickname,
            avatar,
            userNo,
            profile,
            corpName,
            momentNum,
            receivedLikeNum,
            fanNum,
            userType,
            followNum,
            agreeMomentNorm,
            intelligentPush,
            searchDraftHelper
    };
    public static final Property<ProfileModel> __ID_PROPERTY = userId;

    // Leave remaining fields below the initializers

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public static final String __ENTITY_NAME = "ProfileModel";
    public static final Class<ProfileModel> __ENTITY_CLASS = ProfileModel.class;

    @Override
    public Class<ProfileModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returned by getEntityId; the annotation only quiets unused-field warnings.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final int __ENTITY_ID = 5;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }
    public static final String __DB_NAME = "ProfileModel";

    @Override
    public Property<ProfileModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProfileModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    static final ProfileModelIdGetter __ID_GETTER = new ProfileModelIdGetter();

    @Override
    public IdGetter<ProfileModel> getIdGetter() {
        return __ID_GETTER;
    }

    public static final CursorFactory<ProfileModel> __CURSOR_FACTORY = new ProfileModelCursor.Factory();

    @Override
    public CursorFactory<ProfileModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class ProfileModelIdGetter implements IdGetter<ProfileModel> {
        @Override
        public long getId(ProfileModel object) {
            // Reads the same userId field that __ID_PROPERTY names and that the cursor writes the
            // assigned key into.
            return object.userId;
        }
    }
}
