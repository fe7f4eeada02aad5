package com.melnodex.module.fishingboat.presenter;

import dagger.internal.Factory;

/**
 * Dagger Factory: create returns one shared static instance, and get makes a new
 * FishingBoatPresenter2 each time it is called.
 */
public final class FishingBoatPresenter2_Factory implements Factory<FishingBoatPresenter2> {

    @Override
    public FishingBoatPresenter2 get() {
        return new FishingBoatPresenter2();
    }

    private static final FishingBoatPresenter2_Factory INSTANCE = new FishingBoatPresenter2_Factory();

    @SuppressWarnings("unchecked")
    public static FishingBoatPresenter2_Factory create() {
        return INSTANCE;
    }
}
