package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * One dictionary entry: code and display value.
 */
public class KeyValueRec {

    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
