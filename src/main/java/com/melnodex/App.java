/*
 * Starts the application's Dagger component and keeps the list of unread warnings that the pages
 * share, along with a click handler that opens the matching detail page. Callers replace the list
 * through setBaseJPNoticeBeanList, which refills it in place and then posts a WarningShowMode
 * event on RxBus. The click handler also reaches the pages only through RxBus, by posting an
 * OpenFragmentEvent.
 */
package com.melnodex;

import android.support.v4.content.ContextCompat;

import com.melnodex.base.model.BaseJPNoticeBean;
import com.melnodex.base.model.WarningShowMode;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.lgi.MyCallBack;
import com.melnodex.base.view.WarningView;
import com.melnodex.di.DaggerAppComponent;
import com.melnodex.module.jpushdemo.AbnormalNoticeDetailsFragment;
import com.melnodex.module.jpushdemo.LifeSavingDetailsFragment;
import com.melnodex.utils.MelnoDexRxEvent;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

/**
 * 应用入口：建立 Dagger 组件，并保存各页面共用的未读告警列表。
 */
public class App extends DaggerApplication {

    private static App instance;

    /**
     * 未读告警（异常告警与救生告警），由 MainActivity 取回，WarningView 显示在各标签页上。
     */
    private static List<BaseJPNoticeBean> baseJPNoticeList = new ArrayList<>();

    /**
     * 点击告警条：救生告警打开救生详情，其余打开异常告警详情。
     */
    private static final MyCallBack.selectObject warnCallBack = object -> {
        // The clicked object must be a BaseJPNoticeBean, or this cast throws ClassCastException.
        BaseJPNoticeBean bean = (BaseJPNoticeBean) object;
        if (bean.getType() == WarningView.typeLifeSaving) {
            RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(LifeSavingDetailsFragment.newInstance(bean)));
        } else {
            RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(AbnormalNoticeDetailsFragment.newInstance(bean)));
        }
    };

    @Override
    public void onCreate() {
        // Set before super.onCreate so getXmlColor already works in anything that runs during
        // injection.
        instance = this;
        super.onCreate();
        Hawk.init(this).build();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }

    public static List<BaseJPNoticeBean> getBaseJPNoticeList() {
        return baseJPNoticeList;
    }

    public static void setBaseJPNoticeBeanList(List<BaseJPNoticeBean> list) {
        // 原地更新：各标签页的 WarningView 持有的就是这份列表
        List<BaseJPNoticeBean> copy = new ArrayList<>(list);
        // The copy is taken first because list may be this same list; without it clear would empty
        // the source and addAll would add nothing.
        baseJPNoticeList.clear();
        baseJPNoticeList.addAll(copy);
        // Posted after the list is refilled, so subscribers read the new contents.
        RxBus.send(new WarningShowMode("Warningget_update"));
    }

    public static MyCallBack.selectObject getWarnCallBack() {
        return warnCallBack;
    }

    public static int getXmlColor(int colorRes) {
        // Depends on instance, so it works only after onCreate has run.
        return ContextCompat.getColor(instance, colorRes);
    }
}
