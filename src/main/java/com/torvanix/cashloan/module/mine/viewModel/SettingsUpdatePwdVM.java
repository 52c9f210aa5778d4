/*
 * Plain holder for the change-password inputs. Every field starts as "", and each setter only
 * stores its value, so getters return "" rather than null unless a caller passes null.
 */
package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.BaseObservable;

/** The change-login-password form: phone, old, new and confirm passwords, SMS code. */
public class SettingsUpdatePwdVM extends BaseObservable {
    /**
     * The class never calls notifyPropertyChanged, so views are not told when these values change.
     */
    private String phone = "";
    private String pwd = "";
    private String newPwd = "";
    private String confirmPwd = "";
    private String code = "";

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public String getConfirmPwd() {
        return confirmPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
