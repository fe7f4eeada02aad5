package com.melnodex.module.login.model;

/**
 * 登录成功后经 RxBus 发出。
 */
public class LoginEvent {
}
