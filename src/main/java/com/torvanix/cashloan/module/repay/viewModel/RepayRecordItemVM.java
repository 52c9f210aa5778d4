/*
 * Holds one repayment record row as plain fields, set before the row is shown. The class is not
 * observable, so later changes do not refresh a bound row. Its one derived value is the status
 * colour, which is chosen from the record's state code.
 */
package com.torvanix.cashloan.module.repay.viewModel;

import android.support.v4.content.ContextCompat;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.torvanix.cashloan.R;

/**
 * One row of the repayment records (list_item_repay_record).
 */
public class RepayRecordItemVM {
    private String amount;
    private String orderNo;
    /**
     * The misspelled name is used as it stands by both accessors. A field of the body or JSON
     * mapped onto this row would have to match this spelling.
     */
    private String penaltyAmout;
    private String fee;
    /**
     * orderNo, penalty, repayTime and state have setters but no getters, so a row layout cannot
     * read them directly.
     */
    private String penalty;
    private String repayTime;
    private String msg;
    private String repayTimeStr;
    private String realAmount;
    private String borrowId;
    private boolean punish;
    /**
     * This is read only by getStatusColor, which compares it with "10".
     */
    private String state;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPenaltyAmout() {
        return penaltyAmout;
    }

    public void setPenaltyAmout(String penaltyAmout) {
        this.penaltyAmout = penaltyAmout;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRepayTimeStr() {
        return repayTimeStr;
    }

    public void setRepayTimeStr(String repayTimeStr) {
        this.repayTimeStr = repayTimeStr;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public boolean isPunish() {
        return punish;
    }

    public void setPunish(boolean punish) {
        this.punish = punish;
    }

    public void setState(String state) {
        this.state = state;
    }

    /** The status text colour: the app colour for a repaid record ("10"), red otherwise. */
    public int getStatusColor() {
        // The check is "10".equals(state), so a null state is safe and gives red. For example,
        // "10" picks app_color_principal, while "20" or null picks text_red. ContextHolder must
        // already hold a context when this runs.
        return ContextCompat.getColor(ContextHolder.getContext(),
                "10".equals(state) ? R.color.app_color_principal : R.color.text_red);
    }
}
