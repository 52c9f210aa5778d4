// Part of the stand-in server: the home page and loan application calls (api/loan/...,
// api/user/homeHeaderNotice, api/common/protocolList and withHoldOpenOrNot), answered from the
// user's certification (Credit), trade password (Accounts) and loans (Loans).
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StandInServer.map;

public class LoanApi {
    /** The smallest loan and the step between the amounts offered. */
    static final BigDecimal MIN_CREDIT = new BigDecimal("500");
    static final BigDecimal CREDIT_STEP = new BigDecimal("500");

    public LoanApi(StandInServer server) {
        server.on("loan", "getHomeIndex", call -> StandInServer.ok(homeIndex(server.accounts.user(call))));
        server.on("loan", "getNoticeList", call -> {
            List<Object> list = new ArrayList<>();
            for (Loans.Loan loan : Loans.lent()) {
                Accounts.User user = server.accounts.byId(loan.userId);
                if (user == null) {
                    continue; // a user of another server
                }
                String phone = user.phone.length() >= 8 ? user.phone.substring(0, 3) + "****" + user.phone.substring(user.phone.length() - 4) : user.phone;
                list.add(map("id", String.valueOf(loan.id), "value", "用户" + phone + "成功借款" + loan.amount + "元"));
                if (list.size() == 10) {
                    break;
                }
            }
            return StandInServer.ok(map("list", list));
        });
        server.on("loan", "getHomeChoice", call -> {
            BigDecimal amount = Loans.parse(call.get("amount"));
            if (amount == null) {
                return StandInServer.fail(400, "借款金额有误");
            }
            String days = call.get("timeLimit");
            int term = days == null || days.trim().isEmpty() ? 0 : Integer.parseInt(days.trim());
            String[] parts = Loans.fees(amount, term);
            Map<String, Object> detail = map("interest", parts[0], "infoAuthFee", parts[1], "serviceFee", parts[2],
                    "flowFee", parts[3], "lastday", Loans.today(term));
            return StandInServer.ok(map("fee", parts[4], "realAmount", parts[5], "feeDetail", detail));
        });
        server.onUser("loan", "borrowNotify", (call, user) -> {
            Loans.acknowledge(user.id);
            return StandInServer.ok(null);
        });
        server.onUser("loan", "getLoanApply", (call, user) -> {
            if (user.tradePassword == null || !user.tradePassword.equals(call.get("tradePwd"))) {
                return StandInServer.fail(401, "交易密码错误");
            }
            if (!Credit.qualified(user.id) || Credit.card(user.id) == null) {
                return StandInServer.fail(400, "请先完成认证");
            }
            if (Loans.current(user.id) != null) {
                return StandInServer.fail(400, "您有一笔借款尚未结清");
            }
            BigDecimal amount = Loans.parse(call.get("amount"));
            if (amount == null || amount.compareTo(MIN_CREDIT) < 0 || amount.compareTo(MineApi.CREDIT_TOTAL) > 0) {
                return StandInServer.fail(400, "借款金额超出额度");
            }
            String term = call.get("timeLimit");
            if (!contains(Loans.DAYS, term)) {
                return StandInServer.fail(400, "借款期限有误");
            }
            Loans.apply(user.id, amount, Integer.parseInt(term), Credit.card(user.id));
            return StandInServer.ok(null);
        });
        server.on("user", "homeHeaderNotice", call -> {
            Accounts.User user = server.accounts.user(call);
            Loans.Loan loan = user == null ? null : Loans.current(user.id);
            String title;
            if (user == null) {
                title = "登录后即可申请借款";
            } else if (loan == null) {
                title = Credit.qualified(user.id) ? "您的额度为" + MineApi.CREDIT_TOTAL + "元，可随时借款" : "完成认证" + Credit.doneCount(user.id) + "/" + Credit.totalCount() + "，认证后即可借款";
            } else {
                title = "您的借款" + loan.amount + "元：" + stateText(loan);
            }
            return StandInServer.ok(map("title", title));
        });
        server.on("common", "protocolList", call -> {
            List<Object> list = new ArrayList<>();
            list.add(map("code", "protocol_borrow", "name", "借款协议", "value", "h5/protocol_borrow.jsp"));
            list.add(map("code", "protocol_withholding", "name", "代扣款协议", "value", "h5/protocol_withholding.jsp"));
            return StandInServer.ok(map("list", list));
        });
        // withholding is open for users with a bound card
        server.on("common", "withHoldOpenOrNot", call -> {
            Accounts.User user = server.accounts.user(call);
            return StandInServer.ok(map("type", user != null && Credit.card(user.id) != null ? "1" : "0"));
        });
    }

    /** The home index of a user (null = logged out): choices, card, certification, current loan. */
    static Map<String, Object> homeIndex(Accounts.User user) {
        Map<String, Object> rec = new LinkedHashMap<>();
        List<String> credits = new ArrayList<>();
        for (BigDecimal a = MIN_CREDIT; a.compareTo(MineApi.CREDIT_TOTAL) <= 0; a = a.add(CREDIT_STEP)) {
            credits.add(a.toPlainString());
        }
        rec.put("creditList", credits);
        rec.put("dayList", list(Loans.DAYS));
        rec.put("interests", list(Loans.RATES));
        rec.put("minCredit", MIN_CREDIT.toPlainString());
        rec.put("maxCredit", MineApi.CREDIT_TOTAL.toPlainString());
        rec.put("minDays", Loans.DAYS[0]);
        rec.put("maxDays", Loans.DAYS[Loans.DAYS.length - 1]);
        rec.put("total", MineApi.CREDIT_TOTAL.toPlainString());
        rec.put("count", String.valueOf(Loans.lent().size()));
        rec.put("pwd", user != null && user.tradePassword != null);
        rec.put("isBorrow", false);
        rec.put("isChecking", false);
        rec.put("isRepay", false);
        rec.put("isNotify", false);
        if (user == null) {
            return rec;
        }
        String[] card = Credit.card(user.id);
        if (card != null) {
            rec.put("cardId", card[0]);
            rec.put("cardNo", card[1]);
            rec.put("cardName", card[2]);
        }
        rec.put("auth", map("qualified", Credit.qualified(user.id) ? "1" : "0",
                "result", String.valueOf(Credit.doneCount(user.id)), "total", String.valueOf(Credit.totalCount())));
        Loans.Loan loan = Loans.current(user.id);
        if (loan == null) {
            return rec;
        }
        boolean lent = loan.open();
        rec.put("isNotify", loan.notify);
        rec.put("isChecking", Loans.REVIEWING.equals(loan.state));
        rec.put("isBorrow", Loans.REVIEWING.equals(loan.state) || lent);
        rec.put("isRepay", lent);
        rec.put("borrowId", String.valueOf(loan.id));
        Map<String, Object> borrow = map("id", String.valueOf(loan.id), "orderNo", loan.orderNo, "amount", loan.amount,
                "timeLimit", String.valueOf(loan.term), "realAmount", loan.realAmount, "fee", loan.fee,
                "createTime", loan.createTime, "cardNo", loan.card[1], "bank", loan.card[2], "state", loan.stateCode(),
                "dateremain", String.valueOf(loan.lastDay == null ? loan.term : loan.daysLeft()),
                "lastdate", loan.lastDay, "penalty_day", String.valueOf(loan.penaltyDays), "penalty_amout", loan.penaltyAmount);
        rec.put("borrow", borrow);
        // newest step first
        List<Object> steps = new ArrayList<>();
        for (Loans.Progress p : loan.progress) {
            steps.add(map("type", p.type, "state", p.state, "remark", p.remark, "createTime", p.createTime, "repayTime", p.repayTime));
        }
        Collections.reverse(steps);
        rec.put("list", steps);
        return rec;
    }

    private static String stateText(Loans.Loan loan) {
        switch (loan.state) {
            case Loans.REVIEWING: return "审核中";
            case Loans.APPROVED: return "审核通过，已放款";
            case Loans.REJECTED: return "审核未通过";
            case Loans.OVERDUE: return "已逾期" + loan.penaltyDays + "天";
            default: return "请于" + loan.lastDay.substring(0, 10) + "前还款";
        }
    }

    private static boolean contains(String[] values, String value) {
        for (String v : values) {
            if (v.equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> list(String[] values) {
        List<String> list = new ArrayList<>();
        Collections.addAll(list, values);
        return list;
    }
}
