/*
 * Holds one notice: its id and message text, both read-only strings.
 */
package com.torvanix.cashloan.module.home.dataModel;

public class NoticeRec {

    private String id;    //通知id
    private String value; //公告信息

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
