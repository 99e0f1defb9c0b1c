/*
 * Describes the ObjectBox entity ProductModel. It has four properties, id, categoryName,
 * businessType and sortValue, with id as the key, plus the entity name, class, numeric id, id
 * reader and cursor factory. ProductModelCursor reads the property ids from here when it writes,
 * and queries use the static Property fields. All getters return static constants held for the
 * single __INSTANCE.
 */
package com.im.rangrang.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ProductModel". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProductModel_ implements EntityInfo<ProductModel> {

    // Leave initializers at the top
    public final static ProductModel_ __INSTANCE = new ProductModel_();
    /**
     * Ordinal 0 and schema id 1. The true flag marks id as the key property, which __ID_PROPERTY
     * and the id getter both point at.
     */
    public static final Property<ProductModel> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<ProductModel> categoryName = new Property<>(__INSTANCE, 1, 2, String.class, "categoryName");
    public static final Property<ProductModel> businessType = new Property<>(__INSTANCE, 2, 3, String.class, "businessType");
    /**
     * Ordinal 3 indexes __ALL_PROPERTIES, while schema id 6 is the number the cursor sends with
     * sortValue when it stores an object.
     */
    public static final Property<ProductModel> sortValue = new Property<>(__INSTANCE, 3, 6, Integer.TYPE, "sortValue");
    /**
     * Entries follow their ordinals 0 to 3. The class's serviceName and icon fields have no
     * Property here, so this mapping neither stores nor queries them.
     */
    public static final Property<ProductModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            categoryName,
            businessType,
            sortValue
    };
    public static final Property<ProductModel> __ID_PROPERTY = id;

    // Leave remaining fields below the initializers

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public static final String __ENTITY_NAME = "ProductModel";
    public static final Class<ProductModel> __ENTITY_CLASS = ProductModel.class;

    @Override
    public Class<ProductModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static final int __ENTITY_ID = 9;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }
    public static final String __DB_NAME = "ProductModel";

    @Override
    public Property<ProductModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProductModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    static final ProductModelIdGetter __ID_GETTER = new ProductModelIdGetter();

    @Override
    public IdGetter<ProductModel> getIdGetter() {
        return __ID_GETTER;
    }

    public static final CursorFactory<ProductModel> __CURSOR_FACTORY = new ProductModelCursor.Factory();

    @Override
    public CursorFactory<ProductModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class ProductModelIdGetter implements IdGetter<ProductModel> {
        @Override
        public long getId(ProductModel object) {
            // A new object reads 0 here until a put writes the assigned key back into id.
            return object.id;
        }
    }
}
