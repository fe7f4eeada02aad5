/*
 * Carries a list of group members, held by reference and replaceable through its setter.
 */
package com.melnodex.module.im.model;

import java.util.List;

public class AddMemberEvent {

    private List<ImGroupMember> mImGroupMembers;

    public AddMemberEvent(List<ImGroupMember> imGroupMembers){
        this.mImGroupMembers = imGroupMembers;
    }

    public List<ImGroupMember> getImGroupMembers() {
        return mImGroupMembers;
    }

    public void setImGroupMembers(List<ImGroupMember> imGroupMembers) {
        this.mImGroupMembers = imGroupMembers;
    }
}
