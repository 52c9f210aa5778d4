package com.torvanix.cashloan.module.home.dataModel;

/**
 * Request body of LoanService.getLoanApply() (a loan application) and of
 * RepayService.repayment() (tradePwd, deviceId, borrowId). Sent as JSON; unset fields are left out.
 */
public class LoanSub {

    private String amount;
    private String cardId;
    private String fee;
    private String realAmount;
    private String timeLimit;
    private String tradePwd;
    private String address;
    private String coordinate;// "lng,lat"
    private String deviceId;
    private String blackBox;// Tongdun device fingerprint
    private String borrowId;

    public LoanSub(String amount, String cardId, String fee, String realAmount, String timeLimit,
                   String tradePwd, String address, String coordinate, String deviceId,
                   String blackBox) {
        this.amount = amount;
        this.cardId = cardId;
        this.fee = fee;
        this.realAmount = realAmount;
        this.timeLimit = timeLimit;
        this.tradePwd = tradePwd;
        this.address = address;
        this.coordinate = coordinate;
        this.deviceId = deviceId;
        this.blackBox = blackBox;
    }

    public LoanSub(String tradePwd, String deviceId, String borrowId) {
        this.tradePwd = tradePwd;
        this.deviceId = deviceId;
        this.borrowId = borrowId;
    }
}
