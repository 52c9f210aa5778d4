package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * Reply of MineService.getBankCardList(): the bound card number (empty when none).
 */
public class CreditBankRec {

    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }
}
