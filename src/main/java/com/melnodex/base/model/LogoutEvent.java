/*
 * Logout event whose single flag says whether to go on to the login screen.
 */
package com.melnodex.base.model;

/**
 * 退出登陆事件
 */
public class LogoutEvent {

	private boolean isJumpToLogin;

	public LogoutEvent(boolean isJumpToLogin) {
		this.isJumpToLogin = isJumpToLogin;
	}

	public boolean isJumpToLogin() {
		return isJumpToLogin;
	}
}
