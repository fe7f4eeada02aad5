/*
 * Contact profile that can cross Android component boundaries as a Parcelable. writeToParcel
 * flattens the three strings, and CREATOR rebuilds the object through the Parcel constructor.
 */
package com.melnodex.module.im.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 联系人的用户资料（好友列表中的 friendCustomer）。
 */
public class ImContactCustomer implements Parcelable {
    private String nickName;
    private String head;
    private String phone;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public ImContactCustomer() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: nickName, head, phone. A new
     * field must go at the same position in both methods, or values shift into the wrong fields.
     */
    protected ImContactCustomer(Parcel in) {
        this.nickName = in.readString();
        this.head = in.readString();
        this.phone = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns zero because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickName);
        dest.writeString(this.head);
        dest.writeString(this.phone);
    }

    /**
     * Android locates this field by name when unparceling, so it must stay public static final and
     * keep the name CREATOR.
     */
    public static final Creator<ImContactCustomer> CREATOR = new Creator<ImContactCustomer>() {
        @Override
        public ImContactCustomer createFromParcel(Parcel source) {
            return new ImContactCustomer(source);
        }

        @Override
        public ImContactCustomer[] newArray(int size) {
            return new ImContactCustomer[size];
        }
    };
}
