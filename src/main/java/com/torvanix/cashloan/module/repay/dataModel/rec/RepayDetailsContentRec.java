/*
 * Read-only holder of one borrow record from the repay details reply. It has no setters, so fields
 * are null until populated from outside and getters return them unchanged. Amounts stay as
 * strings, so callers must parse them before doing arithmetic.
 */
package com.torvanix.cashloan.module.repay.dataModel.rec;

/**
 * The borrow part of RepayService.getRepayDetails(): amounts (numeric strings), term, times,
 * card, penalty "10" when overdue and its amount.
 */
public class RepayDetailsContentRec {

    private String cardNo;
    private String bank;
    private String amount;
    private String createTime;
    private String fee;
    private String realAmount;
    /**
     * timeLimit is the term as the server's text; no unit is applied here.
     */
    private String timeLimit;
    private String creditTimeStr;
    private String penaltyAmount;
    private String penalty;

    public String getCardNo() {
        return cardNo;
    }

    public String getBank() {
        return bank;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFee() {
        return fee;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getCreditTimeStr() {
        return creditTimeStr;
    }

    public String getPenaltyAmount() {
        return penaltyAmount;
    }

    public String getPenalty() {
        return penalty;
    }
}
