/*
 * Mutable holder for a spec group's name, its list of SpecModel entries and a type string, read
 * back through the IGoodsSpecModel methods.
 */
package com.melnodex.module.goods.model;

import java.util.List;

public class GoodsSpecModel implements IGoodsSpecModel {
    private String specName;
    private List<SpecModel> mSpecList;
    /**
     * The type string is not part of IGoodsSpecModel, so only code holding this concrete class can
     * reach it.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public void setSpecName(String specName) {
        this.specName = specName;
    }


    public void setSpecList(List<SpecModel> specList) {
        // Keeps the caller's list by reference with no copy or null check, so later changes to
        // that list show through specList().
        mSpecList = specList;
    }

    @Override
    public String specName() {
        return specName;
    }

    @Override
    public List<SpecModel> specList() {
        return mSpecList;
    }
}
