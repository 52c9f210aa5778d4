package com.torvanix.cashloan.module.mine.dataModel.submit;

/**
 * Request body of the password calls of MineService: updatePwd / updatePayPwd (newPwd, oldPwd,
 * vcode, phone), setTradePwd (pwd, vcode, phone), validateTradePwd (pwd), resetTradePwd (newPwd).
 */
public class UpdatePwdSub {

    private String pwd;
    private String newPwd;
    private String oldPwd;
    private String vcode;
    private String phone;

    public UpdatePwdSub() {
    }

    public UpdatePwdSub(String pwd) {
        this.pwd = pwd;
    }

    public UpdatePwdSub(String newPwd, String oldPwd, String vcode, String phone) {
        this.newPwd = newPwd;
        this.oldPwd = oldPwd;
        this.vcode = vcode;
        this.phone = phone;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
