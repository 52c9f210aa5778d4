package com.torvanix.cashloan.module.repay.dataModel.rec;

/**
 * Receiving account of offline repayment (RepayService.getRepayType) and repay tips page
 * (RepayService.getBroow: tips, a relative H5 path).
 */
public class RepayAccountRec {

    private String bank;
    private String bankCard;
    private String name;
    private String alipayAccount;
    private String tips;

    public String getBank() {
        return bank;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getName() {
        return name;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getTips() {
        return tips;
    }
}
