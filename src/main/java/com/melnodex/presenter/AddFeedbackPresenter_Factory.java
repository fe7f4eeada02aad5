/*
 * Dagger factory whose get builds a new AddFeedbackPresenter on every call, while create always
 * returns one shared factory instance.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class AddFeedbackPresenter_Factory implements Factory<AddFeedbackPresenter> {
  private static final AddFeedbackPresenter_Factory INSTANCE = new AddFeedbackPresenter_Factory();

  @Override
  public AddFeedbackPresenter get() {
    return new AddFeedbackPresenter();
  }

  public static AddFeedbackPresenter_Factory create() {
    return INSTANCE;
  }
}
