/*
 * One listing adapted to IGoodModel. The interface methods map to fields under other names:
 * cityName to dealArea, name to title, tag to way and createDate to createTime. The
 * comma-separated image string is split again on every request rather than cached.
 */
package com.melnodex.module.goods.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 一条供应/求购信息。images 为逗号分隔的图片地址；check 只在本地列表勾选时使用。
 */
public class SupplyDemandModel implements IGoodModel {
    private String id;
    private String title;
    private String way;
    private String seafoodTypeName;
    private String spec;
    private String unit;
    /**
     * Boxed, so price() may return null and any arithmetic on it must check first.
     */
    private Float price;
    private Integer weight;
    private String dealArea;
    private String endTime;
    private String remark;
    private String createTime;
    private String images;
    private String isCollected;
    private String isGreat;
    private String auditStatus;
    private boolean isFirst;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getWay() {
        return way;
    }

    public String getSeafoodTypeName() {
        return seafoodTypeName;
    }

    public String getUnit() {
        return unit;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getDealArea() {
        return dealArea;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImages() {
        return images;
    }

    /**
     * 图片地址数组；没有图片时为空数组。
     */
    public String[] getImageArr() {
        // Null and empty both give a zero-length array; without this check, splitting an empty
        // String would yield one empty element.
        if (images == null || images.isEmpty()) {
            return new String[0];
        }
        // Trailing empty parts are dropped, so "a,b," gives [a, b] and "," gives an empty array,
        // but ",a" gives ["", a]. Spaces are kept, so "a, b" gives [a, " b"].
        return images.split(",");
    }

    public List<String> getImageList() {
        // Copied into a new ArrayList so callers can add or remove items. Each call builds a fresh
        // list, and changes to it never write back to images.
        return new ArrayList<>(Arrays.asList(getImageArr()));
    }

    public String getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
    }

    public String getIsGreat() {
        return isGreat;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public String cityName() {
        return dealArea;
    }

    @Override
    public String createDate() {
        return createTime;
    }

    @Override
    public Float price() {
        return price;
    }

    @Override
    public String name() {
        return title;
    }

    @Override
    public String pictureUrl() {
        // Takes the first image: "x,y" gives x, while null or empty images give null.
        String[] arr = getImageArr();
        return arr.length > 0 ? arr[0] : null;
    }

    @Override
    public String spec() {
        return spec;
    }

    @Override
    public String tag() {
        return way;
    }

    @Override
    public boolean isFirst() {
        return isFirst;
    }
}
