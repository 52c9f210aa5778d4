package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.BaseObservable;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.torvanix.cashloan.R;

/**
 * The 公积金认证 screen: tip text, button text and whether the button can be pressed, all from the
 * item's state ("10" not done: the button starts the authorisation; otherwise it is shown done).
 */
public class CreditAccumulationVM extends BaseObservable {
    private String tips;
    private String btnStr;
    private boolean enable;

    /** Sets tips, button text and enable from the item's state. */
    public void setState(String state) {
        boolean done = "30".equals(state) || "20".equals(state);
        tips = ContextHolder.getContext().getString(done ? R.string.credit_fund_tips_done : R.string.credit_fund_tips);
        btnStr = ContextHolder.getContext().getString(done ? R.string.credit_fund_btn_done : R.string.credit_fund_btn);
        enable = !done;
        notifyChange();
    }

    public String getTips() {
        return tips;
    }

    public String getBtnStr() {
        return btnStr;
    }

    public boolean isEnable() {
        return enable;
    }
}
