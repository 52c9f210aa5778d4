/*
 * Carries the bound card reply; with no setters, only deserialisation fills it, and
 * CreditBankBindCtrl reads realName and idNo from it to prefill the holder name and ID number.
 */
package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * Reply of MineService.getBankCardList(): the bound card number (empty when none).
 */
public class CreditBankRec {

    private String cardNo;
    private String bankName;
    private String phone;
    private String realName;
    private String idNo;

    public String getCardNo() {
        return cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdNo() {
        return idNo;
    }
}
