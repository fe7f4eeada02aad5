/*
 * Read-only spec group: a display name plus its list of SpecModel entries.
 */
package com.melnodex.module.goods.model;

import java.util.List;

public interface IGoodsSpecModel {
    String specName();
    List<SpecModel> specList();
}
