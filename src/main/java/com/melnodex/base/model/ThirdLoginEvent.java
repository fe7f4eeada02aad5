/*
 * Event carrying a single flag: whether third-party login is forbidden.
 */
package com.melnodex.base.model;

/**
 * 是否禁止第三方登陆 event
 */
public class ThirdLoginEvent {

	private boolean isForbid;

	public ThirdLoginEvent(boolean isForbid) {
		this.isForbid = isForbid;
	}

	public boolean isForbid() {
		return isForbid;
	}
}
