package com.melnodex.base.model;

/**
 * 账号被异地登录
 */
public class AccountExitEvent {
}
