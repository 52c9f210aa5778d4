/*
 * Holds the five display strings of the personal info screen. Each setter stores its value and
 * raises that field's change id, and the matching @Bindable getter serves it. No masking or
 * formatting is applied here, so the strings are shown exactly as a caller sets them.
 */
package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/** What the personal info screen shows: phone, name, masked ID and bank card, first contact. */
public class MineBaseInfoVM extends BaseObservable {
    private String phone;
    private String name;
    private String creditno;
    private String bankno;
    private String linker;

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(75);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // Raises id 66, the same id CreditPersonVM raises for its name field.
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getCreditno() {
        return creditno;
    }

    public void setCreditno(String creditno) {
        this.creditno = creditno;
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getBankno() {
        return bankno;
    }

    public void setBankno(String bankno) {
        this.bankno = bankno;
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getLinker() {
        return linker;
    }

    public void setLinker(String linker) {
        this.linker = linker;
        notifyPropertyChanged(53);
    }
}
