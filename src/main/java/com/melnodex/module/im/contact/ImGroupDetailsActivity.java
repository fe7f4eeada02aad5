/*
 * Hosts a GroupDetailFragment for one group, whose id and name come from the intent extras that
 * startActivity writes. initView reads those extras, closes the page on any GroupDeleteOrQuitEvent
 * and registers as an SDK message listener. processLogic then builds the fragment from the stored
 * fields, so the extras must be read first. While the page is open, it watches system messages and
 * finishes when a kick-off notice names the current group.
 */
package com.melnodex.module.im.contact;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melnodex.R;
import com.melnodex.base.model.GroupDeleteOrQuitEvent;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.view.BaseActivity;
import com.melnodex.base.view.TopBarType;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;

public class ImGroupDetailsActivity extends BaseActivity implements TIMMessageListener {
    private String mGroupId;
    private String mGroupName;

    public static void startActivity(Context context, String groupId, String groupName) {
        Intent intent = new Intent(context, ImGroupDetailsActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("group_name", groupName);
        context.startActivity(intent);
    }

    @Override
    protected int getRootLayoutResID() {
        // The fragment is loaded into this layout's fl_container.
        return R.layout.activity_main;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        TIMManager.getInstance().addMessageListener(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // Closes on any delete-or-quit event, whichever group it concerns.
        RxBus.toObservableAndBindToLifecycle(GroupDeleteOrQuitEvent.class, this).subscribe(event -> finish());
        Intent intent = getIntent();
        // Without an intent both fields stay null and the fragment receives nulls.
        if (intent != null) {
            mGroupId = intent.getStringExtra("group_id");
            mGroupName = intent.getStringExtra("group_name");
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        GroupDetailFragment fragment = GroupDetailFragment.newInstance(mGroupId, mGroupName);
        fragment.setActivity(this);
        loadRootFragment(R.id.fl_container, fragment);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops SDK callbacks reaching a finishing activity.
        TIMManager.getInstance().removeMessageListener(this);
        super.onDestroy();
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage timMessage : list) {
            if (timMessage.getConversation().getType() == TIMConversationType.System) {
                // Only the first element is inspected; a kick notice in a later element is not
                // acted on.
                TIMElem elem = timMessage.getElement(0);
                if (elem.getType() == TIMElemType.GroupSystem) {
                    TIMGroupSystemElem systemElem = (TIMGroupSystemElem) elem;
                    TIMGroupSystemElemType elemType = systemElem.getSubtype();
                    //被踢出当前群时关闭页面
                    if (elemType == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_KICK_OFF_FROM_GROUP_TYPE) {
                        // The comparison ignores case; if mGroupId is null, equalsIgnoreCase
                        // returns false and the page stays open.
                        if (systemElem.getGroupId().equalsIgnoreCase(mGroupId)) {
                            finish();
                        }
                    }
                }
            }
        }
        // Returning false leaves the messages for other registered listeners.
        return false;
    }
}
