package com.melnodex.module.login.model;

/**
 * 未登录时经 RxBus 发出。
 */
public class UnLoginEvent {
}
