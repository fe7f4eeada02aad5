package com.melnodex.module.fishingboat.presenter;

import dagger.internal.Factory;

/**
 * Dagger Factory: create hands back one static instance, and each get call constructs a fresh
 * MyFishingBoatListPresenter with no dependencies.
 */
public final class MyFishingBoatListPresenter_Factory implements Factory<MyFishingBoatListPresenter> {

    @Override
    public MyFishingBoatListPresenter get() {
        return new MyFishingBoatListPresenter();
    }

    private static final MyFishingBoatListPresenter_Factory INSTANCE = new MyFishingBoatListPresenter_Factory();

    @SuppressWarnings("unchecked")
    public static MyFishingBoatListPresenter_Factory create() {
        return INSTANCE;
    }
}
