// Part of the stand-in server: each user's loans and their course (review, decision, repayment,
// overdue), read by the home/loan calls (LoanApi) and by the repay and mine calls. Tests move a loan
// with approve/reject/makeOverdue/repay, the same operations the server itself uses.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Loans {
    /** Loan states (Loan.state). */
    public static final String REVIEWING = "reviewing";
    public static final String APPROVED = "approved";
    public static final String REJECTED = "rejected";
    public static final String REPAYING = "repaying";
    public static final String OVERDUE = "overdue";
    public static final String REPAID = "repaid";

    /** Progress row types, as LoanProgressRec.type: submitted, reviewed (passed/refused), lent, repaid. */
    public static final int TYPE_SUBMITTED = 10;
    public static final int TYPE_REVIEWED = 20;
    public static final int TYPE_LENT = 30;
    public static final int TYPE_REPAID = 40;

    /** The terms (days) a user may choose, with the daily interest rate of each. */
    public static final String[] DAYS = {"7", "14", "21", "30"};
    public static final String[] RATES = {"0.0010", "0.0009", "0.0008", "0.0007"};
    /** Credit inquiry fee, service fee per day and information flow fee, as shares of the amount. */
    static final BigDecimal INFO_AUTH_RATE = new BigDecimal("0.01");
    static final BigDecimal SERVICE_RATE = new BigDecimal("0.0005");
    static final BigDecimal FLOW_RATE = new BigDecimal("0.005");
    /** Penalty per overdue day, as a share of the amount. */
    static final BigDecimal PENALTY_RATE = new BigDecimal("0.01");

    /** One row of a loan's progress list (LoanProgressRec). */
    public static class Progress {
        public final int type;
        public final String state;
        public final String remark;
        public final String createTime;
        public String repayTime;

        Progress(int type, String state, String remark, String createTime) {
            this.type = type;
            this.state = state;
            this.remark = remark;
            this.createTime = createTime;
        }
    }

    /** One loan. Money as plain decimal strings ("1000.00"). */
    public static class Loan {
        public final long id;
        public final long userId;
        public final String orderNo;
        public final String amount;
        public final int term;
        public final String interest;
        public final String infoAuthFee;
        public final String serviceFee;
        public final String flowFee;
        public final String fee;
        public final String realAmount;
        /** {cardId, cardNo, bankName} of the card the money goes to. */
        public final String[] card;
        public final String createTime;
        public String state = REVIEWING;
        /** A decision (approve/reject) the user has not yet acknowledged (borrowNotify). */
        public boolean notify;
        public final List<Progress> progress = new ArrayList<>();
        /** Due date "yyyy-MM-dd HH:mm:ss", set when lent. */
        public String lastDay;
        public int penaltyDays;
        public String penaltyAmount = "0.00";
        public String repayTime;

        Loan(long id, long userId, String amount, int term, String[] parts, String[] card) {
            this.id = id;
            this.userId = userId;
            this.orderNo = String.format("L%08d", id);
            this.amount = amount;
            this.term = term;
            this.interest = parts[0];
            this.infoAuthFee = parts[1];
            this.serviceFee = parts[2];
            this.flowFee = parts[3];
            this.fee = parts[4];
            this.realAmount = parts[5];
            this.card = card;
            this.createTime = now();
        }

        /** Amount due now: amount plus penalty. */
        public String due() {
            return money(new BigDecimal(amount).add(new BigDecimal(penaltyAmount)));
        }

        /** Whole days left until the due date (negative when overdue). */
        public int daysLeft() {
            try {
                Date last = new SimpleDateFormat("yyyy-MM-dd").parse(lastDay.substring(0, 10));
                Date today = new SimpleDateFormat("yyyy-MM-dd").parse(today(0));
                return (int) Math.round((last.getTime() - today.getTime()) / 86400000.0);
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * The state code the app's screens read (LoanRec.state, record lists): 10 reviewing,
         * 20 approved (lent, not yet acknowledged), 21 rejected, 30 repaying, 40 repaid, 50 overdue.
         */
        public String stateCode() {
            switch (state) {
                case REVIEWING: return "10";
                case APPROVED: return "20";
                case REJECTED: return "21";
                case REPAYING: return "30";
                case REPAID: return "40";
                default: return "50";
            }
        }

        /** True while the loan is lent out and not repaid. */
        public boolean open() {
            return APPROVED.equals(state) || REPAYING.equals(state) || OVERDUE.equals(state);
        }
    }

    private static final Map<Long, List<Loan>> USERS = new HashMap<>();
    private static long nextId = 1;

    /** A user's loans, oldest first (created on first use). */
    public static synchronized List<Loan> of(long userId) {
        List<Loan> list = USERS.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            USERS.put(userId, list);
        }
        return list;
    }

    /** The loan by id, or null. */
    public static synchronized Loan byId(long loanId) {
        for (List<Loan> list : USERS.values()) {
            for (Loan loan : list) {
                if (loan.id == loanId) {
                    return loan;
                }
            }
        }
        return null;
    }

    /**
     * The user's current loan, the one the home page follows: under review, lent and not repaid, or
     * decided but not yet acknowledged. Null when none.
     */
    public static synchronized Loan current(long userId) {
        List<Loan> list = of(userId);
        for (int i = list.size() - 1; i >= 0; i--) {
            Loan loan = list.get(i);
            if (REVIEWING.equals(loan.state) || loan.open() || loan.notify) {
                return loan;
            }
        }
        return null;
    }

    /** Every user's loans that were lent out (open or repaid), newest first. */
    public static synchronized List<Loan> lent() {
        List<Loan> all = new ArrayList<>();
        for (List<Loan> list : USERS.values()) {
            for (Loan loan : list) {
                if (loan.open() || REPAID.equals(loan.state)) {
                    all.add(loan);
                }
            }
        }
        all.sort((a, b) -> Long.compare(b.id, a.id));
        return all;
    }

    /**
     * The fee parts for an amount and term: {interest, infoAuthFee, serviceFee, flowFee, fee,
     * realAmount}; fee is their sum and realAmount = amount - fee. The interest uses the daily rate of
     * the nearest term at or above the given one.
     */
    public static String[] fees(BigDecimal amount, int term) {
        String rate = RATES[RATES.length - 1];
        for (int i = 0; i < DAYS.length; i++) {
            if (term <= Integer.parseInt(DAYS[i])) {
                rate = RATES[i];
                break;
            }
        }
        BigDecimal days = new BigDecimal(term);
        BigDecimal interest = amount.multiply(new BigDecimal(rate)).multiply(days).setScale(2, RoundingMode.HALF_UP);
        BigDecimal info = amount.multiply(INFO_AUTH_RATE).setScale(2, RoundingMode.HALF_UP);
        BigDecimal service = amount.multiply(SERVICE_RATE).multiply(days).setScale(2, RoundingMode.HALF_UP);
        BigDecimal flow = amount.multiply(FLOW_RATE).setScale(2, RoundingMode.HALF_UP);
        BigDecimal fee = interest.add(info).add(service).add(flow);
        return new String[]{money(interest), money(info), money(service), money(flow), money(fee), money(amount.subtract(fee))};
    }

    /** Stores a new loan under review, with its first progress row. */
    public static synchronized Loan apply(long userId, BigDecimal amount, int term, String[] card) {
        Loan loan = new Loan(nextId++, userId, money(amount), term, fees(amount, term), card);
        loan.progress.add(new Progress(TYPE_SUBMITTED, "申请提交成功", "申请借款" + loan.amount + "元，期限" + term + "天", loan.createTime));
        of(userId).add(loan);
        return loan;
    }

    /** Review passed: the money is lent, due today + term; the user is notified. */
    public static synchronized void approve(long loanId) {
        Loan loan = byId(loanId);
        loan.state = APPROVED;
        loan.notify = true;
        loan.lastDay = today(loan.term) + " 23:59:59";
        loan.progress.add(new Progress(TYPE_REVIEWED, "审核通过", "恭喜您，借款审核通过", now()));
        loan.progress.add(new Progress(TYPE_LENT, "已放款", "借款已打入" + loan.card[2] + "账户", now()));
    }

    /** Review refused; the user is notified, the loan closes on acknowledge. */
    public static synchronized void reject(long loanId) {
        Loan loan = byId(loanId);
        loan.state = REJECTED;
        loan.notify = true;
        loan.progress.add(new Progress(TYPE_REVIEWED, "审核未通过", "很遗憾，您的借款审核未通过", now()));
    }

    /** The user has read the decision (borrowNotify): an approved loan is now being repaid. */
    public static synchronized void acknowledge(long userId) {
        for (Loan loan : of(userId)) {
            if (loan.notify) {
                loan.notify = false;
                if (APPROVED.equals(loan.state)) {
                    loan.state = REPAYING;
                }
            }
        }
    }

    /** The lent loan is `days` days past its due date, with the penalty for those days. */
    public static synchronized void makeOverdue(long loanId, int days) {
        Loan loan = byId(loanId);
        loan.state = OVERDUE;
        loan.notify = false;
        loan.lastDay = today(-days) + " 23:59:59";
        loan.penaltyDays = days;
        loan.penaltyAmount = money(new BigDecimal(loan.amount).multiply(PENALTY_RATE).multiply(new BigDecimal(days)));
    }

    /** The loan is repaid in full. */
    public static synchronized void repay(long loanId) {
        Loan loan = byId(loanId);
        loan.state = REPAID;
        loan.notify = false;
        loan.repayTime = now();
        Progress row = new Progress(TYPE_REPAID, "已还款", "还款成功" + loan.due() + "元", loan.repayTime);
        row.repayTime = loan.repayTime;
        loan.progress.add(row);
    }

    /** Reads a money text as the app sends it (grouping commas allowed); null when not a number. */
    public static BigDecimal parse(String text) {
        try {
            return new BigDecimal(text.replace(",", "").trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Today plus the given days, "yyyy-MM-dd". */
    public static String today(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
