/*
 * Dagger Factory: create always returns the same static factory, and each get call constructs a
 * separate CrewPositionListPresenter with no dependencies.
 */
package com.melnodex.module.fishingboat.presenter;

import dagger.internal.Factory;

public final class CrewPositionListPresenter_Factory implements Factory<CrewPositionListPresenter> {

    @Override
    public CrewPositionListPresenter get() {
        return new CrewPositionListPresenter();
    }

    private static final CrewPositionListPresenter_Factory INSTANCE = new CrewPositionListPresenter_Factory();

    @SuppressWarnings("unchecked")
    public static CrewPositionListPresenter_Factory create() {
        return INSTANCE;
    }
}
