/*
 * Names the two layouts a goods listing can be shown in.
 */
package com.melnodex.module.goods.model;

public enum ListStyle {
    /**
     * 列表风格，列表排版
     */
    list,
    /**
     *     网格风格，网格排版
     */
    grid;

}
