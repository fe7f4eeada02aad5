package com.melnodex.base.model;

/**
 * 退出登陆，刷新mainfragment 首页用户信息
 */
public class HomeLogoutEvent {
}
