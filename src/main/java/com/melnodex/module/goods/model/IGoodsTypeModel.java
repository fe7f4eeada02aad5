/*
 * Read-only goods type, linked to a category by id, with name and URL.
 */
package com.melnodex.module.goods.model;

public interface IGoodsTypeModel {

    String categoryId();

    String name();

    String url();
}
