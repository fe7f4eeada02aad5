package com.melnodex.module.im.model;

/**
 * 踢出群成员事件
 *
 */
public class GroupMemberRemoveEvent {
}
