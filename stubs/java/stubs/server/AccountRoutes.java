// Stand-in for the app's back end: sign-up, log-in, SMS codes, tokens, the user's profile,
// password, identity verification, bank cards, feedback, messages and FAQ (login/*, user/*).
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Server.fail;
import static stubs.server.Server.map;
import static stubs.server.Server.store;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(Map<String, Server.Route> routes) {
        routes.put("login/code", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) {
                throw fail("请输入正确的手机号码");
            }
            r.msg = "验证码已发送";
            return map("smsId", store.issueSms(phone));
        });
        routes.put("login/phone", r -> {
            Map<String, Object> u = store.userByPhone(r.need("phone", "输入手机号不能为空"));
            String pwd = r.need("password", "输入的密码不能为空");
            if (u == null) {
                throw fail("该手机号尚未注册");
            }
            if (!pwd.equals(u.get("password"))) {
                throw fail("密码错误");
            }
            r.msg = "登录成功";
            return login(u);
        });
        routes.put("login/sms", r -> {
            String phone = r.need("phone", "输入手机号不能为空");
            store.checkSms(phone, r.p("smsId"), r.need("code", "请输入验证码"));
            Map<String, Object> u = store.userByPhone(phone);
            if (u == null) {
                throw fail("该手机号尚未注册");
            }
            r.msg = "登录成功";
            return login(u);
        });
        routes.put("login/thirdLogin", r -> {
            String id = store.openIds.get(r.need("openId", "授权失败"));
            if (id == null) {
                throw new Server.ApiError(Codes.THIRD_UNBOUND, "请先绑定手机号");
            }
            r.msg = "登录成功";
            return login(store.users.get(id));
        });
        routes.put("login/register", r -> {
            String phone = r.need("phone", "请输入正确的手机号码");
            String pwd = password(r.p("password"));
            if (store.userByPhone(phone) != null) {
                throw fail("该手机号已注册");
            }
            store.checkSms(phone, r.p("smsId"), r.need("code", "请输入短信验证码"));
            Map<String, Object> u = store.addUser(phone, pwd, null, null);
            store.message((String) u.get("id"), "注册成功", "欢迎使用，您的账号 " + phone + " 已注册成功。");
            r.msg = "注册成功";
            return login(u);
        });
        routes.put("login/thirdRegister", r -> {
            String openId = r.need("openId", "授权失败");
            String phone = r.need("phone", "请输入正确的手机号码");
            String pwd = password(r.p("password"));
            store.checkSms(phone, r.p("smsId"), r.need("code", "请输入短信验证码"));
            Map<String, Object> u = store.userByPhone(phone);
            if (u == null) {
                u = store.addUser(phone, pwd, r.p("nickName"), r.p("head"));
            } else if (!pwd.equals(u.get("password"))) {
                throw fail("该手机号已注册，密码错误");
            }
            store.openIds.put(openId, (String) u.get("id"));
            r.msg = "绑定成功";
            return login(u);
        });
        routes.put("login/reset", r -> {
            String phone = r.need("phone", "请输入正确的手机号码");
            Map<String, Object> u = store.userByPhone(phone);
            if (u == null) {
                throw fail("该手机号尚未注册");
            }
            String pwd = password(r.p("password"));
            store.checkSms(phone, r.p("smsId"), r.need("code", "请输入短信验证码"));
            u.put("password", pwd);
            r.msg = "密码重置成功";
            return null;
        });
        routes.put("login/getContent", r -> {
            JsonObject c = store.data.getAsJsonObject("contents").getAsJsonObject(String.valueOf(r.i("status", 0)));
            if (c == null) {
                throw fail("内容不存在");
            }
            return c;
        });

        routes.put("user/info", r -> map("customer", Store.view(r.user())));
        routes.put("user/edit", r -> {
            Map<String, Object> u = r.user();
            if (r.p("nickName") != null) {
                u.put("nickName", r.p("nickName"));
            }
            if (r.p("head") != null) {
                u.put("head", r.p("head"));
            }
            r.msg = "修改成功";
            return null;
        });
        routes.put("user/pwd", r -> {
            Map<String, Object> u = r.user();
            if (!r.need("oldPwd", "请输入原密码").equals(u.get("password"))) {
                throw fail("原密码错误");
            }
            u.put("password", password(r.p("newPwd")));
            r.msg = "密码修改成功";
            return map("customer", Store.view(u));
        });
        routes.put("user/getIndividualAuthenInfo", r -> store.auths.get((String) r.user().get("id")));
        routes.put("user/individual", r -> auth(r, "idCardObverse", "idCardOnHand", "idCardReverse"));
        routes.put("user/company", r -> auth(r, "businessLicence"));

        routes.put("user/message/list", r -> Server.page(messagesOf(r.user()), r, 20));
        routes.put("user/message/unread", r -> {
            int n = 0;
            for (Map<String, Object> m : messagesOf(r.user())) {
                n += "0".equals(m.get("readFlag")) ? 1 : 0;
            }
            return map("count", n);
        });
        routes.put("user/message/detail", r -> {
            Map<String, Object> u = r.user();
            String id = r.need("id", "消息不存在");
            for (Map<String, Object> m : messagesOf(u)) {
                if (id.equals(m.get("id"))) {
                    store.readMessages.add(u.get("id") + ":" + id);
                    m.put("readFlag", "1");
                    return map("message", m);
                }
            }
            throw fail("消息不存在");
        });
        routes.put("user/feedback/add", r -> {
            Map<String, Object> u = r.user();
            store.feedback.add(map("id", store.nextId(), "customerId", u.get("id"), "phone", r.p("phone"),
                    "content", r.need("content", "请输入反馈内容"), "images", r.p("images"), "createTime", Store.now()));
            r.msg = "提交成功";
            return null;
        });
        routes.put("user/bank_card/list", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : store.cards) {
                if (c.get("customerId").equals(u.get("id")) && (r.p("useFor") == null || r.p("useFor").equals(c.get("useFor")))) {
                    list.add(c);
                }
            }
            return Server.page(list, r, 100);
        });
        routes.put("user/bank_card/add", r -> {
            Map<String, Object> u = r.user();
            String phone = r.need("phone", "请输入手机号");
            Map<String, Object> card = map("id", store.nextId(), "customerId", u.get("id"),
                    "trueName", r.need("trueName", "请输入持卡人姓名"), "idCardNumber", r.need("idCardNumber", "请输入身份证号"),
                    "account", r.need("account", "请输入卡号"), "belongTo", r.need("belongTo", "请输入开户银行"),
                    "phone", phone, "useFor", r.p("useFor"), "createTime", Store.now());
            store.checkSms(phone, r.p("smsId"), r.need("code", "请输入验证码"));
            store.cards.add(card);
            r.msg = "添加成功";
            return null;
        });
        routes.put("user/problem/list", r -> map("list", store.arr("problems")));
    }

    /** LoginEntity: the token and the user. */
    private static Map<String, Object> login(Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", store.issueToken(u));
        m.put("customer", Store.view(u));
        return m;
    }

    private static String password(String pwd) {
        if (pwd == null) {
            throw fail("请输入密码");
        }
        if (pwd.length() < 6 || pwd.length() > 16) {
            throw fail("密码长度必须为6-16位");
        }
        return pwd;
    }

    /** Stores the verification papers; they wait for review (auditStatus "0" 审核中). */
    private static Object auth(Server.Req r, String... fields) {
        String id = (String) r.user().get("id");
        Map<String, Object> a = store.auths.computeIfAbsent(id, k -> new LinkedHashMap<>());
        for (String f : fields) {
            a.put(f, r.need(f, "请上传认证照片"));
        }
        a.put("auditStatus", "0");
        store.message(id, "认证资料已提交", "您的认证资料已提交，请等待审核。");
        r.msg = "提交成功，请等待审核";
        return null;
    }

    /** The user's messages and the notices to everyone, newest first, with readFlag "0"/"1". */
    private static List<Map<String, Object>> messagesOf(Map<String, Object> u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : store.messages) {
            if (m.get("to") == null || m.get("to").equals(u.get("id"))) {
                Map<String, Object> v = new LinkedHashMap<>(m);
                v.remove("to");
                v.put("msgType", 0);
                v.put("readFlag", store.readMessages.contains(u.get("id") + ":" + m.get("id")) ? "1" : "0");
                list.add(v);
            }
        }
        list.sort((a, b) -> Long.compare(Store.parse((String) b.get("createTime")), Store.parse((String) a.get("createTime"))));
        return list;
    }
}
