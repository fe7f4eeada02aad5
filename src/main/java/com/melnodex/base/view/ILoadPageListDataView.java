/*
 * View callbacks for paged lists: refresh and load-more results, their completion, empty data and
 * the end of pages.
 */
package com.melnodex.base.view;

import java.util.List;

public interface ILoadPageListDataView<M> extends ILoadView {
    void onRefreshDataToUI(List<M> data);

    void onLoadMoreDataToUI(List<M> data);

    void onRefreshComplete();

    void onLoadComplete();

    void onNoDate();

    void onNoMoreLoad();
}
