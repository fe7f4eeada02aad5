/*
 * Form for a service boat's fisher name, fisher sign, post and name. An optional FishingBoatEntity
 * argument is copied into a FishingBoat2Entity in initView, and its status picks the mode: "0"
 * makes the form read-only and hides the action button; other statuses lock only the fisher
 * fields, with "1" adding a save button and "2" turning the button into re-bind. With no boat the
 * form starts empty and the button submits a new binding. Every action runs hint() to copy the
 * fields into the entity and validate them, asks for confirmation, then calls the presenter. Each
 * success callback posts UpdateFishingEvent and pops.
 */
package com.melnodex.module.fishingboat;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.melnodex.R;
import com.melnodex.base.dialog.MyDialog;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseBindingFragment;
import com.melnodex.databinding.FragmentAddFishingBoatBinding;
import com.melnodex.module.fishingboat.model.FishingBoat2Entity;
import com.melnodex.module.fishingboat.model.FishingBoatEntity;
import com.melnodex.module.fishingboat.model.UpdateFishingEvent;
import com.melnodex.module.fishingboat.presenter.FishingBoatConstract2;
import com.melnodex.module.upload.Image;
import com.melnodex.presenter.contract.UploadFileContract;
import com.melnodex.utils.LoginInfoHolder;

import javax.inject.Inject;

public class AddFishingBoatFragment2 extends BaseBindingFragment<FragmentAddFishingBoatBinding> implements FishingBoatConstract2.IView, UploadFileContract.IView {

		@Inject
		FishingBoatConstract2.Presenter mAddFishingBoatPresenter;

		@Inject
		UploadFileContract.Presenter mUploadFilePresenter;
		private Dialog mUnBindDialog;
		private Dialog saveDialog;
		private Dialog submitDialog;
		private Dialog anewDialog;
		private FishingBoat2Entity entity;
		/**
		 * isEdit becomes true only when an existing boat is opened with a status other than "0";
		 * isLook is true only for status "0".
		 */
		private boolean isEdit = false;
		private boolean isLook = false;

		/**
		 * Raw status of the passed boat. It stays null for a new boat, so every status comparison
		 * then fails.
		 */
		String status;
		public static AddFishingBoatFragment2 newInstance(FishingBoatEntity entity) {
			Bundle args = new Bundle();
			args.putSerializable(FishingBoatEntity.class.getSimpleName(), entity);
			AddFishingBoatFragment2 fragment = new AddFishingBoatFragment2();
			fragment.setArguments(args);
			return fragment;
		}


		@Override
		protected int getRootLayoutResID() {
				return R.layout.fragment_add_fishing_boat;
		}

		@Override
		protected void initView(Bundle savedInstanceState) {
				setTitle("服务船只信息");
				mAddFishingBoatPresenter.takeView(this);
				mUploadFilePresenter.takeView(this);

				if (getArguments() != null) {
						// Read with the same key newInstance used to store it.
						FishingBoatEntity fishingBoatEntity = (FishingBoatEntity) getArguments().getSerializable(FishingBoatEntity.class.getSimpleName());
						if (fishingBoatEntity != null){
								entity = new FishingBoat2Entity();
								entity.setId(fishingBoatEntity.getId());
								entity.setName(fishingBoatEntity.getName());
								entity.setPost(fishingBoatEntity.getPost());
								entity.setFisherSign(fishingBoatEntity.getFisher().getFisherSign());
								entity.setFisherName(fishingBoatEntity.getFisher().getName());

								status = fishingBoatEntity.getStatus();
								if ("0".equals(status)){
										isLook = true;
								}
								if ("1".equals(status)){
										mTitleBar.setRightText("保存");
								}

						}

						// Any existing boat locks the fisher name and sign; read-only mode also
						// locks post and name.
						if (entity  != null){
								mBinding.tvFisherName.getEdContent().setEnabled(false);
								mBinding.tvFisherSign.getEdContent().setEnabled(false);
								if(!isLook){
										isEdit = true;
								}else {
										mBinding.tvPost.getEdContent().setEnabled(false);
										mBinding.tvName.getEdContent().setEnabled(false);
								}
								mBinding.tvFisherName.setText(StringUtil.getText(entity.getFisherName()));
								mBinding.tvFisherSign.setText(StringUtil.getText(entity.getFisherSign()));
								mBinding.tvPost.setText(StringUtil.getText(entity.getPost()));
								mBinding.tvName.setText(StringUtil.getText(entity.getName()));
						}else {
								// No boat was passed, so a fresh entity gives hint() something to
								// fill.
								entity = new FishingBoat2Entity();
								isEdit = false;
						}
				}

				// The label set here decides which branch the click handler in setListener takes.
				if (isEdit) {
						if ("2".equals(status)){
								mBinding.tvAdd.setText("绑定");
						}else {
								mBinding.tvAdd.setText("解除绑定");
						}

				}else {
						if (isLook)
								mBinding.tvAdd.setVisibility(View.GONE);
				}
		}

		@Override
		public void onClickRightCtv() {
				// The right title button is only labelled for status "1"; it saves edits through
				// updateFishingBoat.
				showSaveDialog();
		}

		@Override
		protected void setListener() {
				setOnClick(R.id.tv_add, v->{
						// The branch is chosen by comparing the button's current text, so these
						// labels must match the ones set in initView. Unbinding needs a non-empty
						// id, sends the login token, and, unlike the other paths, skips hint()
						// validation.
						if("解除绑定".equals(mBinding.tvAdd.getText().toString())){
								if (!StringUtil.isEmpty(entity.getId()))
								mUnBindDialog = MyDialog.getConfirmDialog(getContext(),new String[]{ "确认与此服务船只解除绑定?", "确定", "取消",}, t->{
										dismissDialog();
										if ("确定".equals(t)) {
												mAddFishingBoatPresenter.unBindFishBoat(LoginInfoHolder.newInstance().token(),entity.getId());
										}
								});
						}else if("绑定".equals(mBinding.tvAdd.getText().toString()) && "2".equals(status)){
								showAnewDialog();
						}else {
								showSubmitDialog();
						}
				});

		}

		@Override
		protected void processLogic(Bundle savedInstanceState) {

		}

		@Override
		public void addFishingBoatSuccess() {
				// The four success callbacks behave alike: they broadcast UpdateFishingEvent, then
				// pop this screen.
				RxBus.send(new UpdateFishingEvent());
				pop();
		}

		@Override
		public void postImageProgress(int progress, Image image) {

		}

		@Override
		public void postImageSuccess(Image serverImage) {
				ToastUtil.show("上传成功");

		}

		@Override
		public void postImageFail(String message, Image image) {
				ToastUtil.show("上传失败");
		}

		@Override
		public void anewFishingBoatSuccess() {
				RxBus.send(new UpdateFishingEvent());
				pop();
		}

		@Override
		public void updateFishingBoatSuccess() {
				RxBus.send(new UpdateFishingEvent());
				pop();
		}

		@Override
		public void unBindFishBoatSuccess() {
				RxBus.send(new UpdateFishingEvent());
				pop();
		}


		@Override
		public void onDestroyView() {
				super.onDestroyView();
				mAddFishingBoatPresenter.dropView();
				mUploadFilePresenter.dropView();
		}

		/**
		 * Dismisses and clears only the dialogs that are currently showing; clearing one makes its
		 * show method build it again next time.
		 */
		private void dismissDialog() {
				if (mUnBindDialog != null && mUnBindDialog.isShowing()) {
						mUnBindDialog.dismiss();
						mUnBindDialog = null;
				}
				if (saveDialog != null && saveDialog.isShowing()) {
						saveDialog.dismiss();
						saveDialog = null;
				}
				if (submitDialog != null && submitDialog.isShowing()) {
						submitDialog.dismiss();
						submitDialog = null;
				}
				if (anewDialog != null && anewDialog.isShowing()) {
						anewDialog.dismiss();
						anewDialog = null;
				}
		}

		/**
		 * Each show method follows one pattern: validate, build the dialog once, then show it
		 * unless it is already visible. Only "确定" triggers the presenter call; any other answer
		 * just closes the dialog.
		 */
		private void showSaveDialog() {
				if(hint()) return;
				if (saveDialog == null) {
						saveDialog = MyDialog.getConfirmDialog(getContext(), new String[]{"已确认信息修改无误,\n保存并提交?", "确定", "取消"}, t -> {
								dismissDialog();
								if ("确定".equals(t)) {
										mAddFishingBoatPresenter.updateFishingBoat(entity);
								}
						});
				}
				if (!saveDialog.isShowing())
						saveDialog.show();
		}
		private void showAnewDialog() {
				if(hint()) return;
				if (anewDialog == null) {
						anewDialog = MyDialog.getConfirmDialog(getContext(), new String[]{"已确认信息填写无误,\n重新申请绑定服务船只?", "确定", "取消"}, t -> {
								dismissDialog();
								if ("确定".equals(t)) {
										mAddFishingBoatPresenter.anewFishingBoat2(entity);
								}
						});
				}
				if (!anewDialog.isShowing())
						anewDialog.show();
		}
		private void showSubmitDialog() {
				if(hint()) return;
				if (submitDialog == null) {
						submitDialog = MyDialog.getConfirmDialog(getContext(), new String[]{"已确认信息填写无误,\n申请绑定服务船只?", "确定", "取消"}, t -> {
								dismissDialog();
								if ("确定".equals(t)) {
										mAddFishingBoatPresenter.addFishingBoat2(entity);
								}
						});
				}
				if (!submitDialog.isShowing())
						submitDialog.show();
		}

		/**
		 * Returns true to stop at the first empty field. The checks run in order: fisher name,
		 * fisher sign, post, name. All four values are copied into the entity before checking, so
		 * it holds the latest text even when validation fails.
		 */
		private boolean hint() {
				entity.setFisherName(StringUtil.getText(mBinding.tvFisherName.getEdContent()));
				entity.setFisherSign(StringUtil.getText(mBinding.tvFisherSign.getEdContent()));
				entity.setPost(StringUtil.getText(mBinding.tvPost.getEdContent()));
				entity.setName(StringUtil.getText(mBinding.tvName.getEdContent()));
				if (StringUtil.isEmpty(entity.getFisherName())) {
						ToastUtil.show("请输入船名");
						return true;
				}
				if (StringUtil.isEmpty(entity.getFisherSign())) {
						ToastUtil.show("请输入船舶呼号");
						return true;
				}
				if (StringUtil.isEmpty(entity.getPost())) {
						ToastUtil.show("请输入我在船上的岗位");
						return true;
				}
				if (StringUtil.isEmpty(entity.getName())) {
						ToastUtil.show("请输入真实姓名");
						return true;
				}
				return false;
		}
}
