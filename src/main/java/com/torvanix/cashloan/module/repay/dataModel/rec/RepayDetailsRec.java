package com.torvanix.cashloan.module.repay.dataModel.rec;

import com.torvanix.cashloan.module.home.dataModel.LoanProgressRec;

import java.util.List;

/**
 * Reply of RepayService.getRepayDetails(): the loan, whether it can be repaid now (isRepay), its
 * repayment plan and its progress steps.
 */
public class RepayDetailsRec {

    private List<RepayDetailsContentRec> borrow;
    private boolean isRepay;
    private List<RepayBean> repay;
    private List<LoanProgressRec> list;

    public List<RepayDetailsContentRec> getBorrow() {
        return borrow;
    }

    public boolean isRepay() {
        return isRepay;
    }

    public List<RepayBean> getRepay() {
        return repay;
    }

    public List<LoanProgressRec> getList() {
        return list;
    }

    /**
     * The repayment plan of the loan: amount due, due date text, state "10" when repaid, and the
     * actual repayment.
     */
    public static class RepayBean {

        private String amount;
        private String repayTimeStr;
        private String state;
        private String realRepayAmount;
        private String realRepayTime;

        public String getAmount() {
            return amount;
        }

        public String getRepayTimeStr() {
            return repayTimeStr;
        }

        public String getState() {
            return state;
        }

        public String getRealRepayAmount() {
            return realRepayAmount;
        }

        public String getRealRepayTime() {
            return realRepayTime;
        }
    }

}
