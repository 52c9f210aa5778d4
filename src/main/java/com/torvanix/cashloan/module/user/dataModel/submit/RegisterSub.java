/*
 * Carries the registration request as plain fields filled through setters. Each field name becomes
 * its request key, so renaming a field changes what the server receives. None of the values is
 * checked or derived here. The caller must put coordinates together as one "lng,lat" text.
 */
package com.torvanix.cashloan.module.user.dataModel.submit;

/**
 * Request body of UserService.register(): phone, login password, SMS code, Getui client id,
 * channel code, address, coordinates ("lng,lat"), the optional Tongdun box and signMsg.
 */
public class RegisterSub {
    private String phone;
    private String loginPwd;
    private String vcode;
    private String clientId;
    private String channelCode;
    private String address;
    /**
     * Holds a single text in the form "lng,lat", for example "120.1,30.2". It is not split into
     * two numbers.
     */
    private String coordinates;
    /**
     * Stays null unless setBox runs, which covers the case where no box value is available.
     */
    private String box;
    /**
     * This is set by the caller, just as in ForgotSub and ValidateCodeSub.
     */
    private String signMsg;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public void setSignMsg(String signMsg) {
        this.signMsg = signMsg;
    }
}
