/*
 * Event object carrying one SupplyDemandType in a public, mutable field.
 */
package com.melnodex.module.goods.model;

/**
 * 发布供求结果页选择商品种类
 */
public class SupplyDemandTypeEvent {
    public SupplyDemandType mSupplyDemandType;
    public SupplyDemandTypeEvent(SupplyDemandType supplyDemandType) {
        mSupplyDemandType = supplyDemandType;
    }
}
