/*
 * Carries the values for a loan agreement (id number, today's date, repayment date, amount,
 * service fee, term and borrower name), all as strings, set together by the constructor and
 * changeable one by one through setters.
 */
package com.torvanix.cashloan.module.home.dataModel;

/**
 * 借款协议 生成实体
 *
 */
public class LoanProtocalSub {

    /**
     * No field is checked or converted; null or badly formatted values pass through exactly as
     * given.
     */
    private String idno;//	    身份证号
    private String today;//	    当日期
    private String lastday;//	还款日期
    private String amount;//		申请金额
    private String feeService;//	服务费
    private String timeLimit;//	申请期限
    private String loanName;//	借款人

    /**
     * Arguments come in the order idno, today, lastday, amount, feeService, timeLimit, loanName;
     * all are strings, so a swapped pair still compiles.
     */
    public LoanProtocalSub(String idno, String today, String lastday, String amount, String feeService, String timeLimit, String loanName) {
        this.idno = idno;
        this.today = today;
        this.lastday = lastday;
        this.amount = amount;
        this.feeService = feeService;
        this.timeLimit = timeLimit;
        this.loanName = loanName;
    }

    public String getLoanName() {
        return loanName;
    }

    public void setLoanName(String loanName) {
        this.loanName = loanName;
    }

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getLastday() {
        return lastday;
    }

    public void setLastday(String lastday) {
        this.lastday = lastday;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFeeService() {
        return feeService;
    }

    public void setFeeService(String feeService) {
        this.feeService = feeService;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }
}
