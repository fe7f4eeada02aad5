/*
 * Ties the card presenter, which loads cards by a use code and adds cards, to a paged-list view
 * that also hears of a successful add.
 */
package com.melnodex.module.me.presenter;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadPageListDataView;
import com.melnodex.module.me.model.CardInfo;

public class MeCardContract {
    public interface Presenter extends BasePresenter<IView>{
        void getMeCardList(int useFor);//useFor 0 付款 1收款
        void addCard(CardInfo cardInfo);
    }

    public interface IView extends ILoadPageListDataView<CardInfo>{
        void addCardSuccess();
    }
}
