/*
 * Read model for one loan: amounts, fees, card, order, state and dates, all as strings and mostly
 * read-only. Only the last repayment date, remaining days, overdue days and overdue penalty have
 * setters, so those four are the only fields other code can change after the object is filled.
 */
package com.torvanix.cashloan.module.home.dataModel;

public class LoanRec {

    /**
     * Every money and count value is a String, so callers must parse before doing arithmetic;
     * nothing here checks the format.
     */
    private String amount;// "申请金额"
    private String bank;// "还款银行代码",
    private String cardId;// "银行卡id",
    private String cardNo;// "银行卡号",
    private String client;// "终端类型",
    private String createTime;// "申请时间",
    private String fee;// 利息
    private String id;// "借款id",
    private String infoAuthFee;// "信息审核费",
    private String interest;// "日利息",
    private String orderNo;// "订单号",
    /**
     * Kept apart from amount; this class does not derive one from the other.
     */
    private String realAmount;// "实际借款金额",
    private String serviceFee;// "服务费",
    private String state;// "状态"
    private String timeLimit;// 借款期限,
    private String userId;// "用户id"

    private String lastdate;//最后还款日期

    private String penalty_day;//逾期天数

    public String getDateremain() {
        return dateremain;
    }

    public void setDateremain(String dateremain) {
        this.dateremain = dateremain;
    }

    /**
     * Declared after its accessors; field order has no effect on how it is read or written.
     */
    private String dateremain;//剩余天数

    public String getPenalty_day() {
        return penalty_day;
    }
    public String getPenalty_amout() {
        return penalty_amout;
    }

    public void setPenalty_amout(String penalty_amout) {
        this.penalty_amout = penalty_amout;
    }

    /**
     * Like dateremain, declared among the accessors; the getter and setter keep the spelling
     * penalty_amout.
     */
    private String penalty_amout;//逾期 罚息

    public void setPenalty_day(String penalty_day) {
        this.penalty_day = penalty_day;
    }

    public String getAmount() {
        return amount;
    }

    public String getLastdate() {
        return lastdate;
    }

    public void setLastdate(String lastdate) {
        this.lastdate = lastdate;
    }

    public String getBank() {
        return bank;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getClient() {
        return client;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFee() {
        return fee;
    }

    public String getId() {
        return id;
    }

    public String getInfoAuthFee() {
        return infoAuthFee;
    }

    public String getInterest() {
        return interest;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getState() {
        return state;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getUserId() {
        return userId;
    }

}
