/*
 * Shows the details of one exception alarm. newInstance stores the passed bean in the arguments.
 * setListener attaches the presenter, reads that bean back and requests its details by id with
 * type "exception". getDetailsSuccess keeps the result and fills the text views; if the passed
 * bean was unread, it also sends a WarningShowMode event on RxBus.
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

public class AbnormalNoticeDetailsFragment extends BaseFragment implements WarningDetailsContract.IView {
    private TextView tv_name, mTvBoatName, tv_type, tv_time, tv_reason;


    @Inject
    WarningDetailsContract.Presenter mWarningDetailsContract;
    
    
    /**
     * Detail loaded by the presenter; it stays null until getDetailsSuccess assigns it.
     */
    BaseJPNoticeBean httpBean;
    /**
     * Category sent with every details request.
     */
    String type = "exception";

    /**
     * Bean taken from the arguments. Its id drives the request, and its read flag decides whether
     * the event is sent.
     */
    BaseJPNoticeBean lastBean;

    public static AbnormalNoticeDetailsFragment newInstance(BaseJPNoticeBean baseJPNoticeBean) {

        Bundle bundle = new Bundle();
        // The key is the class's simple name, and setListener reads the bean back with the same
        // key.
        bundle.putSerializable(BaseJPNoticeBean.class.getSimpleName(), baseJPNoticeBean);

        AbnormalNoticeDetailsFragment fragment = new AbnormalNoticeDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("异常报警详情");
        tv_name = findViewById(R.id.tv_name);
        mTvBoatName = findViewById(R.id.tv_boat_name);

        tv_type = findViewById(R.id.tv_type);
        tv_time = findViewById(R.id.tv_time);
        tv_reason = findViewById(R.id.tv_reason);
        // setView does nothing for a null bean, so the views keep their layout text until the
        // details arrive.
        setView(httpBean);
    }

    private void setView(BaseJPNoticeBean baseJPNoticeBean) {
        if (baseJPNoticeBean != null) {
            tv_name.setText(baseJPNoticeBean.getCameraName());
            mTvBoatName.setText(baseJPNoticeBean.getFisherName());
            tv_type.setText(baseJPNoticeBean.getAlarmType());
            tv_time.setText(baseJPNoticeBean.getTime());
            tv_reason.setText("报警原因: " + baseJPNoticeBean.getReason());
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

        // The view is attached before the request is made, so the presenter has a view to call
        // back.
        mWarningDetailsContract.takeView(this);
        lastBean = (BaseJPNoticeBean) getArguments().getSerializable(BaseJPNoticeBean.class.getSimpleName());

        // A missing bean or id shows a toast and sends no request.
        if (lastBean == null || lastBean.getId() == null) {
            ToastUtil.show("上一个界面传入的数据异常");
        } else {
            mWarningDetailsContract.getData(type,lastBean.getId());
        }
    }

    @Override
    public void getDetailsSuccess(BaseJPNoticeBean httpBean) {
        this.httpBean = httpBean;
        setView(this.httpBean);
        L.i("getDetailsSuccess:" + this.httpBean.getId());

        // Checks the read state of the bean passed in from the list, not the one just loaded.
        if ( !lastBean.isRead()){
            RxBus.send(new WarningShowMode("Warningget_Data"));
        }
    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return false;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_abnormal_notice_details;
    }

}
