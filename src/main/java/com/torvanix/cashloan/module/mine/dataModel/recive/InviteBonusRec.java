package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * Reply of MineService.findBonus(): cashed and not cashed rewards, state "10" = can withdraw.
 */
public class InviteBonusRec {

    private String cashed;
    private String noCashed;
    private String state;

    public String getCashed() {
        return cashed;
    }

    public String getNoCashed() {
        return noCashed;
    }

    public String getState() {
        return state;
    }
}
