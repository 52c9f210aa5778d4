/*
 * Holds the two bonus sums as display strings. Each setter raises its own change id, and the
 * @Bindable getters return the text exactly as set, with no number formatting.
 */
package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/** The invite bonus sums: withdrawn and not yet withdrawn. */
public class InviteBonusVM extends BaseObservable {
    private String cashed;
    private String noCashed;

    @Bindable
    public String getCashed() {
        return cashed;
    }

    public void setCashed(String cashed) {
        this.cashed = cashed;
        notifyPropertyChanged(18);
    }

    @Bindable
    public String getNoCashed() {
        return noCashed;
    }

    public void setNoCashed(String noCashed) {
        this.noCashed = noCashed;
        notifyPropertyChanged(71);
    }
}
