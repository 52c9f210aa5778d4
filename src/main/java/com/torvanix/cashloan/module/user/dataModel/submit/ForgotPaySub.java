/*
 * Carries the values of the forgot-trade-password check, which are real name, ID number and SMS
 * code. It has only setters, and MineService lists these same field names as the body keys.
 */
package com.torvanix.cashloan.module.user.dataModel.submit;

/**
 * Request body of MineService.validateUser() (forgot trade password check).
 */
public class ForgotPaySub {

    private String idNo;
    private String realName;
    private String vcode;

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
