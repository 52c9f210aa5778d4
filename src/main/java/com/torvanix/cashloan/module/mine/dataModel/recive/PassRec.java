package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * Reply of a check: pass is true when the checked value matched.
 */
public class PassRec {

    private boolean pass;

    public boolean isPass() {
        return pass;
    }
}
