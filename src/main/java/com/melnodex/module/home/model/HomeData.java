/*
 * Groups a banner list and a service menu list, both created up front so neither is null after
 * construction.
 */
package com.melnodex.module.home.model;

public class HomeData {
    public BannerList mBannerList = new BannerList();
    public ServiceMenuList mServiceMenuList = new ServiceMenuList();
}
