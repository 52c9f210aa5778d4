package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * One configured entry (H5 page or protocol): code, display name and value (a relative H5 path).
 */
public class CommonRec {

    private String code;
    private String name;
    private String value;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
