package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.torvanix.cashloan.R;

/**
 * One row of the credit centre: icon-font glyph (its string id is also the item's key), title,
 * tip, whether it is required, and its state ("10" not done, "20" in progress, "30" done).
 */
public class CreditCenterItemVM extends BaseObservable {
    private int iconFont;
    private String title;
    private String tips;
    private boolean must;
    private String complete;

    @Bindable
    public int getIconFont() {
        return iconFont;
    }

    public void setIconFont(int iconFont) {
        this.iconFont = iconFont;
        notifyPropertyChanged(41);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public boolean isMust() {
        return must;
    }

    public void setMust(boolean must) {
        this.must = must;
    }

    /** Takes the item's state code. */
    public void setComplete(String code) {
        this.complete = code;
        notifyPropertyChanged(27);
    }

    /** The state as shown: credit_complete for "30", in progress for "20", else not done. */
    public String isComplete() {
        if ("30".equals(complete)) {
            return ContextHolder.getContext().getString(R.string.credit_complete);
        }
        return ContextHolder.getContext().getString("20".equals(complete) ? R.string.credit_in_progress : R.string.credit_not_done);
    }

    @Bindable
    public boolean isCompleteV() {
        return "30".equals(complete);
    }
}
