/*
 * Dagger Factory whose create hands out one shared static instance, while get builds a new
 * BaiduMapPresenter on every call.
 */
package com.melnodex.module.fishingboat.presenter;

import dagger.internal.Factory;

public final class BaiduMapPresenter_Factory implements Factory<BaiduMapPresenter> {

    @Override
    public BaiduMapPresenter get() {
        return new BaiduMapPresenter();
    }

    private static final BaiduMapPresenter_Factory INSTANCE = new BaiduMapPresenter_Factory();

    @SuppressWarnings("unchecked")
    public static BaiduMapPresenter_Factory create() {
        return INSTANCE;
    }
}
