/*
 * Sends the user's fishing-boat binding requests (bind, rebind, update and unbind), each carrying
 * the stored login token, and reports success to the attached view. Every method first returns if
 * no view is attached. It then builds ApiParams, calls one FishingBoatApi endpoint, observes on
 * the main thread and ties the subscription to the view's lifecycle. On success, the server
 * message is toasted and then the matching view callback runs. Only unbinding also sends a
 * BindSuccessFisherBoatEvent(false) on RxBus. Failures go to RemoteSubscriber and reach no view
 * callback.
 */
package com.melnodex.module.fishingboat.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.net.NullEntity;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.module.fishingboat.model.BindSuccessFisherBoatEvent;
import com.melnodex.module.fishingboat.model.FishingBoat2Entity;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class FishingBoatPresenter2 implements FishingBoatConstract2.Presenter {
    /**
     * Null until takeView and again after dropView. While it is null, each request method returns
     * without sending anything.
     */
    private FishingBoatConstract2.IView mView;


    @Inject
    public FishingBoatPresenter2() {

    }


    @Override
    public void updateFishingBoat(FishingBoat2Entity entity) {
        // Without an attached view, no request is sent and no callback fires, so the call is
        // simply dropped.
        if (mView == null) {
            return;
        }
        // Sends the same fields as a rebind, including bindId taken from entity.getId(); only the
        // endpoint differs.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .addParameter("bindId", entity.getId())
                .addParameter("fisherName", entity.getFisherName())
                .addParameter("fisherSign", entity.getFisherSign())
                .addParameter("post", entity.getPost())
                .addParameter("name", entity.getName())
                .getApiParams();
        ApiClient.getFishingBoatApi().updateBindFisher(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {

                    @Override
                    public void onNext(NullEntity entity) {
                        // The server's message is shown before the view is told, so the toast
                        // appears even if the view callback changes the screen.
                        ToastUtil.show(entity.getMsg());
                        mView.updateFishingBoatSuccess();
                    }
                });
    }


    @Override
    public void addFishingBoat2(FishingBoat2Entity entity) {
        if (mView == null) {
            return;
        }
        // No bindId is sent, so this request carries only the boat name, sign, post and person
        // name for a new binding.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .addParameter("fisherName", entity.getFisherName())
                .addParameter("fisherSign", entity.getFisherSign())
                .addParameter("post", entity.getPost())
                .addParameter("name", entity.getName())
                .getApiParams();
        ApiClient.getFishingBoatApi().bindFisher(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {

                    @Override
                    public void onNext(NullEntity entity) {
                        // No BindSuccessFisherBoatEvent is sent here. MyFishingBoatListPresenter
                        // sends the true event when a reloaded list contains a boat with status
                        // "1".
                        ToastUtil.show(entity.getMsg());
                        mView.addFishingBoatSuccess();
                    }
                });
    }

    @Override
    public void unBindFishBoat(String fisherId, String bindId) {
        if (mView == null) {
            return;
        }
        // If StringUtil.isEmpty reports bindId as empty, a toast is shown and no request is made,
        // so the view gets no callback.
        if (StringUtil.isEmpty(bindId)) {
            ToastUtil.show("渔船ID不能为空");
            return;
        }

        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .addParameter("bindId", bindId)
                .getApiParams();
        ApiClient.getFishingBoatApi().unBindFisher(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {
                    @Override
                    public void onNext(NullEntity entity) {
                        ToastUtil.show(entity.getMsg());
                        // Sends false on the bus before the view callback runs; this is the only
                        // place in this presenter that sends the event.
                        RxBus.send(new BindSuccessFisherBoatEvent(false));
                        mView.unBindFishBoatSuccess();
                    }

                });

    }

    @Override
    public void anewFishingBoat2(FishingBoat2Entity entity) {
        if (mView == null) {
            return;
        }
        // Sends the existing record's id as bindId along with the new boat details, in the same
        // shape as updateFishingBoat.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .addParameter("bindId", entity.getId())
                .addParameter("fisherName", entity.getFisherName())
                .addParameter("fisherSign", entity.getFisherSign())
                .addParameter("post", entity.getPost())
                .addParameter("name", entity.getName())
                .getApiParams();

        // Posts to reBindFisher rather than updateBindFisher; on success the view gets
        // anewFishingBoatSuccess instead of updateFishingBoatSuccess.
        ApiClient.getFishingBoatApi().reBindFisher(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {
                    @Override
                    public void onNext(NullEntity entity) {
                        ToastUtil.show(entity.getMsg());
                        mView.anewFishingBoatSuccess();
                    }

                });

    }


    @Override
    public void takeView(FishingBoatConstract2.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
