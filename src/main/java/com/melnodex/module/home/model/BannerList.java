/*
 * Holds one public list of BannerModel entries, left null until assigned.
 */
package com.melnodex.module.home.model;

import java.util.List;

public class BannerList {
    public List<BannerModel> mIBannerList;
}
