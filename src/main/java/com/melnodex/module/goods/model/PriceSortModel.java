/*
 * Plain pair of an int value and a display name, both public and mutable.
 */
package com.melnodex.module.goods.model;

public class PriceSortModel {
    public PriceSortModel(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int value;
    public String name;
}
