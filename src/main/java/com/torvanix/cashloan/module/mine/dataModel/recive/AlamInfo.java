package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * Reply of MineService.isRingTip(): whether a repayment reminder is due, its delay in ms (as
 * text), its text and how many times it repeats.
 */
public class AlamInfo {

    private boolean isCanClock;
    private String time;
    private String content;
    private int count;

    public boolean getIsCanClock() {
        return isCanClock;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }
}
