/*
 * Holds the receiving account shown for an offline repayment, as bank name, card number, holder
 * name and Alipay account text. The fields start null and are stored as given. Each setter raises
 * one literal id, which must equal the generated BR id for that property name.
 */
package com.torvanix.cashloan.module.repay.viewModel;

import android.databinding.BaseObservable;

/**
 * The company's receiving account of an offline repayment (repay_account_act); each setter
 * notifies its data-binding id.
 */
public class RepayAccountVM extends BaseObservable {

    /**
     * Uses id 10, the same number RepayDetailsVM raises for its bank.
     */
    private String bank;
    private String bankCard;
    private String name;
    private String alipayAccount;

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
        notifyPropertyChanged(10);
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
        notifyPropertyChanged(11);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(66);
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
        notifyPropertyChanged(5);
    }
}
