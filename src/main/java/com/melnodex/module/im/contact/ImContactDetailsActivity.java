/*
 * Hosts the contact details screen. It reads the ImContactInfo passed through startActivity and
 * loads an ImContactDetailsFragment for it into the container. It finishes itself on any
 * AddBlackListEvent or FriendDeleteEvent.
 */
package com.melnodex.module.im.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.melnodex.R;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.view.BaseActivity;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.module.im.model.AddBlackListEvent;
import com.melnodex.module.im.model.FriendDeleteEvent;
import com.melnodex.module.im.model.ImContactInfo;

/**
 * 通讯录详情
 */
public class ImContactDetailsActivity extends BaseActivity {

    /**
     * The contact travels as a Parcelable under "mImContactInfo", the key initView reads back, so
     * ImContactInfo must implement Parcelable for this cast to succeed.
     */
    public static void startActivity(Context context, ImContactInfo contactInfo) {
        Intent intent = new Intent(context, ImContactDetailsActivity.class);
        intent.putExtra("mImContactInfo", (Parcelable) contactInfo);
        context.startActivity(intent);
    }

    private ImContactInfo mImContactInfo;
    private BaseFragment mCurrentFragment = null;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);

        mImContactInfo = getIntent().getParcelableExtra("mImContactInfo");

        // Both subscriptions are bound to the activity lifecycle. Any such event finishes the
        // screen, whichever contact it concerns.
        RxBus.toObservableAndBindToLifecycle(AddBlackListEvent.class, this)
                .subscribe(addBlackListEvent -> finish());
        RxBus.toObservableAndBindToLifecycle(FriendDeleteEvent.class, this)
                .subscribe(friendDeleteEvent -> finish());

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // This relies on initView having read the contact first. A missing extra reads as null and
        // is passed to the fragment as null.
        mCurrentFragment = ImContactDetailsFragment.newInstance(mImContactInfo);
        loadRootFragment(R.id.fl_container, mCurrentFragment);
    }
}
