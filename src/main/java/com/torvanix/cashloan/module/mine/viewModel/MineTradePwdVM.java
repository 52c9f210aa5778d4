/*
 * Backs a trade password form. Each input setter stores its text, raises its own id and then id
 * 37, so the submit state is recomputed after every input change. The old-password row's
 * visibility decides whether the old password is also required.
 */
package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

/**
 * The trade password form. Submit is enabled once new, confirm and code are filled (and the old
 * password while its row shows).
 */
public class MineTradePwdVM extends BaseObservable {
    /**
     * All fields start as "", so isEnable starts false; empty treats "" the same as null.
     */
    private String phone = "";
    private String oldPwd = "";
    private String newPwd = "";
    private String confirmPwd = "";
    private String code = "";
    private int oldPwdVisiable = View.GONE;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Bindable
    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
        notifyPropertyChanged(72);
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
        notifyPropertyChanged(69);
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getConfirmPwd() {
        return confirmPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
        notifyPropertyChanged(28);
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
    public boolean isCodeEnable() {
        // Always true, so the code button's enabled state never follows the form.
        return true;
    }

    @Bindable
    public boolean isEnable() {
        // Example: new "a1", confirm "a1" and code "1234" with the old row GONE give true; make
        // the row VISIBLE with oldPwd "" and the result is false. The confirm value is not
        // compared with the new one here.
        return !empty(newPwd) && !empty(confirmPwd) && !empty(code)
                && (oldPwdVisiable != View.VISIBLE || !empty(oldPwd));
    }

    public int getOldPwdVisiable() {
        return oldPwdVisiable;
    }

    public void setOldPwdVisiable(int oldPwdVisiable) {
        this.oldPwdVisiable = oldPwdVisiable;
        // notifyChange refreshes every binding, because the visibility changes both the old row
        // and the result of isEnable.
        notifyChange();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
