/*
 * Read-only holder of a name and ID number pair; both start null and have no setters here.
 */
package com.torvanix.cashloan.module.mine.dataModel.recive;

public class RegardOcrMsgRec {

    /**
     * 姓名
     */
    private String name;

    /**
     * 身份证号
     */
    private String idCard;

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }
}
