package com.melnodex.module.im.model;

/**
 * IM的事件
 *
 */
public class FriendDeleteEvent {
}
