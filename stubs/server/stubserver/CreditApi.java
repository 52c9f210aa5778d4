// Part of the stand-in server: the certification calls of MineService (api/mine/...), kept in
// Credit's per-user state.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StandInServer.map;

public class CreditApi {
    /** Dictionaries: {code, value} lists, all sent whatever type is asked. */
    private static final String[][] EDUCATION = {{"10", "博士"}, {"20", "硕士"}, {"30", "本科"}, {"40", "大专"}, {"50", "高中及以下"}};
    private static final String[][] MARITAL = {{"10", "未婚"}, {"20", "已婚"}, {"30", "离异"}};
    private static final String[][] LIVE_TIME = {{"10", "半年以内"}, {"20", "半年到一年"}, {"30", "一年以上"}};
    private static final String[][] WORK_TIME = {{"10", "一年以内"}, {"20", "一到三年"}, {"30", "三年以上"}};
    private static final String[][] KINSFOLK = {{"10", "父母"}, {"20", "配偶"}, {"30", "子女"}, {"40", "兄弟姐妹"}};
    private static final String[][] CONTACT = {{"10", "朋友"}, {"20", "同事"}, {"30", "同学"}, {"40", "其他"}};
    public static final String CODE_TYPE_BIND_CARD = "bindCard";

    private final Gson gson = new Gson();

    public CreditApi(StandInServer server) {
        server.onUser("mine", "getUserAuth", (call, user) -> {
            Map<String, String> states = new LinkedHashMap<>();
            for (Map.Entry<String, String> e : Credit.of(user.id).states.entrySet()) {
                states.put(e.getKey() + "State", e.getValue());
            }
            return StandInServer.ok(states);
        });
        for (int done = 0; done <= Credit.totalCount(); done++) {
            server.onRaw("/static/auth_logo_" + done + ".png", MineApi.LOGO);
        }
        server.onUser("mine", "getAuthImgLogo", (call, user) ->
                StandInServer.ok(map("authImgLogo", root(call) + "static/auth_logo_" + Credit.doneCount(user.id) + ".png")));
        server.onUser("mine", "getCreditStatus", (call, user) -> StandInServer.ok(map("type", Credit.of(user.id).creditType)));
        server.onUser("mine", "idCardCreditTime", (call, user) -> {
            Credit.State s = Credit.of(user.id);
            return StandInServer.ok(map("ocrTime", String.valueOf(s.ocrTime), "faceTime", String.valueOf(s.faceTime)));
        });
        server.onUser("mine", "getDicts", (call, user) -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("educationalStateList", list(EDUCATION));
            d.put("maritalList", list(MARITAL));
            d.put("liveTimeList", list(LIVE_TIME));
            d.put("workTimeList", list(WORK_TIME));
            d.put("kinsfolkRelationList", list(KINSFOLK));
            d.put("contactRelationList", list(CONTACT));
            return StandInServer.ok(d);
        });
        // a liveness run (type "10") uses one face attempt
        server.onUser("mine", "ocrSynchron", (call, user) -> {
            Credit.State s = Credit.of(user.id);
            if ("10".equals(call.get("type")) && s.faceTime > 0) {
                s.faceTime--;
            }
            return StandInServer.ok(null);
        });
        // an ID-card scan result: uses one OCR attempt and keeps what was read
        server.onUser("mine", "synchronlinkface", (call, user) -> {
            Credit.State s = Credit.of(user.id);
            Map<String, String> data = decode(call.get("data"));
            if (s.ocrTime > 0) {
                s.ocrTime--;
            }
            s.ocr.clear();
            s.ocr.putAll(data);
            return StandInServer.ok(null);
        });
        server.onUser("mine", "updateIdCardCreditTwo", (call, user) -> {
            Map<String, String> data = decode(call.get("data"));
            if (blank(data.get("realName")) || blank(data.get("idNo"))) {
                return StandInServer.fail(400, "请填写姓名和身份证号");
            }
            Credit.State s = Credit.of(user.id);
            // images come as their content (base64): kept and served at an address of their own
            for (String image : new String[]{"frontImg", "backImg", "livingImg", "ocrImg"}) {
                if (data.get(image) != null) {
                    String path = "static/person/" + user.id + "/" + image + ".jpg";
                    server.onRaw("/" + path, Base64.getDecoder().decode(data.get(image)));
                    data.put(image, path);
                }
            }
            s.person.putAll(data);
            user.realName = data.get("realName");
            user.idNo = data.get("idNo");
            Credit.mark(user.id, "id", "30");
            return new StandInServer.Reply(200, "身份信息提交成功", null, null);
        });
        server.onUser("mine", "getUserInfo", (call, user) -> {
            Map<String, String> p = Credit.of(user.id).person;
            Map<String, Object> d = map("realName", user.realName, "idNo", user.idNo,
                    "education", p.get("education"), "liveAddr", p.get("liveAddr"), "liveDetailAddr", p.get("detailAddr"));
            String[] coordinate = p.get("liveCoordinate") == null ? null : p.get("liveCoordinate").split(",");
            if (coordinate != null && coordinate.length == 2) {
                d.put("longitude", coordinate[0]);
                d.put("latitude", coordinate[1]);
            }
            for (String image : new String[]{"frontImg", "backImg", "livingImg"}) {
                d.put(image, p.get(image) == null ? null : root(call) + p.get(image));
            }
            return StandInServer.ok(d);
        });
        server.onUser("mine", "getWorkInfo", (call, user) -> {
            Credit.State s = Credit.of(user.id);
            Map<String, Object> d = new LinkedHashMap<>(s.work);
            d.put("workImgState", s.workImgState);
            return StandInServer.ok(d);
        });
        server.onUser("mine", "workInfoSaveOrUpdate", (call, user) -> {
            Credit.State s = Credit.of(user.id);
            for (String k : new String[]{"companyName", "companyPhone", "companyAddr", "companyDetailAddr", "companyCoordinate"}) {
                s.work.put(k, call.get(k));
            }
            s.work.put("workingYears", call.get("workTime"));
            Credit.mark(user.id, "workInfo", "30");
            return new StandInServer.Reply(200, "工作信息保存成功", null, null);
        });
        // the multipart parts are not read; the call itself says the photos were taken
        server.onUser("mine", "saveWorkPhoto", (call, user) -> {
            Credit.of(user.id).workImgState = "30";
            return new StandInServer.Reply(200, "上传成功", null, null);
        });
        server.onUser("mine", "getContactInfoList", (call, user) -> {
            List<Object> list = new ArrayList<>();
            String[][] c = Credit.of(user.id).contacts;
            for (int i = 0; i < c.length; i++) {
                if (c[i] != null) {
                    list.add(map("type", i == 0 ? "10" : "20", "name", c[i][0], "phone", c[i][1], "relation", c[i][2]));
                }
            }
            return StandInServer.ok(map("list", list));
        });
        server.onUser("mine", "saveContact", (call, user) -> {
            for (String k : new String[]{"name1", "phone1", "relation1", "name2", "phone2", "relation2"}) {
                if (blank(call.get(k))) {
                    return StandInServer.fail(400, "请完整填写联系人信息");
                }
            }
            if (call.get("phone1").equals(call.get("phone2"))) {
                return StandInServer.fail(400, "两个联系人的手机号不能相同");
            }
            String[][] c = Credit.of(user.id).contacts;
            c[0] = new String[]{call.get("name1"), call.get("phone1"), call.get("relation1")};
            c[1] = new String[]{call.get("name2"), call.get("phone2"), call.get("relation2")};
            Credit.mark(user.id, "contact", "30");
            return new StandInServer.Reply(200, "联系人保存成功", null, null);
        });
        server.onUser("mine", "getBankCardList", (call, user) -> {
            Credit.State s = Credit.of(user.id);
            String[] card = s.card;
            return StandInServer.ok(map("cardNo", card == null ? "" : card[1], "bankName", card == null ? "" : card[2],
                    "phone", card == null ? "" : s.cardPhone, "realName", user.realName, "idNo", user.idNo));
        });
        server.onUser("mine", "sendBindCode", (call, user) -> {
            if (blank(call.get("phone")) || call.get("phone").length() != 11) {
                return StandInServer.fail(400, "请输入正确的手机号");
            }
            server.accounts.sendCode(call.get("phone"), CODE_TYPE_BIND_CARD);
            return new StandInServer.Reply(200, "验证码已发送", null, null);
        });
        server.onUser("mine", "bindBankCard", (call, user) -> {
            String cardNo = call.get("cardNo") == null ? "" : call.get("cardNo").replace(" ", "");
            if (!cardNo.matches("\\d{15,19}") || blank(call.get("bankName"))) {
                return StandInServer.fail(400, "请核对银行卡信息");
            }
            if (!server.accounts.checkCode(call.get("phone"), CODE_TYPE_BIND_CARD, call.get("vcode"))) {
                return StandInServer.fail(400, "验证码错误");
            }
            server.accounts.consumeCode(call.get("phone"), CODE_TYPE_BIND_CARD);
            Credit.bindCard(user.id, cardNo, call.get("bankName"), call.get("phone"));
            return new StandInServer.Reply(200, "银行卡绑定成功", null, null);
        });
        // outside authorisations (carrier, Zhima, housing fund): the page's address; the stand-in
        // service grants the authorisation as soon as it is asked for, and its page says so
        for (String[] page : new String[][]{{"phone", "手机运营商"}, {"zmxy", "芝麻信用"}, {"fund", "公积金"}}) {
            server.onRaw("/auth/" + page[0], ("<html><body>" + page[1] + "授权已完成</body></html>").getBytes(StandardCharsets.UTF_8));
        }
        server.onUser("mine", "phoneAuth", (call, user) -> {
            Credit.mark(user.id, "phone", "30");
            return StandInServer.ok(map("url", root(call) + "auth/phone?userId=" + user.id));
        });
        server.onUser("mine", "authorize", (call, user) -> {
            Credit.mark(user.id, "zhima", "30");
            Credit.of(user.id).zhimaScore = String.valueOf(600 + (int) (user.id * 37 % 150));
            return StandInServer.ok(map("url", root(call) + "auth/zmxy?userId=" + user.id));
        });
        server.onUser("mine", "zmxyView", (call, user) ->
                StandInServer.ok(map("bind", Credit.state(user.id, "zhima"), "score", Credit.of(user.id).zhimaScore)));
        server.onUser("mine", "accFundAuth", (call, user) -> {
            Credit.mark(user.id, "accFund", "30");
            return StandInServer.ok(map("url", root(call) + "auth/fund?userId=" + user.id));
        });
        server.onUser("mine", "getMoreInfo", (call, user) -> StandInServer.ok(new LinkedHashMap<>(Credit.of(user.id).more)));
        server.onUser("mine", "saveMoreInfo", (call, user) -> {
            Map<String, String> more = Credit.of(user.id).more;
            for (String k : new String[]{"taobao", "email", "qq", "wechat"}) {
                more.put(k, call.get(k));
            }
            Credit.mark(user.id, "otherInfo", "30");
            return new StandInServer.Reply(200, "保存成功", null, null);
        });
    }

    private Map<String, String> decode(String json) {
        if (json == null || json.isEmpty()) {
            return new LinkedHashMap<>();
        }
        return gson.fromJson(json, new TypeToken<LinkedHashMap<String, String>>() {
        }.getType());
    }

    private static String root(StandInServer.Call call) {
        return "http://" + call.headers.get("host") + "/";
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static List<Object> list(String[][] pairs) {
        List<Object> out = new ArrayList<>();
        for (String[] p : pairs) {
            out.add(map("code", p[0], "value", p[1]));
        }
        return out;
    }
}
