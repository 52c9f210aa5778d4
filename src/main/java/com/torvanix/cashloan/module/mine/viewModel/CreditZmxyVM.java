/*
 * Derives all visible text and the button state from two stored strings. isCredit feeds the enable
 * flag, the tip and the button text, so setIsCredit raises three ids. setScore raises one of those
 * same three, because only the tip reads the score.
 */
package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.BaseObservable;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.torvanix.cashloan.R;

/**
 * The Zhima credit screen: the authorisation state (isCredit, "30" = authorised) and the score;
 * the tip, button text and button enable follow from them.
 */
public class CreditZmxyVM extends BaseObservable {
    private String isCredit;
    private String score;

    public void setIsCredit(String isCredit) {
        this.isCredit = isCredit;
        notifyPropertyChanged(37);
        notifyPropertyChanged(111);
        notifyPropertyChanged(14);
    }

    public void setScore(String score) {
        this.score = score;
        notifyPropertyChanged(111);
    }

    private boolean isDone() {
        return "30".equals(isCredit);
    }

    public boolean isEnable() {
        return !isDone();
    }

    public String getTipsStr() {
        if (!isDone()) {
            return ContextHolder.getContext().getString(R.string.credit_zmxy_tips);
        }
        // Once done, a null score gives the plain done text; a score of "650" is passed as the
        // format argument of credit_zmxy_score.
        return score == null ? ContextHolder.getContext().getString(R.string.credit_zmxy_tips_done)
                : ContextHolder.getContext().getString(R.string.credit_zmxy_score, score);
    }

    public String getBtnStr() {
        return ContextHolder.getContext().getString(isDone() ? R.string.credit_zmxy_btn_done : R.string.credit_zmxy_btn);
    }
}
