/*
 * Pairs a feedback screen with its presenter: the presenter takes text, contact details and a list
 * of image strings, and answers the view through one success callback.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;

import java.util.List;

/**
 * 添加意见反馈Contract
 */
public interface AddFeedbackContract {
    interface IView extends BaseView {
        // 添加意见反馈成功
        void addFeedbackSuccess();
    }

    interface Presenter extends BasePresenter<IView> {
        // 添加意见反馈
        void addFeedback(String content, String contact, List<String> images);
    }
}
