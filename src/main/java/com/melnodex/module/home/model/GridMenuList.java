/*
 * Wraps one public list of GridModel items, left null until assigned.
 */
package com.melnodex.module.home.model;

import com.melnodex.base.model.GridModel;

import java.util.List;

public class GridMenuList {
    public List<GridModel> mGridModels;
}
