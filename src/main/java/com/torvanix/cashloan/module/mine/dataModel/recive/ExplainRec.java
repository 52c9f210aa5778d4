package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * Reply of MineService.getAppwarning(): an announcement title and its HTML text ("contont").
 */
public class ExplainRec {

    private String title;
    private String contont;

    public String getTitle() {
        return title;
    }

    public String getContont() {
        return contont;
    }
}
