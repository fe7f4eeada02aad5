/*
 * One spec option with an id and a value, plus a mutable selected flag.
 */
package com.melnodex.module.goods.model;

public interface ISpecModel {
    Integer id();
    String value();
    boolean isSelected();
    void setSelected(boolean selected);
}
