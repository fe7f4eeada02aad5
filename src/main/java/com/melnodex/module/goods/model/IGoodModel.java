/*
 * Read-only view of one goods listing's display fields plus a first-item flag.
 */
package com.melnodex.module.goods.model;

public interface IGoodModel {
    String cityName();
    String createDate();
    Float price();
    String name();
    String pictureUrl();
    String spec();
    String tag();
    boolean isFirst();
}
