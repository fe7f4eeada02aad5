/*
 * Models one contact row for the indexed contact list. It supplies the display name that the
 * pinyin index sorts and groups by, and marks pinned rows that skip the index. It can be sent
 * through a Parcel, with writeToParcel and the Parcel constructor kept in the same field order.
 */
package com.melnodex.module.im.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * Tencent-IM
 */

public class ImContactInfo extends BaseIndexPinyinBean implements Parcelable {

    /**
     * <b>indexString</b>
     */
    public static final String INDEX_STRING_TOP = "↑";

    /**
     * A pinned row that is not converted to pinyin and gets no sticky header. setTop returns this
     * so it can be chained.
     */
    private boolean isTop;

    private boolean selected;

    /**
     * customerId
     */
    private String customerId;

    private String friendId;
    /**
     * friendCustomer
     */
    private ImContactCustomer friendCustomer;
    /**
     * friendRemark
     */
    private String friendRemark;

    /**
     * 是否是灰度用户
     */
    private boolean isGray;

    public boolean isGray() {
        return isGray;
    }

    public void setGray(boolean gray) {
        isGray = gray;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public ImContactCustomer getFriendCustomer() {
        return friendCustomer;
    }

    public void setFriendCustomer(ImContactCustomer friendCustomer) {
        this.friendCustomer = friendCustomer;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "ImContactInfo{" +
                "isTop=" + isTop +
                ", selected=" + selected +
                ", customerId='" + customerId + '\'' +
                ", friendId='" + friendId + '\'' +
                ", friendRemark='" + friendRemark + '\'' +
                ", friendCustomer=" + friendCustomer +
                ", isGray=" + isGray +
                '}';
    }

    @Override
    public String getTarget() {
        // A non-empty remark wins over the nickname. For example, remark "Bob" with nickname
        // "Robert" gives "Bob". A null remark with friendCustomer null gives "".
        String customName = friendCustomer != null ? friendCustomer.getNickName() : "";
        return !TextUtils.isEmpty(friendRemark) ? friendRemark : customName;
    }

    public boolean isTop() {
        return isTop;
    }

    public ImContactInfo setTop(boolean top) {
        isTop = top;
        return this;
    }

    /**
     * Pinned rows keep their target as-is instead of being indexed by pinyin.
     */
    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as one byte each, 1 or 0. The seven fields must be read back in exactly
     * this order, so any new field has to be added in the same place here and in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.customerId);
        dest.writeString(this.friendId);
        dest.writeString(this.friendRemark);
        dest.writeParcelable(this.friendCustomer, flags);
        dest.writeByte(this.isGray ? (byte) 1 : (byte) 0);
    }

    public ImContactInfo() {
    }

    /**
     * Any non-zero byte reads as true. The nested customer is read with its own class loader,
     * matching the writeParcelable call.
     */
    protected ImContactInfo(Parcel in) {
        this.isTop = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.customerId = in.readString();
        this.friendId = in.readString();
        this.friendRemark = in.readString();
        this.friendCustomer = in.readParcelable(ImContactCustomer.class.getClassLoader());
        this.isGray = in.readByte() != 0;
    }

    public static final Creator<ImContactInfo> CREATOR = new Creator<ImContactInfo>() {
        @Override
        public ImContactInfo createFromParcel(Parcel source) {
            return new ImContactInfo(source);
        }

        @Override
        public ImContactInfo[] newArray(int size) {
            return new ImContactInfo[size];
        }
    };

    public static String getIndexStringTop() {
        return INDEX_STRING_TOP;
    }
}
