/*
 * Single-method callback that receives a List of LocationResult entries from a search.
 */
package com.solrinia.map.listener;

import com.solrinia.map.LocationResult;

import java.util.List;

/**
 * 地点输入提醒接口
 */
public interface OnSearchResultListener {
    void onSearchResult(List<LocationResult> searchResults);
}
