package com.torvanix.cashloan.module.home.dataModel;

/**
 * Reply of LoanService.getHomeChoice(): fee and amount received for a chosen amount and term
 * (numeric strings), with the fee parts.
 */
public class HomeChoiceRec {

    private String fee;
    private String realAmount;
    private HomeFeeDetailRec feeDetail;

    public String getFee() {
        return fee;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public HomeFeeDetailRec getFeeDetail() {
        return feeDetail;
    }
}
