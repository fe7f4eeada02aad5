/*
 * Builds each activity the same way: Dagger injection, a root layout whose top stub becomes a
 * TitleBar, a Toolbar or nothing, and whose content stub inflates the subclass layout, optionally
 * wrapped by a loading/retry manager. onCreate runs injection, super.onCreate, the CREATE event
 * and the layout, then initView, processLogic and setListener in that order, so views exist before
 * the hooks run. Lifecycle events feed a BehaviorSubject behind the RxLifecycle binding methods.
 * START and RESUME are sent after the matching super call, and PAUSE, STOP and DESTROY before it.
 * The ILoadView methods map onto the loading manager, and permission results go to
 * EasyPermissions.
 */
package com.melnodex.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.ViewStubCompat;
import android.view.View;

import com.melnodex.base.R;
import com.melnodex.base.model.TokenExpireEvent;
import com.melnodex.base.utils.PermissionUtil;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.lgi.L;
import com.melnodex.base.widget.LoadingAndRetryManager;
import com.melnodex.base.widget.OnLoadingAndRetryListener;
import com.melnodex.base.widget.TitleBar;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.HasSupportFragmentInjector;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity 基类：依赖注入、与 BaseFragment 相同的页面骨架（顶部栏 + 内容 + 可选的加载/重试视图）、
 * RxLifecycle 生命周期、EasyPermissions 回调。子类给出布局并在 initView、processLogic、setListener 中完成页面。
 */
public abstract class BaseActivity extends SwipeBackActivity implements EasyPermissions.PermissionCallbacks,
        PermissionUtil.Delegate, TitleBar.Delegate, HasSupportFragmentInjector, HasFragmentInjector, ILoadView,
        LifecycleProvider<ActivityEvent> {

    /**
     * Set only when getTopBarType is TitleBar, and mToolbar only when it is Toolbar; otherwise
     * both stay null, which is why setTitle checks for null.
     */
    protected TitleBar mTitleBar;
    protected Toolbar mToolbar;
    protected LoadingAndRetryManager mLoadingManager;

    /**
     * A BehaviorSubject replays the latest event to new subscribers, so bindToLifecycle can choose
     * the matching end event for a stream subscribed at any time.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Filled by AndroidInjection.inject in onCreate and handed to fragments through
     * supportFragmentInjector.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    @Inject
    DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector;

    /************************ android inject ******************************/
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    @Override
    public AndroidInjector<android.app.Fragment> fragmentInjector() {
        return frameworkFragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 注入要在 super.onCreate 之前，恢复的 Fragment 才能拿到注入器
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Sent after super.onCreate but before the layout and hooks, so streams started in
        // initView or processLogic see CREATE as the latest event and bindToLifecycle ends them at
        // DESTROY.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        L.i("lgiAct", "(" + getClass().getSimpleName() + ".java:1)");
        initContentView();
        initView(savedInstanceState);
        processLogic(savedInstanceState);
        setListener();
    }

    /**
     * 页面骨架：rootlayout_linear 中按 getTopBarType 放入标题栏，内容区放入 getRootLayoutResID
     */
    @SuppressLint("RestrictedApi")
    protected void initContentView() {
        // The root layout must provide stubs with ids toolbarVs and contentVs, which initTopBar
        // and the lines below look up.
        setContentView(R.layout.rootlayout_linear);
        initTopBar();
        ViewStubCompat contentVs = findViewById(R.id.contentVs);
        contentVs.setLayoutResource(getRootLayoutResID());
        // inflate replaces the stub with the subclass layout and returns its root, and that root
        // becomes the loading manager's target.
        View itself = contentVs.inflate();
        if (isInjectionLoadingLayout()) {
            // setLoadingAndRetryManager immediately shows the loading view, so pages that opt in
            // stay in loading state until they call showContent.
            setLoadingAndRetryManager(itself);
        }
    }

    @SuppressLint("RestrictedApi")
    protected void initTopBar() {
        ViewStubCompat toolbarVs = findViewById(R.id.toolbarVs);
        // Any other bar type leaves the stub uninflated and both bar fields null.
        switch (getTopBarType()) {
            case TitleBar:
                toolbarVs.setLayoutResource(R.layout.inc_titlebar);
                toolbarVs.inflate();
                mTitleBar = findViewById(R.id.titleBar);
                mTitleBar.setDelegate(this);
                break;
            case Toolbar:
                toolbarVs.setLayoutResource(R.layout.inc_toolbar);
                toolbarVs.inflate();
                mToolbar = findViewById(R.id.toolbar);
                // Making the toolbar the action bar lets the platform title and menu calls apply
                // to it.
                setSupportActionBar(mToolbar);
                break;
            default:
                break;
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // super updates the platform title, and the custom title bar is mirrored by hand.
        super.setTitle(title);
        if (mTitleBar != null) {
            mTitleBar.setTitleText(title);
        }
    }

    /**
     * 设置根布局文件id
     */
    @LayoutRes
    protected abstract int getRootLayoutResID();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void processLogic(Bundle savedInstanceState);

    protected abstract void setListener();

    /**
     * Subclasses override this to pick a Toolbar or another bar type.
     */
    protected TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    /**
     * 是否给内容加上加载中/重试/空数据视图
     */
    protected boolean isInjectionLoadingLayout() {
        return false;
    }

    /************************ loading / retry ******************************/
    protected void setLoadingAndRetryManager(Object target) {
        // The retry and empty views get the same wiring through onRetryEvent, so each is expected
        // to contain a view with id id_btn_retry.
        mLoadingManager = LoadingAndRetryManager.generate(target, new OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                onRetryEvent(retryView);
            }

            @Override
            public void setEmptyEvent(View emptyView) {
                onRetryEvent(emptyView);
            }
        });
        showLoadingView();
    }

    protected void onRetryEvent(View retryView) {
        retryView.findViewById(R.id.id_btn_retry).setOnClickListener(v -> onRetry());
    }

    /**
     * 重试按钮事件，子类重写此方法
     */
    protected void onRetry() {
    }

    /**
     * These show methods do nothing unless isInjectionLoadingLayout returned true, because only
     * then is mLoadingManager created.
     */
    public void showLoading() {
        if (mLoadingManager != null) {
            mLoadingManager.showLoading();
        }
    }

    public void showRetry() {
        if (mLoadingManager != null) {
            mLoadingManager.showRetry();
        }
    }

    public void showContent() {
        if (mLoadingManager != null) {
            mLoadingManager.showContent();
        }
    }

    public void showEmpty() {
        if (mLoadingManager != null) {
            mLoadingManager.showEmpty();
        }
    }

    /****************RxLifeCycle *********************************/
    @Override
    @CheckResult
    @NonNull
    public final Observable<ActivityEvent> lifecycle() {
        // hide() exposes the subject only as an Observable, so callers cannot push events into it.
        return lifecycleSubject.hide();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // The bound stream completes when the given event is emitted.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Pairs the latest event at subscription time with its opposite, so a stream subscribed
        // after CREATE ends at DESTROY and one subscribed after RESUME ends at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Emitted before super so subscribers bound to PAUSE stop before the platform pauses the
        // activity.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    /************************ permissions ******************************/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions checks the results and calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denial handling is handed to PermissionUtil, with this activity passed in both
        // parameters.
        PermissionUtil.onPermissionsDenied(this, this, requestCode);
    }

    @Override
    public void onSomePermissionDenied(int requestCode) {
    }

    /************************ title bar ******************************/
    @Override
    public void onClickLeftCtv() {
        // The left title bar button acts as the back button.
        onBackPressed();
    }

    @Override
    public void onClickTitleCtv() {
    }

    @Override
    public void onClickRightCtv() {
    }

    @Override
    public void onClickRightSecondaryCtv() {
    }

    /********************implement m v p *********************************/
    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        // The ILoadView binding reuses the activity lifecycle binding.
        return this.bindToLifecycle();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showLoadingView() {
        showLoading();
    }

    @Override
    public void showContentView() {
        showContent();
    }

    @Override
    public void showEmptyView() {
        showEmpty();
    }

    @Override
    public void showFailView(String error) {
        // A failure shows the retry view, whose button leads to onRetry.
        showRetry();
    }

    @Override
    public boolean isShowLoading() {
        return false;
    }

    @Override
    public void tokenExpired(String msg) {
        // Token expiry is broadcast as a TokenExpireEvent through RxBus instead of being handled
        // here.
        RxBus.send(new TokenExpireEvent());
    }
}
