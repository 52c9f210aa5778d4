/*
 * Carries the forgot-login-password request, which holds phone, new password, its confirmation,
 * SMS code and a signMsg value. It has only setters, and each field name becomes its request key.
 * Nothing here compares password with confirmPassword.
 */
package com.torvanix.cashloan.module.user.dataModel.submit;

/**
 * Request body of UserService.forgetPwd().
 */
public class ForgotSub {

    private String mobile;
    private String password;
    private String verifyCode;
    private String confirmPassword;
    /**
     * This is supplied by the caller and is not computed here.
     */
    private String signMsg;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setSignMsg(String signMsg) {
        this.signMsg = signMsg;
    }
}
