/*
 * Holds one titled group of search keywords plus a clear flag, all set by the constructor and only
 * read through getters afterwards.
 */
package com.melnodex.module.goods.model;

import java.util.List;

/**
 * 搜索页的一组关键词（搜索历史或搜索热词），clear 表示该组可清除。
 */
public class SearchRecord {
    private String title;
    private boolean clear;
    private List<String> searchKeyword;

    /**
     * Keeps the caller's list itself, so later changes to that list show through getSearchKeyword.
     */
    public SearchRecord(String title, boolean clear, List<String> searchKeyword) {
        this.title = title;
        this.clear = clear;
        this.searchKeyword = searchKeyword;
    }

    public String getTitle() {
        return title;
    }

    public boolean isClear() {
        return clear;
    }

    public List<String> getSearchKeyword() {
        return searchKeyword;
    }
}
