/*
 * Holds the user summary with getters only, filled by deserialisation.
 */
package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * Reply of MineService.getInfo(): the user's phone, credit line and certification states.
 */
public class InfoRec {

    private String phone;
    /**
     * The two credit amounts are doubles, unlike the string fields; one missing from the reply
     * stays 0.0, so no data and zero credit read the same.
     */
    private double creditTotal;
    private double creditUnused;
    private String authstate;
    private String idState;
    private String bankCardState;

    public String getPhone() {
        return phone;
    }

    public double getCreditTotal() {
        return creditTotal;
    }

    public double getCreditUnused() {
        return creditUnused;
    }

    public String getAuthstate() {
        return authstate;
    }

    public String getIdState() {
        return idState;
    }

    public String getBankCardState() {
        return bankCardState;
    }
}
