package com.melnodex.base.model;

/**
 * 系统token失效
 */
public class TokenExpireEvent {
}
