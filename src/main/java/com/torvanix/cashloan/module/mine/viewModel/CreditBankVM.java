package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.text.TextUtils;

/**
 * A bank card form or view: holder name and ID number (from the identity item), card number,
 * bank, reserved phone, SMS code, remark; "again" when an existing card is being changed.
 */
public class CreditBankVM extends BaseObservable {
    private String name;
    private String idNo;
    private String cardNo;
    private String bankName;
    private String phone;
    private String code;
    private String remark;
    private boolean again;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(66);
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
        notifyPropertyChanged(42);
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(15);
        notifyPropertyChanged(37);
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(12);
        notifyPropertyChanged(37);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(75);
        notifyPropertyChanged(37);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(21);
        notifyPropertyChanged(37);
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(95);
    }

    public boolean isAgain() {
        return again;
    }

    public void setAgain(boolean again) {
        this.again = again;
        notifyPropertyChanged(4);
    }

    /** Submit is enabled once card number, bank, phone and code are filled. */
    public boolean isEnable() {
        return !TextUtils.isEmpty(cardNo) && !TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code);
    }
}
