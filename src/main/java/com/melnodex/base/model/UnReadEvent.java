package com.melnodex.base.model;

/**
 * 未读消息
 */
public class UnReadEvent {
}
