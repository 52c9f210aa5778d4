package com.torvanix.cashloan.module.user.dataModel.submit;

/**
 * Request body of UserService.doLogin(): phone, login password, Getui client id, login type
 * ("1"), client ("android") and the optional Tongdun box.
 */
public class LoginSub {

    private String phone;
    private String loginPwd;
    private String clientId;
    private String loginType;
    private String client;
    private String box;

    public LoginSub(String phone, String loginPwd, String clientId, String loginType, String client) {
        this.phone = phone;
        this.loginPwd = loginPwd;
        this.clientId = clientId;
        this.loginType = loginType;
        this.client = client;
    }

    public void setBox(String box) {
        this.box = box;
    }
}
