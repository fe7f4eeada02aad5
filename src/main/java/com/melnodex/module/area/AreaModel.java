/*
 * Tree node for a trade area, read through the IAreaModel accessors. Its children are further
 * AreaModel nodes, so one root can describe a whole region hierarchy.
 */
package com.melnodex.module.area;

import java.io.Serializable;
import java.util.List;

/**
 * 交易地区（supplyDemand/area 的 provinces 及其下级 childAreaList）。下级的 pId 由本地填入上级 id。
 */
public class AreaModel implements IAreaModel, Serializable {
    private String id;
    private String name;
    private String pId;
    private String code;
    /**
     * Boxed, so it may be null; unboxing it into an int throws NullPointerException.
     */
    private Integer level;
    /**
     * childAreaList() hands this list out as-is, so callers share it. It is null until populated.
     */
    private List<AreaModel> childAreaList;

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String pId() {
        return pId;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public Integer level() {
        return level;
    }

    @Override
    public List<AreaModel> childAreaList() {
        return childAreaList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }
}
