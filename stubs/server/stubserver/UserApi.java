// Part of the stand-in server: the account calls (api/user/...: phone check, login, register,
// refresh, SMS codes, forgotten and reset login passwords) and api/mine/validateUser (identity
// check before a new trade password).
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.StandInServer.map;

/**
 * Registers handlers for the account calls on the given server, and every handler reads and
 * changes the one Accounts store that the server holds. The register, forgetPwd and validateUser
 * handlers check the SMS code but consume it only once every check has passed, so a rejected
 * request leaves the code usable, and checkCode never consumes it. doLogin and register answer
 * with a session built from accounts.login, and refreshToken answers with one built from the pair
 * that accounts.refresh returns. getCode and checkCode report a refusal as a 200 reply that
 * carries state "20", while the other handlers use fail with 400 or 412.
 */
public class UserApi {
    /** SMS code purposes, as UrlConfig's findRegPath, findPayPath and registerPath. */
    public static final String CODE_FIND_REG = "findReg";
    public static final String CODE_FIND_PAY = "findPay";
    public static final String CODE_REGISTER = "register";
    /** Set in User.registration after a passed validateUser: a trade password may be set anew. */
    public static final String PAY_PWD_RESET_ALLOWED = "payPwdResetAllowed";

    private final StandInServer server;

    public UserApi(StandInServer server) {
        this.server = server;
        final Accounts accounts = server.accounts;
        server.on("user", "isPhoneExists", call ->
                StandInServer.ok(map("isExists", accounts.byPhone(call.get("phone")) == null ? "10" : "20")));
        server.on("user", "doLogin", call -> {
            Accounts.User user = accounts.byPhone(call.get("phone"));
            if (user == null) {
                return StandInServer.fail(400, "该手机号尚未注册");
            }
            if (!user.password.equals(call.get("loginPwd"))) {
                return StandInServer.fail(400, "账号或密码错误");
            }
            return StandInServer.ok(session(user, accounts.login(user)));
        });
        server.on("user", "register", call -> {
            String phone = call.get("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return StandInServer.fail(400, "手机号格式不正确");
            }
            if (accounts.byPhone(phone) != null) {
                return StandInServer.fail(400, "该手机号已注册");
            }
            if (!accounts.checkCode(phone, CODE_REGISTER, call.get("vcode"))) {
                return StandInServer.fail(400, "短信验证码错误");
            }
            if (!validPassword(call.get("loginPwd"))) {
                return StandInServer.fail(400, "密码须为6-16位，且同时包含字母和数字");
            }
            accounts.consumeCode(phone, CODE_REGISTER);
            Accounts.User user = accounts.register(phone, call.get("loginPwd"));
            for (String key : new String[]{"channelCode", "address", "coordinates", "clientId"}) {
                if (call.get(key) != null) {
                    user.registration.put(key, call.get(key));
                }
            }
            return new StandInServer.Reply(200, "注册成功", session(user, accounts.login(user)), null);
        });
        server.on("user", "refreshToken", call -> {
            String[] pair = call.get("refreshToken") == null ? null : accounts.refresh(call.get("refreshToken"));
            if (pair == null) {
                return StandInServer.fail(412, "登录已失效，请重新登录");
            }
            return StandInServer.ok(session(accounts.byToken(pair[0]), pair));
        });
        server.on("user", "getCode", call -> {
            String phone = call.get("phone");
            String type = call.get("type");
            Accounts.User owner = accounts.byPhone(phone);
            if (phone == null || type == null) {
                return StandInServer.ok(state("20", "参数错误"));
            }
            if (CODE_REGISTER.equals(type)) {
                if (owner != null) {
                    return StandInServer.ok(state("20", "该手机号已注册"));
                }
            } else if (owner == null) {
                return StandInServer.ok(state("20", "该手机号尚未注册"));
            } else if (CODE_FIND_PAY.equals(type) && owner != accounts.user(call)) {
                return StandInServer.ok(state("20", "请使用本人手机号"));
            }
            accounts.sendCode(phone, type);
            return new StandInServer.Reply(200, "验证码已发送", state("10", ""), null);
        });
        server.on("user", "checkCode", call -> {
            // the code stays valid: forgetPwd checks it again
            if (!accounts.checkCode(call.get("phone"), call.get("type"), call.get("vcode"))) {
                return StandInServer.ok(state("20", "短信验证码错误"));
            }
            return StandInServer.ok(state("10", ""));
        });
        server.on("user", "forgetPwd", call -> {
            String phone = call.get("mobile");
            Accounts.User user = accounts.byPhone(phone);
            if (user == null) {
                return StandInServer.fail(400, "该手机号尚未注册");
            }
            if (!accounts.checkCode(phone, CODE_FIND_REG, call.get("verifyCode"))) {
                return StandInServer.fail(400, "短信验证码错误");
            }
            if (!validPassword(call.get("password"))) {
                return StandInServer.fail(400, "密码须为6-16位，且同时包含字母和数字");
            }
            accounts.consumeCode(phone, CODE_FIND_REG);
            user.password = call.get("password");
            return new StandInServer.Reply(200, "密码修改成功", null, null);
        });
        server.onUser("user", "resetPwd", (call, user) -> {
            if (!String.valueOf(user.id).equals(call.get("accountId"))) {
                return StandInServer.fail(400, "账户不一致");
            }
            if (!user.password.equals(call.get("oldPwd"))) {
                return StandInServer.fail(400, "原密码错误");
            }
            String pwd = call.get("newPwd");
            if (pwd == null || !pwd.equals(call.get("verifyPwd"))) {
                return StandInServer.fail(400, "两次输入的密码不一致");
            }
            if (!validPassword(pwd)) {
                return StandInServer.fail(400, "密码须为6-16位，且同时包含字母和数字");
            }
            user.password = pwd;
            return new StandInServer.Reply(200, "密码修改成功", null, null);
        });
        server.onUser("mine", "validateUser", (call, user) -> {
            boolean idOk = user.realName != null && user.realName.equals(call.get("realName"))
                    && user.idNo != null && user.idNo.equalsIgnoreCase(String.valueOf(call.get("idNo")));
            if (!idOk) {
                return new StandInServer.Reply(200, "姓名或身份证号与认证信息不符", map("pass", false), null);
            }
            if (!accounts.checkCode(user.phone, CODE_FIND_PAY, call.get("vcode"))) {
                return new StandInServer.Reply(200, "短信验证码错误", map("pass", false), null);
            }
            accounts.consumeCode(user.phone, CODE_FIND_PAY);
            user.registration.put(PAY_PWD_RESET_ALLOWED, "true");
            return StandInServer.ok(map("pass", true));
        });
    }

    /** The login rule of the app (settings_pwd_desc): 6-16 letters and digits, both present. */
    static boolean validPassword(String pwd) {
        return pwd != null && pwd.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}");
    }

    /** The session the app stores (OauthTokenMo). */
    private static Map<String, Object> session(Accounts.User user, String[] pair) {
        Map<String, Object> mo = new LinkedHashMap<>();
        mo.put("token", pair[0]);
        mo.put("refreshToken", pair[1]);
        mo.put("userId", String.valueOf(user.id));
        mo.put("username", user.phone);
        mo.put("avatarPhoto", "");
        mo.put("hideUserName", user.phone.substring(0, 3) + "****" + user.phone.substring(user.phone.length() - 4));
        return mo;
    }

    private static Map<String, Object> state(String state, String message) {
        return map("state", state, "message", message);
    }
}
