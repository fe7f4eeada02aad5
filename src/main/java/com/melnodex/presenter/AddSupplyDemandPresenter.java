/*
 * Publishes a supply or demand listing from an AddSupplyDemandBody. addSupplyDemand checks the
 * required fields in a fixed order and stops at the first missing one with a toast. It then copies
 * the fields and the login token into ApiParams and posts them through the supply-demand API. The
 * response is observed on the main thread, tied to the view lifecycle, and success goes to
 * addSupplyDemandSuccess. takeView and dropView set and clear the view that the method needs.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.net.NullEntity;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.module.goods.model.AddSupplyDemandBody;
import com.melnodex.presenter.contract.AddSupplyDemandContract;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * 添加供应/求购
 */

public class AddSupplyDemandPresenter implements AddSupplyDemandContract.Presenter {

    /**
     * Null before takeView and after dropView; while it is null, addSupplyDemand does nothing.
     */
    AddSupplyDemandContract.IView mView;

    @Inject
    public AddSupplyDemandPresenter(){}

    @Override
    public void addSupplyDemand(AddSupplyDemandBody addSupplyDemandBody) {
        if (mView == null){
            return;
        }
        // Checks run in this order: category, then way/spec/unit, weight, deal area, end time,
        // stock and images. Only the first failure is shown.
        if (StringUtil.isEmpty(addSupplyDemandBody.getSeafoodTypeId())){
            ToastUtil.show("请选择品类");
            return;
        }
        // Way, spec and unit share one prompt, so any one of them being empty shows the same spec
        // message.
        if (StringUtil.isEmpty(addSupplyDemandBody.getWay()) || StringUtil.isEmpty(addSupplyDemandBody.getSpec()) || StringUtil.isEmpty(addSupplyDemandBody.getUnit())){
            ToastUtil.show("请选择规格");
            return;
        }

        // Weight must be non-null and its intValue must be positive, so a weight whose integer
        // part is 0 is treated as missing.
        if (addSupplyDemandBody.getWeight() == null || addSupplyDemandBody.getWeight().intValue() <= 0){
            ToastUtil.show("请填写重量");
            return;
        }
        if (StringUtil.isEmpty(addSupplyDemandBody.getDealArea())){
            ToastUtil.show("请选择交易地点");
            return;
        }
        if (StringUtil.isEmpty(addSupplyDemandBody.getEndTime())){
            ToastUtil.show("请选择交易时间");
            return;
        }
        if (StringUtil.isEmpty(addSupplyDemandBody.getStock())){
            ToastUtil.show("请输入库存量");
            return;
        }
        if (StringUtil.isEmpty(addSupplyDemandBody.getImages())){
            ToastUtil.show("请上传图片");
            return;
        }
        // Remark and type are not checked above, so they are sent as they come from the body.
        ApiParams.Builder builder = new ApiParams.Builder()
                .addParameter("seafoodTypeId",addSupplyDemandBody.getSeafoodTypeId())
                .addParameter("way",addSupplyDemandBody.getWay())
                .addParameter("spec",addSupplyDemandBody.getSpec())
                .addParameter("unit",addSupplyDemandBody.getUnit())
                .addParameter("weight",addSupplyDemandBody.getWeight())
                .addParameter("dealArea",addSupplyDemandBody.getDealArea())
                .addParameter("endTime",addSupplyDemandBody.getEndTime())
                .addParameter("remark",addSupplyDemandBody.getRemark())
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .addParameter("type",addSupplyDemandBody.getType())
                .addParameter("stock",addSupplyDemandBody.getStock())
                .addParameter("images",addSupplyDemandBody.getImages());
        // Price is optional: a null price leaves the parameter out instead of sending it.
        if (addSupplyDemandBody.getPrice() != null){
            builder.addParameter("price",addSupplyDemandBody.getPrice());
        }
        // The loading message passed to the subscriber is shown text for this publish request;
        // success needs only the empty NullEntity reply.
        ApiClient.getSupplyDemandApi().addSupplyDemand(builder.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>(mView.context(),"正在发布，请稍候...") {
                    @Override
                    public void onNext(NullEntity nullEntity) {
                        mView.addSupplyDemandSuccess();
                    }
                });
    }

    @Override
    public void takeView(AddSupplyDemandContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
