/*
 * Holds one stored message row as a data-binding observable: plain getters and setters for every
 * column, with only tempShow raising a change notification, so a bound row redraws when that
 * marker flips. MessageDao builds instances through the eight-argument constructor and the
 * setters, and reads them back through the getters.
 */
package com.torvanix.cashloan.greendao.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * A push message kept in table GET_TUI_MESSAGE (greenDAO entity). Gson fills title, msgbody,
 * sendTime and type from the push payload; uid, isshow (unread) and tempShow ("new" marker of
 * the row) are set by the app.
 */
public class Message extends BaseObservable {

    /**
     * All fields are boxed so that a NULL column reads back as null rather than 0 or false; id
     * stays null until MessageDao.updateKeyAfterInsert sets it from the new row.
     */
    private Long id;
    private String uid;
    private String title;
    private String msgbody;
    private String sendTime;
    private Integer type;
    private Boolean isshow;
    private Boolean tempShow;

    public Message() {
    }

    public Message(Long id) {
        this.id = id;
    }

    /**
     * Parameter order matches column offsets 0 to 7 in MessageDao.readEntity, so reordering the
     * parameters would put cursor values into the wrong fields.
     */
    public Message(Long id, String uid, String title, String msgbody, String sendTime, Integer type,
                   Boolean isshow, Boolean tempShow) {
        this.id = id;
        this.uid = uid;
        this.title = title;
        this.msgbody = msgbody;
        this.sendTime = sendTime;
        this.type = type;
        this.isshow = isshow;
        this.tempShow = tempShow;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsgbody() {
        return msgbody;
    }

    public void setMsgbody(String msgbody) {
        this.msgbody = msgbody;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Boolean getIsshow() {
        return isshow;
    }

    public void setIsshow(Boolean isshow) {
        this.isshow = isshow;
    }

    @Bindable
    public Boolean getTempShow() {
        return tempShow;
    }

    /** Notifies BR.tempShow (107), which ListItemMessageBinding observes. */
    public void setTempShow(Boolean tempShow) {
        // The field is set before notifying so the observer reads the new value.
        this.tempShow = tempShow;
        notifyPropertyChanged(107);
    }
}
