/*
 * Lists the entries of the 勿扰 (do not disturb) list. The list is loaded through the presenter on
 * lazy init and again on every pull-to-refresh. Tapping a child view in a row opens a confirm
 * dialog, and confirming calls updateFriendBlack with false. updateFriendBlackSuccess then shows a
 * toast and fetches the whole list again. onDestroyView closes any open dialog and unbinds the
 * presenter.
 */
package com.melnodex.module.me;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.melnodex.base.adapter.BaseDivider;
import com.melnodex.base.adapter.OnItemChildClickListener;
import com.melnodex.base.dialog.MyDialog;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.utils.lgi.MyCallBack;
import com.melnodex.base.view.BaseListFragment;
import com.melnodex.module.im.model.ImBlackInfo;
import com.melnodex.module.im.presenter.ImContract;
import com.melnodex.module.me.adapter.BlackListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

public class BlackListFragment extends BaseListFragment<ImBlackInfo> implements ImContract.IImBlackListView, OnItemChildClickListener {
    @Inject
    ImContract.BlackListPresenter mImBlackListPresenter;
    /**
     * Kept as a field so both the confirm callback and onDestroyView can close it.
     */
    private Dialog mBlackRemoveDialog;

    @Override
    protected void createAdapter() {
        mAdapter = new BlackListAdapter(mRecyclerView);
        mRecyclerView.addItemDecoration(BaseDivider.newShapeDivider());
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setTitle("勿扰名单");
        mImBlackListPresenter.takeView(this);
        mImBlackListPresenter.getBlackList();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Paging is off: a single getBlackList call returns the whole list, and refresh simply
        // reloads it.
        setLoadingMoreEnabled(false);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mImBlackListPresenter.getBlackList();
    }

    @Override
    public void updateFriendBlackSuccess(boolean add) {
        if (add) {
            ToastUtil.show("添加成功");
        } else {
            ToastUtil.show("移除成功");
        }
        // The list is refetched after an add or a remove, so the display always matches the server
        // result.
        mImBlackListPresenter.getBlackList();
    }

    @Override
    public void isBlackResult(boolean resultStr) {

    }

    @Override
    public void onItemChildClick(ViewGroup viewGroup, View view, int i) {
        ImBlackInfo blackInfo = mAdapter.getItem(i);
        String customerId = blackInfo.getCustomerBlack();
        ImBlackInfo.BlackCustomer blackCustomer = blackInfo.getBlackCustomer();
        // Falls back to the customer id when the entry has no customer details, so the prompt
        // always names someone.
        String nickName = blackCustomer != null ? blackCustomer.getNickName() : customerId;
        mBlackRemoveDialog =
                MyDialog.getConfirmDialog(getContext(), new String[]{String.format("将%s从勿扰名单移除？", nickName)}, new MyCallBack.click() {
                    @Override
                    public void click(String result) {
                        dismissDialog();
                        // Removal only happens when the clicked button's text equals "确定"
                        // (case-insensitive); any other result just closes the dialog.
                        if ("确定".equalsIgnoreCase(result)) {
                            mImBlackListPresenter.updateFriendBlack(blackInfo.getCustomerBlack(), false);
                        }
                    }
                });
    }

    private void dismissDialog() {
        if (mBlackRemoveDialog != null && mBlackRemoveDialog.isShowing()) {
            // The field is cleared after dismissing, so later calls do nothing. A dialog that is
            // not showing is left in place.
            mBlackRemoveDialog.dismiss();
            mBlackRemoveDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing the dialog here keeps it from outliving the fragment's view.
        dismissDialog();
        // Unbinding stops the presenter from pushing list updates into a view that no longer
        // exists.
        mImBlackListPresenter.dropView();
    }

    @Override
    public boolean isShowLoading() {
        return true;
    }
}
