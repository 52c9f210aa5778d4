/*
 * Backs a four-field optional account form whose save button follows isEnable. Every setter stores
 * its field, raises that field's own change id, then raises id 37, which all four setters share.
 */
package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.text.TextUtils;

/**
 * The more-info form: Taobao, e-mail, QQ and WeChat accounts. Save is enabled once any is filled.
 */
public class CreditMoreVM extends BaseObservable {
    private String taobao;
    private String email;
    private String qq;
    private String wechat;

    public String getTaobao() {
        return taobao;
    }

    public void setTaobao(String taobao) {
        this.taobao = taobao;
        notifyPropertyChanged(106);
        notifyPropertyChanged(37);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(36);
        notifyPropertyChanged(37);
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
        notifyPropertyChanged(87);
        notifyPropertyChanged(37);
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
        notifyPropertyChanged(124);
        notifyPropertyChanged(37);
    }

    /**
     * True when at least one field is non-empty; TextUtils.isEmpty treats null and "" alike, so
     * with all four null or "" it is false, and a single "a" in qq makes it true.
     */
    public boolean isEnable() {
        return !TextUtils.isEmpty(taobao) || !TextUtils.isEmpty(email) || !TextUtils.isEmpty(qq) || !TextUtils.isEmpty(wechat);
    }
}
