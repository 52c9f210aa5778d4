package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * Reply of MineService.authorize(): the address of the Zhima authorisation page.
 */
public class CreditUrlRec {

    private String url;

    public String getUrl() {
        return url;
    }
}
