/*
 * Deprecated Gson model of an app info response. It holds a download URL, a number string, an ad,
 * a display type, text, several other strings, a mandatory-update flag and an email. Each field
 * other than url is mapped under its own field name.
 */
package com.melnodex.base.model;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class AppEntity {

    /**
     * This field carries the JSON key android_url; getUrl and getAndroidUrl both read it.
     */
    @SerializedName("android_url")
    private String url;
    /**
     * Gson skips this field because it is transient, and no method here reads or writes it.
     */
    private transient String android_url;
    /**
     * Serialized under the key "android_number" and exposed through getNumber and setNumber.
     */
    private String android_number;
    private String ad;
    private String show_type;
    private String text;
    private String zhouka;
    private String yueka;

    private int mandatory_update; //是否 强制更新 1 强制更新:0不 强制更新
    /**
     * This field has no access modifier, but Gson still maps it under the key "email".
     */
    String email;

    public int getMandatory_update() {
        return mandatory_update;
    }

    public void setMandatory_update(int mandatory_update) {
        this.mandatory_update = mandatory_update;
    }

    public String getAndroidUrl() {
        return url;
    }

    /**
     * This setter writes the same url field as setUrl, so whichever of the two runs last wins.
     */
    public void setAndroidUrl(String android_url) {
        this.url = android_url;
    }

    public String getNumber() {
        return android_number;
    }

    public void setNumber(String android_number) {
        this.android_number = android_number;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getZhouka() {
        return zhouka;
    }

    public void setZhouka(String zhouka) {
        this.zhouka = zhouka;
    }

    public String getYueka() {
        return yueka;
    }

    public void setYueka(String yueka) {
        this.yueka = yueka;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
