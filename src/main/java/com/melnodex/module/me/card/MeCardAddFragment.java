/*
 * Collects bank card details in a form, requests an SMS code for the entered phone number, and
 * submits the card through the card presenter once every field passes validation. newInstance
 * packs an optional CardInfo and a type into the arguments, initView reads them back and prefills
 * the form, and setListener wires the send-code and add buttons. The smsId set by
 * getSmsCodeSuccess is state shared between the two buttons: adding is refused until a code
 * request has succeeded. On success it posts an UpdateMeCardEvent on RxBus and pops itself, which
 * is the event MeCardFragment listens for to reload its list.
 */
package com.melnodex.module.me.card;

import android.os.Bundle;
import android.text.TextUtils;

import com.melnodex.R;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseBindingFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.databinding.FragmentAddCardBinding;
import com.melnodex.module.me.model.CardInfo;
import com.melnodex.module.me.presenter.MeCardContract;
import com.melnodex.presenter.contract.SmsCodeContract;
import com.melnodex.utils.MelnoDexRxEvent;
import com.melnodex.utils.VerifyUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 添加银行卡
 */
public class MeCardAddFragment extends
        BaseBindingFragment<FragmentAddCardBinding>
        implements MeCardContract.IView, SmsCodeContract.IView {
    /**
     * Both presenters are assigned directly by MeCardAddFragment_MembersInjector, so these fields
     * cannot be private.
     */
    @Inject
    MeCardContract.Presenter mMeCardPresenter;

    @Inject
    SmsCodeContract.Presenter mSmsCodePresenter;
    /**
     * Id from a successful SMS code request; it stays null until getSmsCodeSuccess runs, and the
     * add button refuses to submit while it is empty.
     */
    private String smsId;
    /**
     * Card passed to newInstance; it is null for a new card, otherwise its fields prefill the
     * form.
     */
    private CardInfo info;
    /**
     * Value sent with the card as its useFor string, so type 1 is submitted as "1".
     */
    private int type;

    /**
     * Stores the card and type under the keys "info" and "type" for initView to read back; info
     * may be null, as MeCardFragment passes when opening a blank form.
     */
    public static MeCardAddFragment newInstance(CardInfo info, int type) {
        MeCardAddFragment fragment = new MeCardAddFragment();
        Bundle args = new Bundle();
        args.putParcelable("info", info);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_add_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Relies on the arguments set by newInstance; a fragment created any other way has no
        // Bundle here.
        info = getArguments().getParcelable("info");
        type = getArguments().getInt("type");
        setTitle("添加银行卡");
        // Only an existing card prefills fields, and etCardCode is never prefilled, so a code must
        // be entered each time.
        if (info != null) {
            mBinding.etCardAccount.setText(info.getAccount());
            mBinding.etCardBelongTo.setText(info.getBelongTo());
            mBinding.etCardNumber.setText(info.getIdCardNumber());
            mBinding.etCardPhone.setText(info.getPhone());
            mBinding.etCardName.setText(info.getTrueName());
        }

    }

    @Override
    protected void setListener() {
        // An empty phone shows the field's hint as the toast; the phone format is checked only on
        // submit, not here.
        mBinding.tvSendCode.setOnClickListener(v -> {
            String phone = mBinding.etCardPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.show(mBinding.etCardPhone.getHint());
                return;
            }
            mSmsCodePresenter.getSmsCode(phone);
        });

        // Builds a new CardInfo; this local info shadows the field, so the card passed in is never
        // changed.
        mBinding.tvAddCard.setOnClickListener(v -> {
            CardInfo info = new CardInfo();
            String account = mBinding.etCardAccount.getText().toString();
            String belongTo = mBinding.etCardBelongTo.getText().toString();
            String bankCode = mBinding.etCardCode.getText().toString();
            String idCardNumber = mBinding.etCardNumber.getText().toString();
            String phone = mBinding.etCardPhone.getText().toString();
            String trueName = mBinding.etCardName.getText().toString();
            // Checks run in a fixed order (belongTo, account, account length, name, id number,
            // phone, phone format, code, smsId) and stop at the first failure with a single toast.
            if (TextUtils.isEmpty(belongTo)) {
                ToastUtil.show(mBinding.etCardBelongTo.getHint());
                return;
            } else if (TextUtils.isEmpty(account)) {
                ToastUtil.show("请填写银行卡号");
                return;
            } else if (account.length() < 6 || account.length() > 25) {
                ToastUtil.show("请填写6-25位银行卡号");
                return;
            } else if (TextUtils.isEmpty(trueName)) {
                ToastUtil.show(mBinding.etCardName.getHint());
                return;
            } else if (TextUtils.isEmpty(idCardNumber)) {
                ToastUtil.show(mBinding.etCardNumber.getHint());
                return;
            } else if (TextUtils.isEmpty(phone)) {
                ToastUtil.show(mBinding.etCardPhone.getHint());
                return;
            } else if (!VerifyUtil.isMobile(phone)) {
                ToastUtil.show("请填写正确的手机号");
                return;
            } else if (TextUtils.isEmpty(bankCode)) {
                ToastUtil.show(mBinding.etCardCode.getHint());
                return;
            }
            else if (StringUtil.isEmpty(smsId)) {
                ToastUtil.show("请先获取验证码");
                return;
            }
            info.setAccount(account);
            info.setBelongTo(belongTo);
            info.setCode(bankCode);
            info.setIdCardNumber(idCardNumber);
            info.setPhone(phone);
            info.setSmsId(smsId);
            info.setTrueName(trueName);
            info.setUseFor(String.valueOf(type));
            // On success the presenter reaches this fragment through addCardSuccess.
            mMeCardPresenter.addCard(info);
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Registers this fragment as the view of both presenters so their results can reach the
        // IView methods below.
        mMeCardPresenter.takeView(this);
        mSmsCodePresenter.takeView(this);
    }

    @Override
    public void addCardSuccess() {
        // Sent before popping so a MeCardFragment subscribed to UpdateMeCardEvent reloads its card
        // list.
        RxBus.send(new MelnoDexRxEvent.UpdateMeCardEvent());
        pop();
    }

    /**
     * The list callbacks of MeCardContract.IView are not used by this form and are left empty.
     */
    @Override
    public void onRefreshDataToUI(List<CardInfo> data) {

    }

    @Override
    public void onLoadMoreDataToUI(List<CardInfo> data) {

    }

    @Override
    public void onNoMoreLoad() {

    }

    @Override
    public void onRefreshComplete() {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public boolean isShowLoading() {
        // True in every case, unlike MeCardFragment, which toggles this flag.
        return true;
    }

    @Override
    public void onNoDate() {

    }

    @Override
    public void getSmsCodeSuccess(String smsId) {
        // Overwrites any earlier id, so the most recent successful request is the one submitted.
        this.smsId = smsId;
    }
}
