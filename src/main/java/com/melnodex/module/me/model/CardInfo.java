/*
 * Bank card data that can pass between Android components as a Parcelable. writeToParcel writes
 * the eight string fields in a fixed order, and the Parcel constructor reads them back in exactly
 * that order. CREATOR builds instances from a parcel, while the setters and getters fill and read
 * the object.
 */
package com.melnodex.module.me.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 银行卡：开户行、卡号、持卡人、身份证号、预留手机号与用途；code、smsId 只在添加时随短信验证码提交。
 */
public class CardInfo implements Parcelable {
    private String account;
    private String belongTo;
    private String trueName;
    private String idCardNumber;
    private String phone;
    private String useFor;
    private String code;
    private String smsId;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getBelongTo() {
        return belongTo;
    }

    public void setBelongTo(String belongTo) {
        this.belongTo = belongTo;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUseFor() {
        return useFor;
    }

    public void setUseFor(String useFor) {
        this.useFor = useFor;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSmsId() {
        return smsId;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public CardInfo() {
    }

    /**
     * The read order must match writeToParcel field for field. A new field must go at the same
     * position in both places, or every later field comes back shifted.
     */
    protected CardInfo(Parcel in) {
        this.account = in.readString();
        this.belongTo = in.readString();
        this.trueName = in.readString();
        this.idCardNumber = in.readString();
        this.phone = in.readString();
        this.useFor = in.readString();
        this.code = in.readString();
        this.smsId = in.readString();
    }

    @Override
    public int describeContents() {
        // None of the fields are file descriptors, so no special contents flag is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are fine, because writeString and readString round-trip null.
        dest.writeString(this.account);
        dest.writeString(this.belongTo);
        dest.writeString(this.trueName);
        dest.writeString(this.idCardNumber);
        dest.writeString(this.phone);
        dest.writeString(this.useFor);
        dest.writeString(this.code);
        dest.writeString(this.smsId);
    }

    /**
     * Parcelable requires a public static field with exactly the name CREATOR, and the framework
     * looks it up by that name.
     */
    public static final Creator<CardInfo> CREATOR = new Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel source) {
            return new CardInfo(source);
        }

        @Override
        public CardInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new CardInfo[size];
        }
    };
}
