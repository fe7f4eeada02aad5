/*
 * Holds one shared factory instance whose get returns a new MessageDetailPresenter on each call,
 * never a cached one.
 */
package com.melnodex.module.me.presenter;

import dagger.internal.Factory;

public final class MessageDetailPresenter_Factory implements Factory<MessageDetailPresenter> {
  private static final MessageDetailPresenter_Factory INSTANCE = new MessageDetailPresenter_Factory();

  @Override
  public MessageDetailPresenter get() {
    return new MessageDetailPresenter();
  }

  public static MessageDetailPresenter_Factory create() {
    return INSTANCE;
  }
}
