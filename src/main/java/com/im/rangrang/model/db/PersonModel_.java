/*
 * Describes the ObjectBox entity PersonModel to the store. It has three properties, userId,
 * nickname and avatar, with userId as the key, plus the entity's name, class, numeric id, id
 * reader and cursor factory. ObjectBox calls the EntityInfo getters, while queries use the static
 * Property fields directly. Every getter returns a static constant, so the shared __INSTANCE holds
 * no state of its own.
 */
package com.im.rangrang.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "PersonModel". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PersonModel_ implements EntityInfo<PersonModel> {

    // Leave initializers at the top
    public final static PersonModel_ __INSTANCE = new PersonModel_();
    /**
     * Ordinal 0 is this property's slot in __ALL_PROPERTIES and 6 is its schema id. The true flag
     * makes userId the id property, so it serves as the object's key instead of a separate id
     * field.
     */
    public static final Property<PersonModel> userId = new Property<>(__INSTANCE, 0, 6, Long.TYPE, "userId", true, "userId");
    public static final Property<PersonModel> nickname = new Property<>(__INSTANCE, 1, 4, String.class, "nickname");
    public static final Property<PersonModel> avatar = new Property<>(__INSTANCE, 2, 3, String.class, "avatar");
    /**
     * Each entry sits at its ordinal: 0 userId, 1 nickname, 2 avatar.
     */
    public static final Property<PersonModel>[] __ALL_PROPERTIES = new Property[]{
            userId,
            nickname,
            avatar
    };
    public static final Property<PersonModel> __ID_PROPERTY = userId;

    // Leave remaining fields below the initializers

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public static final String __ENTITY_NAME = "PersonModel";
    public static final Class<PersonModel> __ENTITY_CLASS = PersonModel.class;

    @Override
    public Class<PersonModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static final int __ENTITY_ID = 3;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }
    public static final String __DB_NAME = "PersonModel";

    @Override
    public Property<PersonModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PersonModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    static final PersonModelIdGetter __ID_GETTER = new PersonModelIdGetter();

    @Override
    public IdGetter<PersonModel> getIdGetter() {
        return __ID_GETTER;
    }

    public static final CursorFactory<PersonModel> __CURSOR_FACTORY = new PersonModelCursor.Factory();

    @Override
    public CursorFactory<PersonModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class PersonModelIdGetter implements IdGetter<PersonModel> {
        @Override
        public long getId(PersonModel object) {
            // The key comes straight from userId, so two PersonModel objects with equal userId
            // refer to the same stored key.
            return object.userId;
        }
    }
}
