/*
 * Backs the forgot-login-password form. Each setter raises its own id plus 22 and/or 37 for the
 * flags that read its field. isCodeEnable needs a non-empty phone. isEnable needs phone, code and
 * password, each not null and not "".
 */
package com.torvanix.cashloan.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

/**
 * Forgot-login-password form: title (112), phone (75), SMS code (21), new password (82). The
 * send-code button (codeEnable, 22) needs the phone; submit (enable, 37) needs all three.
 */
public class ForgotVM extends BaseObservable {
    private String title;
    private String phone;
    private String code;
    private String pwd;
    /** The form has no confirm field, so this stays null. */
    private String confirmPwd;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(112);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(75);
        notifyPropertyChanged(22);
        // Both 22 and 37 are raised because both flags read the phone. If one is dropped, that
        // button keeps a stale state.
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

    public String getConfirmPwd() {
        return confirmPwd;
    }

    @Bindable
    public boolean isCodeEnable() {
        return !TextUtils.isEmpty(phone);
    }

    @Bindable
    public boolean isEnable() {
        // For example, phone "138", code "" and pwd "x" give false, because the empty code fails
        // the test.
        return !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(pwd);
    }
}
