/*
 * Plain product record; ProductModelCursor reads its fields directly and writes the assigned key
 * into id.
 */
package com.im.rangrang.model.db;

public class ProductModel {

    public long id;

    public String categoryName;

    public String businessType;

    public int sortValue;

    public String serviceName;

    public String icon;
}
