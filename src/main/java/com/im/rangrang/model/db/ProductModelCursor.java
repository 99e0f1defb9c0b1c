/*
 * Writes ProductModel objects into ObjectBox. The factory wraps a transaction's native cursor
 * handle, and put packs the mapped fields into one native collect call, then copies the returned
 * key into entity.id.
 */
package com.im.rangrang.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ProductModelCursor extends Cursor<ProductModel> {
    private static final ProductModel_.ProductModelIdGetter ID_GETTER = ProductModel_.__ID_GETTER;

    static final class Factory implements CursorFactory<ProductModel> {
        @Override
        public Cursor<ProductModel> createCursor(Transaction tx,
                                                 long cursorHandle,
                                                 BoxStore boxStoreForEntities) {
            return new ProductModelCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Schema ids are read once from ProductModel_: categoryName 2, businessType 3, sortValue 6.
     */
    private static final int __ID_categoryName = ProductModel_.categoryName.id;
    private static final int __ID_businessType = ProductModel_.businessType.id;
    private static final int __ID_sortValue = ProductModel_.sortValue.id;

    public ProductModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProductModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ProductModel entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ProductModel entity) {
        String categoryName = entity.categoryName;
        // A null string is sent with property id 0, which makes the native call skip that slot, so
        // nothing is written for it.
        int __id1 = categoryName != null ? __ID_categoryName : 0;
        String businessType = entity.businessType;
        int __id2 = businessType != null ? __ID_businessType : 0;

        // Flag 3 makes this one call both the first and the completing part of the put. The int
        // sortValue travels in a long slot, and serviceName and icon are never passed.
        long __assignedId = collect313311(cursor, entity.id, 3, __id1, categoryName, __id2, businessType, 0, null, 0, null, __ID_sortValue, entity.sortValue, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.id = __assignedId;
        return __assignedId;
    }
}
