/*
 * Holds one boat record from the user's fishing-boat list as plain string fields, plus a nested
 * MarinerFisher. MyFishingBoatListPresenter receives lists of these from the server and reads only
 * the status, treating "1" as a bound boat. Dimensions, tonnage and power are kept as strings, so
 * nothing here parses them or checks units. The class is Serializable, and so is the nested
 * MarinerFisher, so a whole record can be serialized as one object.
 */
package com.melnodex.module.fishingboat.model;

import java.io.Serializable;

/**
 * 船队
 */

public class FishingBoatEntity implements Serializable {
    /**
     * Created on first read by getFisher, so it is null only until that call or after
     * setFisher(null).
     */
    private MarinerFisher fisher;
    /**
     * This and the fields below are package-private, so code in this package can write them
     * directly without going through the setters.
     */
    String post;
    String id;
    /**
     * Has a getter but no setter, so code outside this package can only read it.
     */
    String fisherId;
    String fisherSign;
    String no;
    String name;
    String fisherAddress;
    String fisherCode;
    String fisherType;
    String workWay;
    String fisherLength;
    String fisherWidth;
    String fisherDepth;
    String fisherTonnage;
    String fisherPower;
    String fisherImage;
    String type;
    /**
     * Compared as a string: MyFishingBoatListPresenter treats "1" as bound, and any other value or
     * null as not bound.
     */
    String status;

    /**
     * Never returns null. A missing fisher is replaced by an empty MarinerFisher that is stored,
     * so changes made through the returned object stay with this entity.
     */
    public MarinerFisher getFisher() {
        if (fisher == null) {
            fisher = new MarinerFisher();
        }
        return fisher;
    }

    /**
     * Accepts null; the next getFisher call then creates a new empty instance.
     */
    public void setFisher(MarinerFisher fisher) {
        this.fisher = fisher;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFisherSign() {
        return fisherSign;
    }

    public void setFisherSign(String fisherSign) {
        this.fisherSign = fisherSign;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFisherAddress() {
        return fisherAddress;
    }

    public void setFisherAddress(String fisherAddress) {
        this.fisherAddress = fisherAddress;
    }

    public String getFisherCode() {
        return fisherCode;
    }

    public void setFisherCode(String fisherCode) {
        this.fisherCode = fisherCode;
    }

    public String getFisherId() {
        return fisherId;
    }

    public String getFisherType() {
        return fisherType;
    }

    public void setFisherType(String fisherType) {
        this.fisherType = fisherType;
    }

    public String getWorkWay() {
        return workWay;
    }

    public void setWorkWay(String workWay) {
        this.workWay = workWay;
    }

    public String getFisherLength() {
        return fisherLength;
    }

    public void setFisherLength(String fisherLength) {
        this.fisherLength = fisherLength;
    }

    public String getFisherWidth() {
        return fisherWidth;
    }

    public void setFisherWidth(String fisherWidth) {
        this.fisherWidth = fisherWidth;
    }

    public String getFisherDepth() {
        return fisherDepth;
    }

    public void setFisherDepth(String fisherDepth) {
        this.fisherDepth = fisherDepth;
    }

    public String getFisherTonnage() {
        return fisherTonnage;
    }

    public void setFisherTonnage(String fisherTonnage) {
        this.fisherTonnage = fisherTonnage;
    }

    public String getFisherPower() {
        return fisherPower;
    }

    public void setFisherPower(String fisherPower) {
        this.fisherPower = fisherPower;
    }

    public String getFisherImage() {
        return fisherImage;
    }

    public void setFisherImage(String fisherImage) {
        this.fisherImage = fisherImage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints only the descriptive boat fields. post, id, fisherId, fisherSign, type, status
        // and the nested fisher are left out, so two records with the same details but different
        // ids print the same.
        return "FishingBoatEntity{" +
                "no='" + no + '\'' +
                ", name='" + name + '\'' +
                ", fisherAddress='" + fisherAddress + '\'' +
                ", fisherCode='" + fisherCode + '\'' +
                ", fisherType='" + fisherType + '\'' +
                ", workWay='" + workWay + '\'' +
                ", fisherLength='" + fisherLength + '\'' +
                ", fisherWidth='" + fisherWidth + '\'' +
                ", fisherDepth='" + fisherDepth + '\'' +
                ", fisherTonnage='" + fisherTonnage + '\'' +
                ", fisherPower='" + fisherPower + '\'' +
                ", fisherImage='" + fisherImage + '\'' +
                '}';
    }
}
