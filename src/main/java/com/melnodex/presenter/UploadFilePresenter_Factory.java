/*
 * Returns a new UploadFilePresenter on each get call; the presenter needs no dependencies, so one
 * shared factory instance is reused.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class UploadFilePresenter_Factory implements Factory<UploadFilePresenter> {
  private static final UploadFilePresenter_Factory INSTANCE = new UploadFilePresenter_Factory();

  @Override
  public UploadFilePresenter get() {
    return new UploadFilePresenter();
  }

  public static UploadFilePresenter_Factory create() {
    return INSTANCE;
  }
}
