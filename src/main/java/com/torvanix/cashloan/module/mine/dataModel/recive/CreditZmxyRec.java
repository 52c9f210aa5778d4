package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * Reply of MineService.zmxyView(): the Zhima binding state and score.
 */
public class CreditZmxyRec {

    private String bind;
    private String score;

    public String getBind() {
        return bind;
    }

    public String getScore() {
        return score;
    }
}
