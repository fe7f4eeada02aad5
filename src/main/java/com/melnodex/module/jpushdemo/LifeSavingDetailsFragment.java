/*
 * Shows the details of one rescue alert. newInstance stores the passed notice bean in the
 * arguments, and setListener reads it back, attaches this view to the injected presenter and asks
 * for details by type and the bean's id. When the presenter answers through getDetailsSuccess, the
 * fetched bean fills the text views that initView looked up. If the passed-in bean was unread, a
 * WarningShowMode event is then posted on RxBus.
 */
package com.melnodex.module.jpushdemo;

import android.os.Bundle;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.model.BaseJPNoticeBean;
import com.melnodex.base.model.WarningShowMode;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.utils.lgi.L;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.module.jpushdemo.presenter.WarningDetailsContract;

import javax.inject.Inject;

/**
 * 告警详情
 */
public class LifeSavingDetailsFragment extends BaseFragment implements WarningDetailsContract.IView {

    private TextView tv_name;
    private TextView mTv_boat_name;
    private TextView tv_type;
    private TextView tv_time;
    private TextView tv_address;
    private TextView tv_location_time;

    /**
     * Fixed alert type sent as the first argument of every details request.
     */
    String type="danger";
    /**
     * Latest bean returned by the presenter; only its fields are shown on screen.
     */
    BaseJPNoticeBean httpBean;
    /**
     * The bean is stored under BaseJPNoticeBean's simple class name, which is the same key
     * setListener uses to read it back.
     */
    public static LifeSavingDetailsFragment newInstance(BaseJPNoticeBean jpNoticeBean) {
        Bundle args = new Bundle();
        args.putSerializable(BaseJPNoticeBean.class.getSimpleName(), jpNoticeBean);
        LifeSavingDetailsFragment fragment = new LifeSavingDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Assigned by LifeSavingDetailsFragment_MembersInjector, and it must be set before setListener
     * runs because that method calls takeView on it.
     */
    @Inject
    WarningDetailsContract.Presenter mWarningDetailsContract;

    @Override
    protected boolean isInjectionLoadingLayout() {
        return false;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_life_saving_details;
    }

    @Override
    protected int getExtendLayoutResID() {
        return R.layout.layout_warning;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("救生报警详情");
        tv_name = (TextView) findViewById(R.id.tv_name);
        mTv_boat_name = (TextView) findViewById(R.id.tv_boat_name);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_location_time = (TextView) findViewById(R.id.tv_location_time);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }
    /**
     * Bean handed in through the arguments; its read flag, not the fetched bean's, decides whether
     * the event is sent.
     */
    BaseJPNoticeBean lastBean;
    private void setView( BaseJPNoticeBean bean) {
        // A null bean leaves every view unchanged; non-null fields are written as returned, with
        // no formatting.
        if (bean != null) {
            tv_name.setText(bean.getName());
            mTv_boat_name.setText(bean.getFisherName());
            tv_address.setText(bean.getAddress());
            tv_time.setText(bean.getTime());
            tv_location_time.setText(bean.getCreateTime());
        }
    }

    @Override
    protected void setListener() {
        mWarningDetailsContract.takeView(this);
        lastBean=(BaseJPNoticeBean) getArguments().getSerializable(BaseJPNoticeBean.class.getSimpleName());
        // Both the bean and its id must be non-null; otherwise no request is made and only a toast
        // is shown.
        if(lastBean!=null&&lastBean.getId()!=null){
            mWarningDetailsContract.getData(type,lastBean.getId());
        }else {
            ToastUtil.show("上一个界面传入的数据异常");
        }

    }
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);

    }

    @Override
    public void getDetailsSuccess(BaseJPNoticeBean jpNoticeBean) {
        this.httpBean=jpNoticeBean;
        setView(this.httpBean);
        L.i("getDetailsSuccess:"+this.httpBean.getId());
        // lastBean is non-null here, because a request is only sent after the check in setListener
        // passes.
        if(!lastBean.isRead()){
            RxBus.send(new WarningShowMode("Warningget_Data"));
        }
    }
}
