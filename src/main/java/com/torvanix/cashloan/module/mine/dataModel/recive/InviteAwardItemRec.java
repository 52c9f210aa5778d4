/*
 * Holds one reward row with getters only; login name, time and amount all stay strings, with no
 * parsing into dates or numbers.
 */
package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * One reward of the invite reward log.
 */
public class InviteAwardItemRec {

    private String loginName;
    private String addTime;
    private String amount;

    public String getLoginName() {
        return loginName;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getAmount() {
        return amount;
    }
}
