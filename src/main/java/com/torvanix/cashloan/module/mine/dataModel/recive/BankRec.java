/*
 * Response holder exposing a single authSignData string through a getter.
 */
package com.torvanix.cashloan.module.mine.dataModel.recive;

public class BankRec {

    private String authSignData;

    public String getAuthSignData() {
        return authSignData;
    }
}
