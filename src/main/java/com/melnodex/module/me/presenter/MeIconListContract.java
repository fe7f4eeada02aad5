/*
 * Links a presenter that supplies the icon grid's entries to a paged-list view of GridModel items.
 */
package com.melnodex.module.me.presenter;

import com.melnodex.base.model.GridModel;
import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadPageListDataView;

public interface MeIconListContract {
    interface Presenter extends BasePresenter<IView>{
        void getMeIconList();
    }

    interface IView extends ILoadPageListDataView<GridModel>{
    }

}
