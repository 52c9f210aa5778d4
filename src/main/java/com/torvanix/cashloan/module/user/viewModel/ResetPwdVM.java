/*
 * Backs the change-password form. Each setter raises its own id and then 37, so the submit state
 * is checked again on every keystroke. The form has no send-code flag.
 */
package com.torvanix.cashloan.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

/**
 * Reset-password form: old (85), new (84) and confirm (83) passwords. Submit (enable, 37) needs
 * all three.
 */
public class ResetPwdVM extends BaseObservable {
    private String pwdOld;
    private String pwdNew;
    private String pwdConfirm;

    @Bindable
    public String getPwdOld() {
        return pwdOld;
    }

    public void setPwdOld(String pwdOld) {
        this.pwdOld = pwdOld;
        notifyPropertyChanged(85);
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getPwdNew() {
        return pwdNew;
    }

    public void setPwdNew(String pwdNew) {
        this.pwdNew = pwdNew;
        notifyPropertyChanged(84);
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getPwdConfirm() {
        return pwdConfirm;
    }

    public void setPwdConfirm(String pwdConfirm) {
        this.pwdConfirm = pwdConfirm;
        notifyPropertyChanged(83);
        // Without 37, the button would not react when the confirmation field changes.
        notifyPropertyChanged(37);
    }

    @Bindable
    public boolean isEnable() {
        // Only emptiness is tested here. New "a" and confirm "b" still give true, so whether the
        // two match is left to the caller or the server.
        return !TextUtils.isEmpty(pwdOld) && !TextUtils.isEmpty(pwdNew) && !TextUtils.isEmpty(pwdConfirm);
    }
}
