/*
 * Event carrying the id of a group that was dissolved or that the user was removed from.
 */
package com.melnodex.base.model;

/**
 * 群解散或被管理员踢出群
 */
public class GroupDeleteOrQuitEvent {

    private String groupId;

    public GroupDeleteOrQuitEvent(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
