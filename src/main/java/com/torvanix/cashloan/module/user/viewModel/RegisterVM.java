/*
 * Backs the registration form. The setters raise each field's id along with the flag ids that
 * depend on it. Only the phone drives isCodeEnable, and all three fields drive isEnable.
 */
package com.torvanix.cashloan.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

/**
 * Register form: phone (75), SMS code (21) and password (82). The send-code button (codeEnable,
 * 22) needs the phone; submit (enable, 37) needs all three.
 */
public class RegisterVM extends BaseObservable {
    private String phone;
    private String code;
    private String pwd;

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(75);
        notifyPropertyChanged(22);
        // Raising 37 here as well keeps the submit button current when only the phone changes.
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(21);
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(82);
        notifyPropertyChanged(37);
    }

    @Bindable
    public boolean isCodeEnable() {
        return !TextUtils.isEmpty(phone);
    }

    @Bindable
    public boolean isEnable() {
        // A null or "" value in any of the three fields disables submit. For example, phone "138",
        // code "1" and pwd "" give false.
        return !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(pwd);
    }
}
