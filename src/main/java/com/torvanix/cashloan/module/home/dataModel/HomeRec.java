package com.torvanix.cashloan.module.home.dataModel;

import java.util.List;

/**
 * Reply of LoanService.getHomeIndex(): the credit choices of the home page, the user's card and
 * certification summary, and the state of the current loan (flags, borrow, progress list).
 * Amounts and day counts are strings; creditList, dayList and interests are parallel choice lists.
 */
public class HomeRec {

    private boolean pwd;// a trade password is set
    private String minDays;
    private String maxDays;
    private String borrowId;
    private boolean isBorrow;// the user has an open loan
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
    private Auth auth;
    private boolean isNotify;// an audit result waits to be acknowledged
    private boolean isChecking;// the loan is being audited
    private boolean isRepay;// the loan is lent out and not yet repaid
    private LoanRec borrow;
    private List<LoanProgressRec> list;

    public boolean isPwd() {
        return pwd;
    }

    public String getMinDays() {
        return minDays;
    }

    public String getMaxDays() {
        return maxDays;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public boolean isBorrow() {
        return isBorrow;
    }

    public List<String> getCreditList() {
        return creditList;
    }

    public List<String> getDayList() {
        return dayList;
    }

    public List<String> getInterests() {
        return interests;
    }

    public String getFee() {
        return fee;
    }

    public String getFlowFee() {
        return flowFee;
    }

    public String getMaxCredit() {
        return maxCredit;
    }

    public String getMinCredit() {
        return minCredit;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public String getCount() {
        return count;
    }

    public Auth getAuth() {
        return auth;
    }

    public boolean isNotify() {
        return isNotify;
    }

    public boolean isChecking() {
        return isChecking;
    }

    public boolean isRepay() {
        return isRepay;
    }

    public LoanRec getBorrow() {
        return borrow;
    }

    public List<LoanProgressRec> getList() {
        return list;
    }

    /**
     * Certification summary: qualified "0" while certification is still needed, result the number
     * of finished items, total the number of items.
     */
    public static class Auth {

        private String qualified;
        private String result;
        private String total;

        public String getQualified() {
            return qualified;
        }

        public String getResult() {
            return result;
        }

        public String getTotal() {
            return total;
        }
    }

}
