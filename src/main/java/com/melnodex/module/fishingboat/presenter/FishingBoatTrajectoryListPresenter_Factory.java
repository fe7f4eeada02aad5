package com.melnodex.module.fishingboat.presenter;

import dagger.internal.Factory;

/**
 * Dagger Factory: create always yields the same static instance, while get returns a new
 * FishingBoatTrajectoryListPresenter on each call with no injected dependencies.
 */
public final class FishingBoatTrajectoryListPresenter_Factory implements Factory<FishingBoatTrajectoryListPresenter> {

    @Override
    public FishingBoatTrajectoryListPresenter get() {
        return new FishingBoatTrajectoryListPresenter();
    }

    private static final FishingBoatTrajectoryListPresenter_Factory INSTANCE = new FishingBoatTrajectoryListPresenter_Factory();

    @SuppressWarnings("unchecked")
    public static FishingBoatTrajectoryListPresenter_Factory create() {
        return INSTANCE;
    }
}
