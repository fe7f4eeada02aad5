/*
 * Base for the app's fragments. onCreateView builds a root layout once and reuses it afterwards.
 * It fills the layout's stubs with a title bar or toolbar, the subclass content layout and an
 * optional extend layout, then wraps the result for swipe-back. onViewCreated then runs the
 * subclass hooks initView, processLogic and setListener in that order. Each lifecycle callback
 * pushes a FragmentEvent into one BehaviorSubject, which backs the RxLifecycle binding methods and
 * the RxBus warning subscription. A LoadingAndRetryManager, created only when
 * isInjectionLoadingLayout returns true, switches the page among loading, retry, empty and content
 * states, and the ILoadView methods forward to it.
 */
package com.melnodex.base.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.ViewStubCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnodex.base.R;
import com.melnodex.base.model.BaseJPNoticeBean;
import com.melnodex.base.model.TokenExpireEvent;
import com.melnodex.base.model.WarningShowMode;
import com.melnodex.base.utils.PermissionUtil;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.utils.lgi.L;
import com.melnodex.base.utils.lgi.MyCallBack;
import com.melnodex.base.widget.LoadingAndRetryManager;
import com.melnodex.base.widget.OnLoadingAndRetryListener;
import com.melnodex.base.widget.TitleBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Fragment 基类，约束了Fragment的创建及页面的加载、重试等模板化的逻辑
 *
 */

public abstract class BaseFragment extends SwipeBackFragment implements EasyPermissions.PermissionCallbacks,
        PermissionUtil.Delegate, TitleBar.Delegate, HasSupportFragmentInjector, ILoadView, LifecycleProvider<FragmentEvent>,
SwipeBackLayout.OnSwipeListener {

    /**
     * Set in onAttach(Activity) by casting the host, so every host activity must be a BaseActivity
     * or the cast throws.
     */
    protected BaseActivity mActivity;
    /**
     * Inflated once by initContentView and kept across view destruction; findViewById searches
     * only this tree, so it must exist before any lookup.
     */
    protected View mContentView;
    public TitleBar mTitleBar;
    protected Toolbar mToolbar;
    public WarningView warningView;
    /**
     * Stays null unless isInjectionLoadingLayout returns true, in which case the show methods
     * below do nothing.
     */
    protected LoadingAndRetryManager mLoadingManager;
    ViewStubCompat viewExtendVs;
    /**
     * Holds the latest lifecycle event and replays it to each new subscriber, so a binding made
     * mid-lifecycle knows the current state.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Inject
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    /************************ anroid inject  ******************************/
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Handed to Dagger when a child fragment injects itself, so children resolve their
        // dependencies through this fragment's graph.
        return childFragmentInjector;
    }

    @Override
    public void onAttach(Context context) {
        /*  子Fragment会自动延迟到，当前父Fragment里面所属的childFragmentManager中查找依赖注入  */
        AndroidSupportInjection.inject(this);
        // Injection runs before super so the injected field is ready first;
        // super.onAttach(context) calls onAttach(Activity) below when an activity hosts the
        // fragment, and ATTACH is emitted there.
        super.onAttach(context);
    }
    /************************ anroid inject  ******************************/


    /****************RxLifeCycle  *********************************/
    @Override
    @CheckResult
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        // hide() exposes the events without letting callers cast back to the subject and push
        // events of their own.
        return lifecycleSubject.hide();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // The returned transformer ends the stream when the given event is emitted, e.g. passing
        // PAUSE ends it at the next onPause.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycle chooses the end event from the latest one, e.g. a subscription made after
        // CREATE_VIEW ends at DESTROY_VIEW, and one made after RESUME ends at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CREATE, START, RESUME and PAUSE are emitted after the super call, while STOP,
        // DESTROY_VIEW, DESTROY and DETACH are emitted before it, so bound streams end before the
        // framework tears down.
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        // Logs the concrete subclass name in the (Name.java:1) form that logcat shows as a source
        // reference.
        L.i("lgiAct", "(" + getClass().getSimpleName() + ".java:1)");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //根据条件判断是否显示loading
        if (isInjectionLoadingLayout()) {
            // 显示loading界面
            showLoadingView();
        }
        // Runs on every new view, including when onCreateView reused the cached mContentView, so
        // initView and processLogic must tolerate being called again on the same views.
        initView(savedInstanceState);
        processLogic(savedInstanceState);

        // The three swipe callbacks near the end of the class are empty, so subclasses override
        // them to react to drags.
        getSwipeBackLayout().addSwipeListener(this);
        setListener();
        // CREATE_VIEW is emitted only after setListener, so a bindToLifecycle call inside the
        // hooks sees CREATE as the latest event and ends at DESTROY rather than DESTROY_VIEW.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
        mActivity = (BaseActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //重复利用性能优化
        if (mContentView == null) {
            // The first call builds the tree; later calls reuse it along with any state subclasses
            // set on it.
            initContentView();
        } else {
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            if (parent != null) {
                // A view can have only one parent, so adding the reused tree again would throw
                // unless it is detached from its previous container first.
                parent.removeView(mContentView);
            }
        }
        // The returned view is the swipe-back wrapper, not mContentView itself.
        return attachToSwipeBack(mContentView);
    }

    @SuppressLint("RestrictedApi")
    protected void initContentView() {
        // Assigned before any lookup because findViewById below searches mContentView; with a null
        // root, the inflated root gets no layout params until a parent assigns them.
        mContentView = LayoutInflater.from(getActivity()).inflate(R.layout.rootlayout_linear, null);
        //获取到需要的viewStub,给viewStub设置layout
        ViewStubCompat toolbarVs = (ViewStubCompat) findViewById(R.id.toolbarVs);
        // TitleBar is the default from getTopBarType; any other value leaves the bar stub
        // uninflated and both bar fields null.
        switch (getTopBarType()) {

            case TitleBar:
                toolbarVs.setLayoutResource(R.layout.inc_titlebar);
                toolbarVs.inflate();
                mTitleBar = (TitleBar) findViewById(R.id.titleBar);
                // Routes title-bar clicks to the onClick*Ctv methods of this class.
                mTitleBar.setDelegate(this);
                //  如果状态栏是透明或半透明，则会导致toolbar挡住状态栏，这里设置一个toolbar高度的paddingTop
                StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, mTitleBar);
                break;

            case Toolbar:
                toolbarVs.setLayoutResource(R.layout.inc_toolbar);
                toolbarVs.inflate();
                mToolbar = (Toolbar) findViewById(R.id.toolbar);
                StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, mToolbar);
                // Only the Toolbar variant turns on options-menu callbacks.
                setHasOptionsMenu(true);
                break;

            default:
                break;
        }

        // 设置内容实体
        ViewStubCompat contentVs = (ViewStubCompat) findViewById(R.id.contentVs);
        contentVs.setLayoutResource(getRootLayoutResID());

        // inflate replaces the stub and returns the subclass's root view, which is what the
        // loading manager wraps.
        View itself = contentVs.inflate();

        if (isInjectionLoadingLayout()) {
            //最外层的布局之下才有意义，
            setLoadingAndRetryManager(itself);
        }

        // Runs after the content stub so root_layout_content exists for the layout-param change;
        // initInjectView comes last so subclasses see the full tree.
        initExtendLayout();

        initInjectView();
    }


    @SuppressLint("RestrictedApi")
    protected void initExtendLayout() {

        viewExtendVs = (ViewStubCompat) mContentView.findViewById(R.id.view_extend);

        int extendLayoutID = getExtendLayoutResID();
        boolean extendLayoutPopup = isExtendViewPopupToContentView();

        // 0, the default, means no extend layout: the stub stays uninflated and the content rules
        // are left unchanged.
        if (extendLayoutID > 0) {
            viewExtendVs.setLayoutResource(extendLayoutID);
            viewExtendVs.inflate();
            // The content's parent must be a RelativeLayout, because its params are cast to
            // RelativeLayout.LayoutParams.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mContentView.findViewById(R.id.root_layout_content).getLayoutParams();
            if (extendLayoutPopup) {
                // An anchor of 0 removes the BELOW rule, so the content and the extend view share
                // the same top edge and overlap; this is what returning true from
                // isExtendViewPopupToContentView produces.
                layoutParams.addRule(RelativeLayout.BELOW, 0);
            } else {
                // Otherwise the content is laid out directly below the extend view.
                layoutParams.addRule(RelativeLayout.BELOW, R.id.root_layout_extend);
            }

        }

    }


    public void setTitle(CharSequence charSequence) {

        // Relies on the same getTopBarType value that was used to build the bar; for any other
        // type the title is dropped.
        switch (getTopBarType()) {

            case TitleBar:
                mTitleBar.setTitleText(charSequence);
                break;

            case Toolbar:
                mToolbar.setTitle(charSequence);
                break;
            default:
        }

    }

    /**
     * This and the three show methods below are no-ops while no loading manager exists.
     */
    public void showLoading() {
        if (null != mLoadingManager) {
            mLoadingManager.showLoading();
        }
    }

    public void showRetry() {
        if (null != mLoadingManager) {
            mLoadingManager.showRetry();
        }
    }

    public void showContent() {
        if (null != mLoadingManager) {
            mLoadingManager.showContent();
        }
    }

    public void showEmpty() {
        if (null != mLoadingManager) {
            mLoadingManager.showEmpty();
        }
    }

    protected void setLoadingAndRetryManager(Object ote) {

        // generate wraps ote, here the inflated content view, in a layout that swaps among
        // loading, retry, empty and content views; the retry and empty views both get their click
        // wiring through onRetryEvent.
        mLoadingManager = LoadingAndRetryManager.generate(ote, new OnLoadingAndRetryListener() {

            @Override
            public void setRetryEvent(View retryView) {
                onRetryEvent(retryView);
            }

            @Override
            public void setEmptyEvent(View retryView) {
                onRetryEvent(retryView);
            }


        });

        // The page starts in the loading state as soon as the manager exists.
        showLoadingView();

    }


    protected void onRetryEvent(View retryView) {

        // Both the retry and the empty layout need a view with id_btn_retry, or this lookup
        // returns null and the call throws.
        retryView.findViewById(R.id.id_btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseFragment.this.onRetry();
            }
        });
    }

    /**
     * 重试按钮事件，子类重写此方法
     */
    protected void onRetry() {

    }

    protected void setRetryViewText(String text) {
        if(null==mLoadingManager)
            return;
        // The retry view's id_btn_retry must be a TextView for the cast.
        View view=mLoadingManager.mLoadingAndRetryLayout.getRetryView();
        ((TextView) view.findViewById(R.id.id_btn_retry)).setText(text);

    }

    public void setEmptyViewTextAndImg(int res, String text) {
        if(null==mLoadingManager)
            return;
        View view=mLoadingManager.mLoadingAndRetryLayout.getEmptyView();
        TextView tv = (TextView) view.findViewById(R.id.id_btn_retry);
        // 0 keeps the current drawable; a nonzero id is drawn above the text at its minimum size.
        if (res != 0) {
            Drawable drawable = getResources().getDrawable(res);
            // setCompoundDrawables needs explicit bounds, unlike
            // setCompoundDrawablesWithIntrinsicBounds; here the drawable's minimum width and
            // height are used.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, drawable, null, null);
        }
        // Null or empty text keeps the existing label, so the image and the text can each be
        // changed alone.
        if (!TextUtils.isEmpty(text)) {
            tv.setText(text);
        }
    }

    @Override
    public void onClickRightCtv() {

    }

    @Override
    public void onClickRightSecondaryCtv() {

    }

    @Override
    public void onClickTitleCtv() {
    }

    @Override
    public void onClickLeftCtv() {
        // The left title-bar button pops this fragment off the Fragmentation back stack; the other
        // button hooks are empty.
        pop();
    }


    /**
     * 设置根布局文件id
     */
    @LayoutRes
    protected abstract int getRootLayoutResID();

    /**
     * 初始化views,isInjectLoadingLayout中决定是否添加loading,同时有顶部的title栏Layout,
     * loading的时候替换的是loadingAndRetryLayout的内容，
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 处理业务逻辑
     */
    protected abstract void processLogic(Bundle savedInstanceState);

    /**
     * 设置相关监听器
     */
    protected abstract void setListener();


    protected void initInjectView() {
        // 子类可在此注入视图

    }


    /**
     * 是否需要显示loading
     */

    protected boolean isInjectionLoadingLayout() {
        // The default false means no loading manager; subclasses return true to get the loading,
        // retry and empty states.
        return false;
    }

    protected TopBarType getTopBarType() {
        // Read both when the bar is built and in setTitle, so an override should always return the
        // same value.
        return TopBarType.TitleBar;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onSupportVisible() {
        // Fragmentation calls this each time the fragment becomes visible, resetting the status
        // bar to light mode; an override loses that unless it calls super.
        StatusBarUtil.setLightMode(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleSubject.onNext(FragmentEvent.PAUSE);

    }

    protected void setOnClick(@IdRes int id, Consumer consumer) {
        // The id is looked up in mContentView, so this works only after onCreateView.
        setOnClick(findViewById(id), consumer);
    }

    @SuppressLint("CheckResult")
    protected void setOnClick(View view, Consumer consumer) {
        // throttleFirst passes the first click and drops any others within 500 ms after it; e.g.
        // taps at 0, 200 and 600 ms deliver those at 0 and 600.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }


    protected final <VT extends View> VT findViewById(@IdRes int id) {
        // Unchecked cast to the type the caller expects; a mismatch shows up as a
        // ClassCastException at the assignment.
        return (VT) mContentView.findViewById(id);
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions parses the result and calls back onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // This fragment serves as both the requester and the PermissionUtil delegate, whose
        // onSomePermissionDenied hook is empty here.
        PermissionUtil.onPermissionsDenied(this, this, requestCode);
    }

    @Override
    public void onSomePermissionDenied(int requestCode) {

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Uses horizontal slide animations for Fragmentation transitions.
        return new DefaultHorizontalAnimator();
    }


    /********************implement  m v p *********************************/


    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        // Same as bindToLifecycle, so presenters can tie requests to this fragment's current
        // lifecycle phase.
        return this.bindToLifecycle();
    }


    @Override
    public Context context() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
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
        // The error text is not shown; a failure only switches to the retry view.
        showRetry();
    }

    @Override
    public boolean isShowLoading() {
        return false;
    }

    @Override
    public void tokenExpired(String msg) {
        // Only posts a TokenExpireEvent on RxBus; any handling happens in its subscribers.
        RxBus.send(new TokenExpireEvent());
    }


    /********************implement  m v p *********************************/
    @Override
    public void onDragScrolled(float v) {

    }

    @Override
    public void onDragStateChange(int i) {

    }

    @Override
    public void onEdgeTouch(int i) {

    }

    public ViewStubCompat getViewExtendVs() {
        // Null until onCreateView has run initExtendLayout.
        return viewExtendVs;
    }


    /**
     * Subclasses return a layout id here to add an extend view; initExtendLayout places it above
     * or over the content.
     */
    protected int getExtendLayoutResID() {
        return 0;
    }

    protected boolean isExtendViewPopupToContentView() {
        return false;
    }

    public void showWarning(int id, List<BaseJPNoticeBean> warningList, MyCallBack.selectObject select) {
        // The view found by id must be a LinearLayout, and the warning layout is appended as its
        // last child.
        LinearLayout root = findViewById(id);
        View content = LayoutInflater.from(getContext()).inflate(R.layout.layout_warning, null);
        View flipper_container = content.findViewById(R.id.flipper_container);
        root.addView(content);
        showWarning(flipper_container,warningList,select);
    }

    public void showWarning(View view, List<BaseJPNoticeBean> warningList, MyCallBack.selectObject select) {
        // Replaces any earlier warningView, then subscribes to show-mode events bound to this
        // fragment's lifecycle.
        warningView = new WarningView(getContext(), view, warningList, select);
        bindWarningShowMode();
    }


    /**
     * Empty hook run for update-type warning events; subclasses override it to react to them.
     */
    public void warningViewlogint(){

    }

    @SuppressLint("CheckResult")
    public void bindWarningShowMode(){
        // Each event type picks an action: close hides the warning, update calls
        // warningViewlogint, and any other type shows or hides it by isShow.
        RxBus.toObservableAndBindToLifecycle(WarningShowMode.class, this)
                .subscribe(it-> {
                    if (null == it) return;
                    // With the constant first, a null type does not throw; it falls through to the
                    // isShow branch.
                    if (!"Warningget_close".equals(it.getType())){
                        if("Warningget_update".equals(it.getType())){
                            warningViewlogint();
                        }else {
                            warningView.setVisibility(it.isShow() ? View.VISIBLE : View.GONE);
                        }

                    }else {
                        warningView.setVisibility(View.GONE);
                    }


                });
    }
}
