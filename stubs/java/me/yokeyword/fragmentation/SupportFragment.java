// Stand-in for the Fragmentation 1.x library (me.yokeyword, not served by any registry):
// a support Fragment that navigates on its FragmentManager with a back stack (start, startWithPop,
// startForResult, pop) and reports when the user can see it (onLazyInitView once, then
// onSupportVisible/onSupportInvisible on resume/pause, hide/show and ViewPager user-visible hints,
// passed on to child fragments). onEnterAnimationEnd runs at the first resume, as no animation plays.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;

    private Bundle mSavedInstanceState;
    private boolean mResumed;
    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private boolean mEnterAnimationEndDone;

    private SupportFragment mResultTarget;
    private int mRequestCode;
    private int mResultCode = Activity.RESULT_CANCELED;
    private Bundle mResultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
        updateSupportVisible();
        if (!mEnterAnimationEndDone) {
            mEnterAnimationEndDone = true;
            onEnterAnimationEnd(mSavedInstanceState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mResumed = false;
        updateSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateSupportVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Popped off the stack (not torn down with the activity): hand the result to the starter.
        if (isRemoving() && mResultTarget != null) {
            SupportFragment target = mResultTarget;
            mResultTarget = null;
            target.onFragmentResult(mRequestCode, mResultCode, mResultData);
        }
    }

    private boolean parentSupportVisible() {
        Fragment parent = getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).mSupportVisible;
        }
        return parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint();
    }

    private void updateSupportVisible() {
        boolean visible = mResumed && isAdded() && !isHidden() && getUserVisibleHint() && parentSupportVisible();
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateSupportVisible();
                }
            }
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /************************ navigation ************************/

    /**
     * Opens a page above the top page of the container this fragment (or, for a ViewPager page, its
     * nearest parent page) lives in; the top page is hidden until the new one pops.
     */
    public void start(ISupportFragment toFragment) {
        startInternal(toFragment, true);
    }

    void startInternal(ISupportFragment toFragment, boolean hideTop) {
        Fragment host = SupportHelper.navHost(this);
        if (host == null) {
            Log.e("Fragmentation", "start: no container, load a root fragment first");
            return;
        }
        int containerId = SupportHelper.containerOf(host);
        Fragment top = hideTop ? SupportHelper.topShownIn(host.getFragmentManager(), containerId) : null;
        SupportHelper.start(host.getFragmentManager(), containerId, toFragment, top);
    }

    /** Opens a page in place of this one. */
    public void startWithPop(ISupportFragment toFragment) {
        Fragment host = SupportHelper.navHost(this);
        if (host != null) {
            SupportHelper.startWithPop(host, toFragment);
        }
    }

    /** Opens a page; when it pops, onFragmentResult of this fragment gets its setFragmentResult. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        if (toFragment instanceof SupportFragment) {
            SupportFragment to = (SupportFragment) toFragment;
            to.mResultTarget = this;
            to.mRequestCode = requestCode;
        }
        start(toFragment);
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Pops the top page of the stack this page lives on; nothing happens on a root page. */
    public void pop() {
        Fragment host = SupportHelper.navHost(this);
        if (host != null) {
            SupportHelper.pop(host.getFragmentManager());
        }
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    /************************ soft input ************************/

    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput(View view) {
        if (view == null || getActivity() == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
