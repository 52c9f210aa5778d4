package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * One withdrawal of the invite rewards.
 */
public class InviteWithdrawItemRec {

    private String addTime;
    private String amount;

    public String getAddTime() {
        return addTime;
    }

    public String getAmount() {
        return amount;
    }
}
