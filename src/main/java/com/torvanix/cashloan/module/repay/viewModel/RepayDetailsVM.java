/*
 * Holds the pre-formatted loan and repayment texts for the repay details screens. No value is
 * parsed, computed or checked here. Each setter raises only its own id, because no property
 * depends on another. The ids are hard-coded numbers that follow the BR ids for these names:
 * amount 7, bank 10, cardNo 15, up to timeLimit 109. A renamed or added property therefore needs
 * its number checked against the generated BR class.
 */
package com.torvanix.cashloan.module.repay.viewModel;

import android.databinding.BaseObservable;

/**
 * The loan and repayment texts of the repay details screens; each setter notifies its
 * data-binding id (the BR numbers the bindings observe).
 */
public class RepayDetailsVM extends BaseObservable {

    /**
     * All fields stay null until their setter runs, so a binding shows nothing for a value the
     * caller never set.
     */
    private String amount;
    private String bank;
    private String cardNo;
    private String createTime;
    private String creditTimeStr;
    private String fee;
    private String passFeeStr;
    /**
     * The underscore name is what the getter and setter carry, so the bound property and id 74 are
     * tied to penal_day as spelled.
     */
    private String penal_day;
    private String realAmount;
    private String realRepayAmount;
    private String realRepayTime;
    private String repayAmount;
    private String repayTimeStr;
    private String timeLimit;

    public String getAmount() {
        return amount;
    }

    /**
     * Raising 7 makes bindings that read getAmount refresh, while views bound to other ids are
     * left alone.
     */
    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(7);
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
        notifyPropertyChanged(10);
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(15);
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(30);
    }

    public String getCreditTimeStr() {
        return creditTimeStr;
    }

    public void setCreditTimeStr(String creditTimeStr) {
        this.creditTimeStr = creditTimeStr;
        notifyPropertyChanged(31);
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
        notifyPropertyChanged(39);
    }

    public String getPassFeeStr() {
        return passFeeStr;
    }

    public void setPassFeeStr(String passFeeStr) {
        this.passFeeStr = passFeeStr;
        notifyPropertyChanged(73);
    }

    public String getPenal_day() {
        return penal_day;
    }

    public void setPenal_day(String penal_day) {
        this.penal_day = penal_day;
        notifyPropertyChanged(74);
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
        notifyPropertyChanged(88);
    }

    public String getRealRepayAmount() {
        return realRepayAmount;
    }

    public void setRealRepayAmount(String realRepayAmount) {
        this.realRepayAmount = realRepayAmount;
        notifyPropertyChanged(89);
    }

    public String getRealRepayTime() {
        return realRepayTime;
    }

    /**
     * Id 90 sits between realRepayAmount (89) and repayAmount (97), matching the alphabetical
     * order the other ids follow.
     */
    public void setRealRepayTime(String realRepayTime) {
        this.realRepayTime = realRepayTime;
        notifyPropertyChanged(90);
    }

    public String getRepayAmount() {
        return repayAmount;
    }

    public void setRepayAmount(String repayAmount) {
        this.repayAmount = repayAmount;
        notifyPropertyChanged(97);
    }

    public String getRepayTimeStr() {
        return repayTimeStr;
    }

    public void setRepayTimeStr(String repayTimeStr) {
        this.repayTimeStr = repayTimeStr;
        notifyPropertyChanged(98);
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    /**
     * The last id, 109, belongs to timeLimit; any property added after it takes a number from the
     * generated BR, not from this sequence.
     */
    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
        notifyPropertyChanged(109);
    }
}
