package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * Reply of MineService.findInvite(): the invite link (relative), its logo URL, title and text.
 */
public class ShareLinkRec {

    private String url;
    private String inviteLogo;
    private String title;
    private String remark;

    public String getUrl() {
        return url;
    }

    public String getInviteLogo() {
        return inviteLogo;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }
}
