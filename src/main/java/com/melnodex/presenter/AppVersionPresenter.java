/*
 * Asks the server for version information, given the installed version code, and passes the result
 * to the attached view. On failure it still calls getAppVersionSuccess, with null, so the view
 * gets a callback either way, and the error message is also shown as a toast.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.base.model.AppVersionMode;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.presenter.contract.AppVersionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class AppVersionPresenter implements AppVersionContract.Presenter {
    private AppVersionContract.IView mView;

    @Inject
    public AppVersionPresenter(){}

    @Override
    public void takeView(AppVersionContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getAppVersion(int oldVerionCode) {
        if (mView == null){
            return;
        }
        ApiClient.getApi()
                .getAppVersion(""+oldVerionCode)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<AppVersionMode>(mView.context()) {
                    @Override
                    public void onNext(AppVersionMode appVersion) {
                        mView.getAppVersionSuccess(appVersion);
                    }

                    @Override
                    public void onError(String message) {
                        // The base error handling runs first; then null tells the view that no
                        // version info arrived.
                        super.onError(message);
                        mView.getAppVersionSuccess(null);
                        ToastUtil.show(message);
                    }
                });
    }
}
