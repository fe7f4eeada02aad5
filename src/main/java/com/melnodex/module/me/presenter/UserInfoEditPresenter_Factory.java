/*
 * Dagger Factory that supplies UserInfoEditPresenter through its no-argument constructor; create
 * returns one shared factory, and each get call builds a new presenter.
 */
package com.melnodex.module.me.presenter;

import dagger.internal.Factory;

public final class UserInfoEditPresenter_Factory implements Factory<UserInfoEditPresenter> {
    private static final UserInfoEditPresenter_Factory INSTANCE = new UserInfoEditPresenter_Factory();

    @Override
    public UserInfoEditPresenter get() {
        return new UserInfoEditPresenter();
    }

    public static UserInfoEditPresenter_Factory create() {
        return INSTANCE;
    }
}
