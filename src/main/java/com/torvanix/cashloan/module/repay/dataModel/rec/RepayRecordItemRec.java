/*
 * Read-only holder for one repayment record: getters only, fields null or false until populated,
 * and every amount and time kept as the server's text with no parsing or conversion.
 */
package com.torvanix.cashloan.module.repay.dataModel.rec;

/**
 * One repayment record of RepayService.getRecordList().
 */
public class RepayRecordItemRec {

    private String amount;
    private String orderNo;
    private String penaltyAmout;
    private String fee;
    private String penalty;
    /**
     * repayTime and repayTimeStr are kept side by side; neither is derived from the other here.
     */
    private String repayTime;
    private String repayTimeStr;
    private String msg;
    private String realAmount;
    private String borrowId;
    /**
     * punish is a boolean kept beside the string penalty, and it defaults to false when not
     * filled.
     */
    private boolean punish;
    private String state;

    public String getAmount() {
        return amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPenaltyAmout() {
        return penaltyAmout;
    }

    public String getFee() {
        return fee;
    }

    public String getPenalty() {
        return penalty;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public String getRepayTimeStr() {
        return repayTimeStr;
    }

    public String getMsg() {
        return msg;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public boolean isPunish() {
        return punish;
    }

    public String getState() {
        return state;
    }
}
