/*
 * Category member exposed both as public fields and through the IGoodsTypeModel accessors.
 * setSelected writes the same public isSelected field, and because the class is Serializable the
 * selection flag travels with the object.
 */
package com.melnodex.module.goods.model;

import java.io.Serializable;

/**
 * 海产品品类。categoryId 是所属分类的 id（取分类树时由本地填入），isSelected 只在本地使用。
 */
public class SupplyDemandType implements IGoodsTypeModel, Serializable {
    public String id;
    public String name;
    public String url;
    public String categoryId;
    public boolean isSelected;

    @Override
    public String categoryId() {
        return categoryId;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String url() {
        return url;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
