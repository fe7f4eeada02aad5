/*
 * Mutable bean that gathers a post's fields step by step. Each setter stores its argument
 * unchanged, with no validation or copying. The whole object is Java-serializable, so it can be
 * put into a Bundle or Intent extra.
 */
package com.melnodex.module.goods.model;

import java.io.Serializable;

/**
 * 发布供应/求购时填写的内容，在发布页与规格页之间传递。
 */
public class AddSupplyDemandBody implements Serializable {
    /**
     * Set independently of seafoodType, so nothing here keeps the two consistent.
     */
    private String seafoodTypeId;
    private String seafoodType;
    private String way;
    private String spec;
    private String unit;
    /**
     * The boxed Float and Integer below stay null until set, which marks an unfilled value.
     * Unboxing either without a null check throws NullPointerException.
     */
    private Float price;
    private Integer weight;
    private String dealArea;
    private String endTime;
    private String remark;
    private String type;
    /**
     * Held as text, unlike the numeric weight, so no parsing happens here; any conversion is left
     * to the reader.
     */
    private String stock;
    /**
     * A single String for all images; this class never splits or checks its contents.
     */
    private String images;

    public String getSeafoodTypeId() {
        return seafoodTypeId;
    }

    public void setSeafoodTypeId(String seafoodTypeId) {
        this.seafoodTypeId = seafoodTypeId;
    }

    public String getSeafoodType() {
        return seafoodType;
    }

    public void setSeafoodType(String seafoodType) {
        this.seafoodType = seafoodType;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public String getDealArea() {
        return dealArea;
    }

    public void setDealArea(String dealArea) {
        this.dealArea = dealArea;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
