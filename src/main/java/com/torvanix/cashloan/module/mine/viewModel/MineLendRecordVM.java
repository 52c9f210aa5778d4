/*
 * A read-only bindable bill row with no setters, so each getter returns its field as it stands,
 * with null strings and a false income flag by default.
 */
package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/** One bill row (item_my_bill): money in (income) or out, as the server sends it. */
public class MineLendRecordVM extends BaseObservable {
    private String account;
    private String info;
    private String time;
    private String money;
    private boolean income;

    @Bindable
    public String getAccount() {
        return account;
    }

    @Bindable
    public String getInfo() {
        return info;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    /**
     * Defaults to false, so a row reads as money out unless the flag is set.
     */
    @Bindable
    public boolean isIncome() {
        return income;
    }
}
