/*
 * Read-only holder for four account strings: email, QQ, Taobao and WeChat. It has no setters, so
 * the values must be filled from outside this class.
 */
package com.torvanix.cashloan.module.mine.dataModel.recive;

public class CreditMoreRec {
    private String email;//用户邮箱
    private String qq;//用户QQ号
    private String taobao;//用户淘宝号
    private String wechat;

    public String getEmail() {
        return email;
    }

    public String getQq() {
        return qq;
    }

    public String getTaobao() {
        return taobao;
    }

    public String getWechat() {
        return wechat;
    }
}
