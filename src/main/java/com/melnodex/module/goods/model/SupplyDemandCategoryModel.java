/*
 * Exposes one category node through IGoodsCategoryModel; goodsTypeList and getSupplyDemandTypeList
 * return the same list field, so both share its contents.
 */
package com.melnodex.module.goods.model;

import java.util.List;

/**
 * 品类分类（supplyDemand/seafoodType 的 tree 节点），带下属的品类列表。
 */
public class SupplyDemandCategoryModel implements IGoodsCategoryModel {
    /**
     * This field is public, so callers may assign it, and id() returns the last value assigned.
     */
    public String id;
    private String name;
    private List<SupplyDemandType> supplyDemandTypeList;

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public List<SupplyDemandType> goodsTypeList() {
        return supplyDemandTypeList;
    }

    public List<SupplyDemandType> getSupplyDemandTypeList() {
        return supplyDemandTypeList;
    }
}
