/*
 * Read-only goods category: an id, a name and its SupplyDemandType list.
 */
package com.melnodex.module.goods.model;

import java.util.List;

public interface IGoodsCategoryModel {
    String id();
    String name();
    List<SupplyDemandType> goodsTypeList();

}
