package com.torvanix.cashloan.module.repay.viewModel;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.torvanix.cashloan.R;

/**
 * One step of a loan's progress list (list_item_home_progress): its state text, time and remark,
 * the step dot, and whether the connector lines are grey or hidden (last step).
 */
public class LoanProgressVM {
    private String loanTime;
    private String remark;
    private String repayTime;
    private String state;
    private int type;
    private boolean first;
    private boolean end;
    /** The lines start grey; the controllers clear the flags for the steps reached. */
    private boolean grey_1 = true;
    private boolean grey_2 = true;

    public void setLoanTime(String loanTime) {
        this.loanTime = loanTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isEnd() {
        return end;
    }

    public void setGrey_1(boolean grey_1) {
        this.grey_1 = grey_1;
    }

    public boolean isGrey_1() {
        return grey_1;
    }

    public void setGrey_2(boolean grey_2) {
        this.grey_2 = grey_2;
    }

    public boolean isGrey_2() {
        return grey_2;
    }

    /** The state text, dark on the first (current) step, grey on the others. */
    public Spannable getState() {
        return colored(state, first ? R.color.text_dark : R.color.text_grey);
    }

    /** The step's time: the repay time once repaid, else the time it happened. */
    public Spannable getLoanTime() {
        return colored(repayTime != null && repayTime.length() > 0 ? repayTime : loanTime, R.color.text_grey);
    }

    public String getRemark() {
        return remark;
    }

    /** A dot in the line color on the first (current) step, grey on the others. */
    public Drawable getStateIcon() {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setSize(24, 24);
        dot.setColor(ContextCompat.getColor(ContextHolder.getContext(), first ? R.color.loan_progress_line : R.color.loan_progress_line_nomal));
        return dot;
    }

    private static Spannable colored(String text, int colorRes) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ContextHolder.getContext(), colorRes)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
}
