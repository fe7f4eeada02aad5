/*
 * Returns a new UserInfoPresenter through its no-argument constructor on each get call, sharing
 * one static factory instance across all callers.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private static final UserInfoPresenter_Factory INSTANCE = new UserInfoPresenter_Factory();

  @Override
  public UserInfoPresenter get() {
    return new UserInfoPresenter();
  }

  public static UserInfoPresenter_Factory create() {
    return INSTANCE;
  }
}
