/*
 * Holds one image's upload data (a type, id, remote URL, local path, free extra text and a string
 * taken from an attached view) and lets it travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must write and read the same six values in the same
 * order. The nested enum maps string keys to types.
 */
package com.melnodex.module.upload;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class Image implements Parcelable {
    /**
     * Null when unset. The parcel code writes a null type as -1 instead of an ordinal.
     */
    private ImageType imageType;
    private String imageId;
    private String imageUrl;

    /**
     * 本地路径
     */
    private String imagePath;

    /**
     * 扩展
     */
    private String extra;

    /**
     * Set only by attach and by unparcelling. It holds the hex text of a view id.
     */
    private String viewIdentityHashCode;

    public String getViewIdentityHashCode() {
        return viewIdentityHashCode;
    }

    /**
     * Records the view id as unsigned hex. For example, id 0x7f0a0012 gives "7f0a0012" and
     * View.NO_ID (-1) gives "ffffffff". A null view leaves the previous value in place.
     */
    public void attach(View view) {
        if (view != null) {
            this.viewIdentityHashCode = Integer.toHexString(view.getId());
        }
    }

    public Image() {
    }

    public Image(String imageId, String imageUrl) {
        this.imageId = imageId;
        this.imageUrl = imageUrl;
    }

    public Image(ImageType imageType) {
        this.imageType = imageType;
    }

    /**
     * Each constant pairs the key used for lookups with a second label.
     */
    public enum ImageType {
        user_head("user_head", "头像"),

        user_idc("user_idc", "身份证相关照片"),

        user_bl("user_bl", "营业执照"),

        feed_back("feed_back", "意见反馈"),

        fisher_card("fisher_card", "渔船证"),

        other("other", "其他");

        private String typeKey;
        private String watermarkType;

        ImageType(String typeKey, String watermarkType) {
            this.typeKey = typeKey;
            this.watermarkType = watermarkType;
        }

        public String getTypeKey() {
            return typeKey;
        }

        /**
         * Scans all constants in order, so "user_bl" returns user_bl. An unknown key returns null.
         * A null key also yields null, because equals is called on the constant's key rather than
         * on the argument.
         */
        public static ImageType getImageType(String key) {
            for (ImageType imageType : ImageType.values()) {
                if (imageType.typeKey.equals(key)) {
                    return imageType;
                }
            }
            return null;
        }
    }

    public ImageType getImageType() {
        return imageType;
    }

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the enum ordinal, so the constant order must be the same when the parcel is
        // written and when it is read. -1 marks a null type.
        dest.writeInt(this.imageType == null ? -1 : this.imageType.ordinal());
        dest.writeString(this.imageId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imagePath);
        dest.writeString(this.viewIdentityHashCode);
        dest.writeString(this.extra);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. An ordinal outside values()
     * would throw ArrayIndexOutOfBoundsException.
     */
    protected Image(Parcel in) {
        int tmpImageType = in.readInt();
        this.imageType = tmpImageType == -1 ? null : ImageType.values()[tmpImageType];
        this.imageId = in.readString();
        this.imageUrl = in.readString();
        this.imagePath = in.readString();
        this.viewIdentityHashCode = in.readString();
        this.extra = in.readString();
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    @Override
    public String toString() {
        return "Image{" +
                "imageType=" + imageType +
                ", imageId='" + imageId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", extra='" + extra + '\'' +
                ", viewIdentityHashCode='" + viewIdentityHashCode + '\'' +
                '}';
    }
}
