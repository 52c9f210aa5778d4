package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * Reply of MineService.getTradeState(): setable when no trade password is set yet, forgetable
 * when it may be reset through the forgot flow.
 */
public class TradeStateRec {

    private boolean setable;
    private boolean forgetable;

    public boolean isSetable() {
        return setable;
    }

    public boolean isForgetable() {
        return forgetable;
    }
}
