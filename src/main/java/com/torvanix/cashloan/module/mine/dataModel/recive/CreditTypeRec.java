package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * Reply of MineService.getCreditStatus(): which identity form to use ("30" the full form).
 */
public class CreditTypeRec {

    private String type;

    public String getType() {
        return type;
    }
}
