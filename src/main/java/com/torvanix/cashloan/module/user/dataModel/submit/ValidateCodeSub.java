/*
 * Carries the SMS code check request, which holds phone, code, a type chosen by the caller and
 * signMsg. It has only setters.
 */
package com.torvanix.cashloan.module.user.dataModel.submit;

/**
 * Request body of UserService.checkCode().
 */
public class ValidateCodeSub {

    private String phone;
    private String vcode;
    /**
     * The caller sets this text to choose which kind of code is being checked. It is passed on as
     * given.
     */
    private String type;
    private String signMsg;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSignMsg(String signMsg) {
        this.signMsg = signMsg;
    }
}
