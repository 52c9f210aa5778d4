// Part of the stand-in server: repayment (api/repay/...), the repayment reminder (api/mine/isRingTip,
// upCount) and the H5 pages (h5List's, and findInvite's invite page). Loans come from Loans; the
// trade password from Accounts.User.tradePassword.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StandInServer.map;

public class RepayApi {
    /** The company's receiving accounts for offline repayment. */
    public static final String COMPANY_NAME = "示例网络科技有限公司";
    public static final String COMPANY_BANK = "招商银行上海分行";
    public static final String COMPANY_CARD = "6214 8301 2345 6789";
    public static final String COMPANY_ALIPAY = "repay@example.com";
    /** A reminder rings once plus this many repeats, until shown that often (upCount). */
    public static final int REPEATS = 2;
    /** The hour of the due-day reminder. */
    public static final int REMIND_HOUR = 10;
    /** Reminders shown per loan (upCount). */
    public static final Map<Long, Integer> SHOWN = new HashMap<>();

    public RepayApi(StandInServer server) {
        page(server, "help", "帮助中心", "<p>常见问题：借款、还款、认证。</p>");
        page(server, "repayType", "还款方式", "<p>银行卡转账、支付宝转账或到期自动扣款。</p>");
        page(server, "pay", "支付说明", "<p>还款请使用本人绑定的银行卡。</p>");
        page(server, "repayTips", "还款小贴士", "<p>请在到期日前保证银行卡余额充足，逾期将产生罚息。</p>");
        page(server, "about", "关于我们", "<p>" + COMPANY_NAME + "，提供小额现金借款服务。</p>");
        page(server, "invite", "邀请好友", "<p>好友通过您的链接注册并借款成功，您可获得其借款利息相应倍数的奖励。</p>");
        server.on("repay", "getBroow", call -> StandInServer.ok(map("tips", "h5/repayTips.jsp")));
        server.onUser("repay", "getRepayDetails", (call, user) -> {
            Loans.Loan loan = own(user, call.get("borrowId"));
            if (loan == null) {
                return StandInServer.fail(400, "借款不存在");
            }
            return StandInServer.ok(details(loan));
        });
        server.onUser("repay", "repayment", (call, user) -> {
            Loans.Loan loan = own(user, call.get("borrowId"));
            if (loan == null || !loan.open()) {
                return StandInServer.fail(400, "该借款无需还款");
            }
            if (user.tradePassword == null || !user.tradePassword.equals(call.get("tradePwd"))) {
                return StandInServer.fail(401, "交易密码错误");
            }
            Loans.repay(loan.id);
            return new StandInServer.Reply(200, "还款成功", null, null);
        });
        server.onUser("repay", "getRecordList", (call, user) -> {
            List<Object> rows = new ArrayList<>();
            List<Loans.Loan> loans = Loans.of(user.id);
            for (int i = loans.size() - 1; i >= 0; i--) {
                if (Loans.REPAID.equals(loans.get(i).state)) {
                    rows.add(record(loans.get(i)));
                }
            }
            int current = call.get("current") == null ? 1 : Integer.parseInt(call.get("current"));
            int size = call.get("pageSize") == null ? 10 : Integer.parseInt(call.get("pageSize"));
            int from = Math.min(rows.size(), (current - 1) * size);
            int to = Math.min(rows.size(), from + size);
            return StandInServer.page(map("list", new ArrayList<>(rows.subList(from, to))),
                    map("current", current, "pageSize", size, "total", rows.size()));
        });
        server.onUser("repay", "getRepayType", (call, user) -> "10".equals(call.get("type"))
                ? StandInServer.ok(map("bank", COMPANY_BANK, "bankCard", COMPANY_CARD, "name", COMPANY_NAME))
                : StandInServer.ok(map("alipayAccount", COMPANY_ALIPAY, "name", COMPANY_NAME)));
        server.onUser("mine", "isRingTip", (call, user) -> StandInServer.ok(reminder(Loans.current(user.id))));
        server.onUser("mine", "upCount", (call, user) -> {
            Loans.Loan loan = Loans.current(user.id);
            if (loan != null) {
                SHOWN.put(loan.id, SHOWN.getOrDefault(loan.id, 0) + 1);
            }
            return StandInServer.ok(null);
        });
    }

    /** The user's loan of that id, or null. */
    private static Loans.Loan own(Accounts.User user, String borrowId) {
        try {
            Loans.Loan loan = Loans.byId(Long.parseLong(borrowId));
            return loan != null && loan.userId == user.id ? loan : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** RepayDetailsRec: the loan, whether it can be repaid, its plan once lent, its progress rows. */
    private static Map<String, Object> details(Loans.Loan loan) {
        boolean lent = loan.lastDay != null;
        boolean repaid = Loans.REPAID.equals(loan.state);
        Map<String, Object> borrow = map("amount", loan.amount, "realAmount", loan.realAmount, "fee", loan.fee,
                "timeLimit", String.valueOf(loan.term), "createTime", loan.createTime,
                "creditTimeStr", loan.createTime.substring(0, 10), "bank", loan.card[2], "cardNo", loan.card[1],
                "penalty", loan.penaltyDays > 0 ? "10" : "20", "penaltyAmount", loan.penaltyAmount);
        List<Object> repay = new ArrayList<>();
        if (lent) {
            repay.add(map("amount", loan.due(), "repayTimeStr", loan.lastDay.substring(0, 10),
                    "state", repaid ? "10" : "20", "realRepayAmount", repaid ? loan.due() : null,
                    "realRepayTime", repaid ? loan.repayTime : null));
        }
        List<Object> list = new ArrayList<>();
        for (Loans.Progress p : loan.progress) {
            list.add(map("createTime", p.createTime, "remark", p.remark, "repayTime", p.repayTime,
                    "type", p.type, "state", p.state));
        }
        return map("borrow", listOf(borrow), "isRepay", loan.open(), "repay", repay, "list", list);
    }

    /** RepayRecordItemRec of a repaid loan. */
    private static Map<String, Object> record(Loans.Loan loan) {
        boolean punish = loan.penaltyDays > 0;
        return map("amount", loan.amount, "orderNo", loan.orderNo, "penaltyAmout", loan.penaltyAmount,
                "fee", loan.fee, "penalty", punish ? "10" : "20", "repayTime", loan.repayTime,
                "repayTimeStr", loan.repayTime.substring(0, 10), "msg", punish ? "逾期还款" : "已还款",
                "realAmount", loan.due(), "borrowId", String.valueOf(loan.id), "punish", punish, "state", "10");
    }

    /**
     * AlamInfo: a reminder is due while the loan is lent and unpaid, from the day before its due
     * date on (overdue too), until it was shown 1 + REPEATS times. time is the delay (ms) to
     * REMIND_HOUR today, or a minute once that hour has passed.
     */
    static Map<String, Object> reminder(Loans.Loan loan) {
        if (loan == null || !loan.open() || loan.daysLeft() > 1) {
            return map("isCanClock", false, "time", null, "content", null, "count", 0);
        }
        int shown = SHOWN.getOrDefault(loan.id, 0);
        if (shown > REPEATS) {
            return map("isCanClock", false, "time", null, "content", null, "count", 0);
        }
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, REMIND_HOUR);
        at.set(Calendar.MINUTE, 0);
        at.set(Calendar.SECOND, 0);
        long delay = at.getTimeInMillis() - System.currentTimeMillis();
        String content = loan.daysLeft() < 0
                ? "您的借款已逾期" + (-loan.daysLeft()) + "天，应还" + loan.due() + "元，请尽快还款"
                : "您的借款" + loan.due() + "元将于" + loan.lastDay.substring(0, 10) + "到期，请按时还款";
        return map("isCanClock", true, "time", String.valueOf(delay > 0 ? delay : 60000L),
                "content", content, "count", REPEATS - shown);
    }

    /** Serves a plain H5 page at /h5/<name>.jsp. */
    private static void page(StandInServer server, String name, String title, String body) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
        server.onRaw("/h5/" + name + ".jsp", html.getBytes(StandardCharsets.UTF_8));
    }

    private static List<Object> listOf(Object item) {
        List<Object> list = new ArrayList<>();
        list.add(item);
        return list;
    }
}
