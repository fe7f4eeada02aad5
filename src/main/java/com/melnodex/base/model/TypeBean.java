/*
 * One entry of a selectable list: fixed text plus a selection flag that callers toggle as the user
 * picks items.
 */
package com.melnodex.base.model;

/**
 * 列表弹窗中的一项：文字与是否选中
 */
public class TypeBean {
    private final String text;
    /**
     * Starts false, so a new item is unselected until setSelect is called.
     */
    private boolean select;

    public TypeBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
