/*
 * Submits a user feedback entry. The view is attached with takeView. addFeedback checks the detail
 * text and the phone number, joins the image URLs into one comma-separated parameter, and posts
 * them with the login token through the user API. The result is observed on the Android main
 * thread, tied to the view's lifecycle, and success is reported through addFeedbackSuccess. After
 * dropView, later calls return early because no view is left.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.net.NullEntity;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.presenter.contract.AddFeedbackContract;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 意见反馈
 */

public class AddFeedbackPresenter implements AddFeedbackContract.Presenter {

    /**
     * Set by takeView and cleared by dropView. addFeedback reads it for its lifecycle binding, its
     * context and its success callback.
     */
    private AddFeedbackContract.IView mView;

    @Inject
    public AddFeedbackPresenter(){}

    @Override
    public void takeView(AddFeedbackContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void addFeedback(String contactNumber,String problemDetail,List<String> images) {
        // With no view attached there is nowhere to report the result, so the call is ignored.
        if (mView == null){
            return;
        }
        ApiParams.Builder builder = new ApiParams.Builder()
                .addParameter("phone",contactNumber)
                .addParameter("content",problemDetail)
                .addParameter("token",LoginInfoHolder.newInstance().token());
        StringBuffer sb = new StringBuffer();
        // Detail is checked before the phone number, so when both are empty only the detail prompt
        // is shown.
        if (StringUtil.isEmpty(problemDetail)){
            ToastUtil.show("请输入问题及描述");
            return;
        }
        if (StringUtil.isEmpty(contactNumber)){
            ToastUtil.show("请输入正确的联系电话");
            return;
        }
        // Example: images [a, b] build "a,b,", and the substring below drops the trailing comma to
        // send "a,b".
        for (String url:images) {
            sb.append(url);
            sb.append(",");
        }
        // With no images the parameter is left out entirely. This check also keeps substring from
        // running with an end index of -1 on an empty buffer.
        if (images.size()>0){
            builder.addParameter("images",sb.substring(0,sb.length()-1));
        }
        ApiClient.getUserApi().addFeedback(builder.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>(mView.context(),"正在提交，请稍候...") {
                    @Override
                    public void onNext(NullEntity nullEntity) {
                        mView.addFeedbackSuccess();
                    }
                });
    }
}
