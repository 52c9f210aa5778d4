/*
 * Backs the forgot-trade-password form with two-way bound fields and two button states. Each
 * setter raises its own id plus the ids of the flags that read its field, so buttons refresh as
 * the user types. isCodeEnable looks only at the phone. isEnable looks at name, ID number and
 * code. TextUtils.isEmpty treats both null and "" as empty.
 */
package com.torvanix.cashloan.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

/**
 * Forgot-pay-password form: title (112), phone (75, the logged-in user's), real name (66), ID
 * number (70), SMS code (21). The send-code button (codeEnable, 22) needs the phone; submit
 * (enable, 37) needs name, ID number and code.
 */
public class ForgotPayVM extends BaseObservable {
    private String title;
    private String phone;
    private String name;
    private String no;
    private String code;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(112);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    /**
     * Raises 22 but not 37, because the phone is not part of isEnable. If isEnable ever reads the
     * phone, 37 must be raised here too.
     */
    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(75);
        notifyPropertyChanged(22);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(66);
        // Without this second id, the submit button would stay in its old state after the name
        // changes.
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
        notifyPropertyChanged(70);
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
        return !TextUtils.isEmpty(phone);
    }

    @Bindable
    public boolean isEnable() {
        // For example, name "A", number "1" and code "" give false. Filling in the code raises 37,
        // and the result becomes true.
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(no) && !TextUtils.isEmpty(code);
    }
}
