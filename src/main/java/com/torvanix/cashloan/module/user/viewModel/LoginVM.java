package com.torvanix.cashloan.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

/**
 * Login form: phone (75) and password (82), both two-way bound. The login button is enabled
 * (stepEnable, 105) while both are filled in.
 */
public class LoginVM extends BaseObservable {
    private String phone;
    private String pwd;
    /** True while the form is on its first step (phone check); the login call sets it false. */
    private boolean step = true;

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(75);
        notifyPropertyChanged(105);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(82);
        notifyPropertyChanged(105);
    }

    @Bindable
    public boolean isStepEnable() {
        return !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd);
    }

    /** The login form is always shown. */
    public boolean isLogin() {
        return true;
    }

    public void setStep(boolean step) {
        this.step = step;
    }
}
