package com.torvanix.cashloan.module.home.dataModel;

/**
 * Parts of the fee of a loan (numeric strings) and its last repayment day.
 */
public class HomeFeeDetailRec {

    private String interest;
    private String infoAuthFee;
    private String serviceFee;
    private String flowFee;
    private String lastday;

    public String getInterest() {
        return interest;
    }

    public String getInfoAuthFee() {
        return infoAuthFee;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getFlowFee() {
        return flowFee;
    }

    public String getLastday() {
        return lastday;
    }
}
