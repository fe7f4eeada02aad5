/*
 * Defines the values a banner item supplies: image, link, title and a resource id as a boxed
 * Integer.
 */
package com.melnodex.module.home.model;

public interface IBannerModel {
    String image();

    String url();

    String title();
    Integer resId();
}
