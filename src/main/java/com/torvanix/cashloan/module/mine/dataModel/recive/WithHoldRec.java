package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * Reply of CommonService.withHoldOpenOrNot(): type "1" when withholding is open.
 */
public class WithHoldRec {

    private String type;

    public String getType() {
        return type;
    }
}
