package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * One invited user; visibility is the client-side visibility of the row's arrow (default 0).
 */
public class InviteRecordItemRec {

    private String inviteId;
    private String inviteName;
    private String inviteTime;
    private int visibility;

    public String getInviteId() {
        return inviteId;
    }

    public String getInviteName() {
        return inviteName;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
