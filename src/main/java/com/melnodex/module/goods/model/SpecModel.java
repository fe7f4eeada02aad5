/*
 * Describes one spec option: value() from ISpecModel returns the display label, getDictValue gives
 * the value to submit, and the selected flag is the only field changed after loading.
 */
package com.melnodex.module.goods.model;

/**
 * 规格选项（supplyDemand/standard 的 ways/specs/units 列表项）。
 * dictLabel 是显示的文字，dictValue 是发布时提交的单位值；selected 只在本地使用。
 */
public class SpecModel implements ISpecModel {
    private Integer id;
    private String dictLabel;
    private String dictValue;
    private boolean selected;

    @Override
    public Integer id() {
        return id;
    }

    @Override
    public String value() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * The flag starts false until set here.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
