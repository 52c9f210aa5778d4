/*
 * Mutable holder of a single info string; the field is package-private.
 */
package com.torvanix.cashloan.module.mine.dataModel.submit;

public class PhoneInfoSub {

    String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
