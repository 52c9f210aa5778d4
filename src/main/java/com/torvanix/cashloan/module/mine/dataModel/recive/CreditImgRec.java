/*
 * Response holder exposing one authImgLogo string through a read-only getter.
 */
package com.torvanix.cashloan.module.mine.dataModel.recive;

public class CreditImgRec {

    private String authImgLogo;

    public String getAuthImgLogo() {
        return authImgLogo;
    }
}
