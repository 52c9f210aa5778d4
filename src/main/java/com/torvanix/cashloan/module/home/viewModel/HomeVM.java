/*
 * Holds the home page's state as a bindable object: each field is filled through its setter and
 * read back through the few getters. Only setTotal and setCount call notifyPropertyChanged, so a
 * layout bound to total or count refreshes as soon as either is set. The other setters just store
 * their value, and bound views pick it up only on a later rebind or notification. The object does
 * no parsing or checking; every value is stored exactly as given.
 */
package com.torvanix.cashloan.module.home.viewModel;

import android.databinding.BaseObservable;

import com.torvanix.cashloan.module.mine.dataModel.recive.CommonRec;

import java.util.List;

/**
 * The home page's copy of the home index reply: credit and term choices, card, certification
 * summary. total and count notify their binding ids (113, 29), which home_info_frag shows.
 */
public class HomeVM extends BaseObservable {
    /**
     * pwd and borrow are the only primitives, so they read false before their setters run while
     * every other field reads null.
     */
    private boolean pwd;
    private String minDays;
    private String maxDays;
    private String borrowId;
    private boolean borrow;
    /**
     * The three lists are stored as the references passed in, not copies, and their getters return
     * those same references, so a caller that changes a returned list changes the view model's
     * data too.
     */
    private List<String> creditList;
    private List<String> dayList;
    private List<String> interests;
    private String fee;
    private String flowFee;
    private String maxCredit;
    private String minCredit;
    private String cardNo;
    private String cardId;
    private String cardName;
    private String title;
    private String total;
    private String count;
    private String authCount;
    private String authTotal;
    private CommonRec aboutUrl;

    public boolean isPwd() {
        return pwd;
    }

    public void setPwd(boolean pwd) {
        this.pwd = pwd;
    }

    public void setMinDays(String minDays) {
        this.minDays = minDays;
    }

    public void setMaxDays(String maxDays) {
        this.maxDays = maxDays;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public void setBorrow(boolean borrow) {
        this.borrow = borrow;
    }

    public List<String> getCreditList() {
        return creditList;
    }

    public void setCreditList(List<String> creditList) {
        this.creditList = creditList;
    }

    public List<String> getDayList() {
        return dayList;
    }

    public void setDayList(List<String> dayList) {
        this.dayList = dayList;
    }

    public List<String> getInterests() {
        return interests;
    }

    public void setInterests(List<String> interests) {
        this.interests = interests;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFlowFee(String flowFee) {
        this.flowFee = flowFee;
    }

    public void setMaxCredit(String maxCredit) {
        this.maxCredit = maxCredit;
    }

    public void setMinCredit(String minCredit) {
        this.minCredit = minCredit;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
        // The literal id has to match the id data binding assigns to total, or views bound to it
        // won't refresh.
        notifyPropertyChanged(113);
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        // Same as setTotal, with 29 as the id for count.
        notifyPropertyChanged(29);
    }

    public void setAuthCount(String authCount) {
        this.authCount = authCount;
    }

    public void setAuthTotal(String authTotal) {
        this.authTotal = authTotal;
    }

    public void setAboutUrl(CommonRec aboutUrl) {
        this.aboutUrl = aboutUrl;
    }
}
