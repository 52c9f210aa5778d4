// Part of the stand-in server: the Mine tab's calls (api/mine/..., api/common/h5List): account
// summary, login and trade passwords, feedback, bills and loan records (from Loans), invites.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StandInServer.map;

public class MineApi {
    /** Every user's credit line. */
    public static final BigDecimal CREDIT_TOTAL = new BigDecimal("3000");
    /** SMS code purposes, as UrlConfig's CODE_TYPE_UPDATE_PWD and CODE_TYPE_TRADE_PWD. */
    public static final String CODE_UPDATE_PWD = "updatePwd";
    public static final String CODE_TRADE_PWD = "tradePwd";
    /** A 1x1 PNG served as the invite logo and the credit centre's logos. */
    static final byte[] LOGO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** Feedback texts per user id. */
    public static final Map<Long, List<String>> FEEDBACK = new HashMap<>();
    /** Invite tree: inviter id to invitee ids, in order. */
    public static final Map<Long, List<Long>> INVITES = new HashMap<>();
    /** Reward log per user: {loginName, addTime, amount}. */
    public static final Map<Long, List<Map<String, String>>> AWARDS = new HashMap<>();
    /** Withdrawal log per user: {addTime, amount}. */
    public static final Map<Long, List<Map<String, String>>> CASHES = new HashMap<>();

    private final StandInServer server;

    public MineApi(StandInServer server) {
        this.server = server;
        server.onRaw("/static/invite_logo.png", LOGO);
        server.on("common", "h5List", call -> {
            List<Object> list = new ArrayList<>();
            list.add(map("code", "h5_help", "name", "帮助中心", "value", "h5/help.jsp"));
            list.add(map("code", "h5_repay_type", "name", "还款方式", "value", "h5/repayType.jsp"));
            list.add(map("code", "h5_pay", "name", "支付说明", "value", "h5/pay.jsp"));
            list.add(map("code", "h5_about_us", "name", "关于我们", "value", "h5/about.jsp"));
            return StandInServer.ok(map("list", list));
        });
        server.onUser("mine", "getInfo", (call, user) -> {
            BigDecimal used = BigDecimal.ZERO;
            for (Loans.Loan loan : Loans.of(user.id)) {
                if (loan.open() || Loans.REVIEWING.equals(loan.state)) {
                    used = used.add(new BigDecimal(loan.amount));
                }
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("phone", user.phone);
            info.put("creditTotal", CREDIT_TOTAL.doubleValue());
            info.put("creditUnused", CREDIT_TOTAL.subtract(used).max(BigDecimal.ZERO).doubleValue());
            info.put("authstate", Credit.qualified(user.id) ? "30" : Credit.doneCount(user.id) > 0 ? "20" : "10");
            info.put("idState", Credit.state(user.id, "id"));
            info.put("bankCardState", Credit.state(user.id, "bankCard"));
            return StandInServer.ok(info);
        });
        server.onUser("mine", "getTradeState", (call, user) -> {
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("setable", user.tradePassword == null);
            state.put("forgetable", user.tradePassword != null);
            return StandInServer.ok(state);
        });
        server.onUser("mine", "updatePwd", (call, user) -> {
            if (!server.accounts.checkCode(user.phone, CODE_UPDATE_PWD, call.get("vcode"))) {
                return StandInServer.fail(400, "验证码错误");
            }
            if (!user.password.equals(call.get("oldPwd"))) {
                return StandInServer.fail(400, "原密码错误");
            }
            server.accounts.consumeCode(user.phone, CODE_UPDATE_PWD);
            user.password = call.get("newPwd");
            return new StandInServer.Reply(200, "密码修改成功", null, null);
        });
        server.onUser("mine", "setTradePwd", (call, user) -> {
            if (!server.accounts.checkCode(user.phone, CODE_TRADE_PWD, call.get("vcode"))) {
                return StandInServer.fail(400, "验证码错误");
            }
            server.accounts.consumeCode(user.phone, CODE_TRADE_PWD);
            user.tradePassword = call.get("pwd");
            return StandInServer.ok(null);
        });
        server.onUser("mine", "updatePayPwd", (call, user) -> {
            if (!server.accounts.checkCode(user.phone, CODE_TRADE_PWD, call.get("vcode"))) {
                return StandInServer.fail(400, "验证码错误");
            }
            if (user.tradePassword == null || !user.tradePassword.equals(call.get("oldPwd"))) {
                return StandInServer.fail(401, "原交易密码错误");
            }
            server.accounts.consumeCode(user.phone, CODE_TRADE_PWD);
            user.tradePassword = call.get("newPwd");
            return StandInServer.ok(null);
        });
        // the six-box screen: a first password, a change with the old one, or a reset after validateUser
        server.onUser("mine", "resetTradePwd", (call, user) -> {
            boolean allowed = user.tradePassword == null || user.tradePassword.equals(call.get("oldPwd"))
                    || user.registration.remove(UserApi.PAY_PWD_RESET_ALLOWED) != null;
            if (!allowed) {
                return StandInServer.fail(401, "原交易密码错误");
            }
            user.tradePassword = call.get("newPwd");
            return StandInServer.ok(null);
        });
        server.onUser("mine", "validateTradePwd", (call, user) ->
                StandInServer.ok(map("pass", user.tradePassword != null && user.tradePassword.equals(call.get("pwd")))));
        server.onUser("mine", "feedback", (call, user) -> {
            String opinion = call.get("opinion");
            if (opinion == null || opinion.trim().isEmpty() || opinion.length() > 160) {
                return StandInServer.fail(400, "请输入1-160字的意见");
            }
            FEEDBACK.computeIfAbsent(user.id, k -> new ArrayList<>()).add(opinion);
            return new StandInServer.Reply(200, "感谢您的反馈", null, null);
        });
        // bills: the money each loan brought in and the repayments that went out
        server.onUser("mine", "billList", (call, user) -> {
            List<Object> rows = new ArrayList<>();
            for (Loans.Loan loan : Loans.of(user.id)) {
                if (loan.lastDay != null) {
                    rows.add(map("account", loan.card == null ? "" : loan.card[2], "info", "借款到账",
                            "time", loan.createTime, "money", "+" + loan.realAmount, "income", true));
                }
                if (Loans.REPAID.equals(loan.state)) {
                    rows.add(map("account", loan.orderNo, "info", "还款",
                            "time", loan.repayTime == null ? "" : loan.repayTime, "money", "-" + loan.due(), "income", false));
                }
            }
            return paged(call, rows);
        });
        server.onUser("mine", "lendRecordList", (call, user) -> {
            List<Object> rows = new ArrayList<>();
            for (Loans.Loan loan : Loans.of(user.id)) {
                String[] status = status(loan.state);
                rows.add(map("id", String.valueOf(loan.id), "time", loan.createTime, "money", loan.amount,
                        "status", status[0], "statuStr", status[1]));
            }
            return paged(call, rows);
        });
        server.onUser("mine", "findInvite", (call, user) -> StandInServer.ok(map(
                "url", "h5/invite.jsp?code=" + user.id,
                "inviteLogo", "http://" + call.headers.get("host") + "/static/invite_logo.png",
                "title", "邀请好友", "remark", "注册即可借款")));
        server.onUser("mine", "inviteList", (call, user) -> {
            String id = call.get("inviteId");
            long of = id == null || id.isEmpty() ? user.id : Long.parseLong(id);
            List<Object> rows = new ArrayList<>();
            for (Long invitee : INVITES.getOrDefault(of, new ArrayList<>())) {
                Accounts.User u = server.accounts.byId(invitee);
                rows.add(map("inviteId", String.valueOf(invitee), "inviteName", u.phone, "inviteTime", Loans.today(0)));
            }
            int page = Integer.parseInt(call.get("page"));
            int size = Integer.parseInt(call.get("pageSize"));
            return cut(rows, page, size);
        });
        server.onUser("mine", "profitLog", (call, user) ->
                paged(call, new ArrayList<>(AWARDS.getOrDefault(user.id, new ArrayList<>()))));
        server.onUser("mine", "profitCashLog", (call, user) ->
                paged(call, new ArrayList<>(CASHES.getOrDefault(user.id, new ArrayList<>()))));
        server.onUser("mine", "findBonus", (call, user) -> {
            BigDecimal earned = sum(AWARDS.get(user.id));
            BigDecimal cashed = sum(CASHES.get(user.id));
            BigDecimal left = earned.subtract(cashed);
            return StandInServer.ok(map("cashed", Loans.money(cashed), "noCashed", Loans.money(left),
                    "state", left.signum() > 0 ? "10" : "20"));
        });
    }

    /** Records that one user invited another, with the reward the inviter earns. */
    public static void invite(Accounts.User inviter, Accounts.User invitee, String reward) {
        INVITES.computeIfAbsent(inviter.id, k -> new ArrayList<>()).add(invitee.id);
        AWARDS.computeIfAbsent(inviter.id, k -> new ArrayList<>())
                .add(map("loginName", invitee.phone, "addTime", Loans.today(0), "amount", reward));
    }

    /** Records a withdrawal of rewards. */
    public static void cash(Accounts.User user, String amount) {
        CASHES.computeIfAbsent(user.id, k -> new ArrayList<>()).add(map("addTime", Loans.today(0), "amount", amount));
    }

    /** The loan-record status code and text (10 reviewing ... 50 repaid) of a loan state. */
    private static String[] status(String state) {
        switch (state) {
            case Loans.REVIEWING:
                return new String[]{"10", "审核中"};
            case Loans.REJECTED:
                return new String[]{"21", "审核未通过"};
            case Loans.APPROVED:
            case Loans.REPAYING:
                return new String[]{"30", "待还款"};
            case Loans.OVERDUE:
                return new String[]{"50", "已逾期"};
            default:
                return new String[]{"40", "已还款"};
        }
    }

    /** One page of rows for a PageMo request ({current, pageSize}). */
    private static StandInServer.Reply paged(StandInServer.Call call, List<Object> rows) {
        int page = call.get("current") == null ? 1 : Integer.parseInt(call.get("current"));
        int size = call.get("pageSize") == null ? 10 : Integer.parseInt(call.get("pageSize"));
        return cut(rows, page, size);
    }

    private static StandInServer.Reply cut(List<Object> rows, int page, int size) {
        int from = Math.min(rows.size(), (page - 1) * size);
        int to = Math.min(rows.size(), from + size);
        return StandInServer.page(map("list", new ArrayList<>(rows.subList(from, to))),
                map("current", page, "pageSize", size, "total", rows.size()));
    }

    private static BigDecimal sum(List<Map<String, String>> rows) {
        BigDecimal total = BigDecimal.ZERO;
        if (rows != null) {
            for (Map<String, String> row : rows) {
                total = total.add(new BigDecimal(row.get("amount")));
            }
        }
        return total;
    }
}
