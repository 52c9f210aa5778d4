/*
 * Holds a single read-only string, the investment total.
 */
package com.torvanix.cashloan.module.home.dataModel;

public class CountInfoRec {

    private String investTotal; //总投资

    public String getInvestTotal() {
        return investTotal;
    }
}
