package com.torvanix.cashloan.module.home.dataModel;

/**
 * Reply of MineService.getStatusBarOpenOrClose(): type "1" shows the third bottom tab.
 */
public class NavSwitchRec {

    private String type;

    public String getType() {
        return type;
    }
}
