/*
 * Holds the state string of each of eight certification items, filled only by deserialisation;
 * there are no setters.
 */
package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * Reply of MineService.getUserAuth(): the state of every certification item ("10" not done,
 * "20" submitted, "30" done).
 */
public class CreditStatusRec {

    /**
     * Every state stays text, so it is compared with "10", "20" or "30" as strings; an item
     * missing from the reply leaves its field null, which equals none of the three.
     */
    private String idState;
    private String contactState;
    private String phoneState;
    private String zhimaState;
    private String workInfoState;
    private String otherInfoState;
    private String accFundState;
    private String bankCardState;

    public String getIdState() {
        return idState;
    }

    public String getContactState() {
        return contactState;
    }

    public String getPhoneState() {
        return phoneState;
    }

    public String getZhimaState() {
        return zhimaState;
    }

    public String getWorkInfoState() {
        return workInfoState;
    }

    public String getOtherInfoState() {
        return otherInfoState;
    }

    public String getAccFundState() {
        return accFundState;
    }

    public String getBankCardState() {
        return bankCardState;
    }
}
