package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.UUID;

/**
 * The account screens beside the login: a verification code for a stored user's mobile (kept in
 * "smscode", no SMS goes out; the reply's data is the code's uuid, which the checks name), the password
 * reset it allows, and the third-party login: an openid bound to the user of a mobile and found by it.
 */
final class Account {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Account() {
    }

    static void register() {
        Routes.add("sms/sendMessage.do", Account::sendCode, "smscode", "C", "data");
        Routes.add("person/pubaccountinfomodfiy.do", Account::resetPassword, "user", "C", "");
        Routes.add("person/querypubUserByOpenid.do", Account::canBind, "user", "C", "data");
        Routes.add("person/createpubUserByOpenid.do", Account::bind, "user", "T", "listObject");
        Routes.add("person/pubUserLoginByOpenid.do", Account::openidLogin, "user", "T", "listObject");
    }

    private static JsonObject byMobile(Store st, String mobile) {
        return mobile.isEmpty() ? null : st.find("user", "mobile", mobile);
    }

    /** A new six-digit code for the user of phoneNo. */
    static Object sendCode(Request req, Routes.Route r) {
        if (byMobile(req.server.store, req.get("phoneNo")) == null) return Routes.fail(r.family, "该手机号未注册");
        JsonObject code = new JsonObject();
        code.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""));
        code.addProperty("mobile", req.get("phoneNo"));
        code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        code.addProperty("vertype", req.get("verType"));
        req.server.store.save(r.coll, code);
        JsonObject reply = Routes.ok(r, Store.text(Store.str(code, "uuid")), 1);
        reply.addProperty("message", "验证码已发送");
        return reply;
    }

    /** Whether the code of uuid went to mobile and was typed as sent; a code that passes is used up. */
    private static boolean checked(Store st, String uuid, String mobile, String typed) {
        JsonObject sent = uuid.isEmpty() ? null : st.find("smscode", "uuid", uuid);
        if (sent == null || !Store.str(sent, "mobile").equals(mobile) || !Store.str(sent, "code").equals(typed)) return false;
        st.delete("smscode", Collections.singleton(Store.str(sent, "id")));
        return true;
    }

    /** The user of the mobile (loginaccount) takes the new password pwd, given the code sent to it. */
    static Object resetPassword(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject user = byMobile(st, req.get("loginaccount"));
        if (user == null) return Routes.fail(r.family, "该手机号未注册");
        if (!checked(st, req.get("uuid"), req.get("loginaccount"), req.get("verifyCode"))) return Routes.fail(r.family, "验证码错误");
        synchronized (st) {
            user.addProperty("password", req.get("pwd"));
        }
        JsonObject reply = Routes.ok(r, null, 1);
        reply.addProperty("message", "密码修改成功");
        return reply;
    }

    /** data 2: the mobile's user can take an openid; 1: no user has the mobile, or its user has one. */
    static Object canBind(Request req, Routes.Route r) {
        JsonObject user = byMobile(req.server.store, req.get("mobile"));
        boolean free = user != null && Store.str(user, "openid").isEmpty();
        JsonObject reply = Routes.ok(r, new JsonPrimitive(free ? 2 : 1), 1);
        reply.addProperty("message", user == null ? "该手机号未注册" : free ? "" : "该手机已经被绑定");
        return reply;
    }

    /** Binds the openid to the user of the mobile, given the code sent to it (yzm), and signs the user in. */
    static Object bind(Request req, Routes.Route r) {
        Store st = req.server.store;
        String openid = req.get("openid");
        JsonObject user = byMobile(st, req.get("mobile"));
        if (user == null) return Routes.fail(r.family, "该手机号未注册");
        if (!Store.str(user, "openid").isEmpty()) return Routes.fail(r.family, "该手机已经被绑定");
        if (openid.isEmpty() || st.find(r.coll, "openid", openid) != null) return Routes.fail(r.family, "该第三方账号已绑定其他用户");
        if (!checked(st, req.get("uuid"), req.get("mobile"), req.get("yzm"))) return Routes.fail(r.family, "验证码错误");
        synchronized (st) {
            user.addProperty("openid", openid);
        }
        return Special.signIn(st, r, user);
    }

    /** Signs in the user that the openid is bound to. */
    static Object openidLogin(Request req, Routes.Route r) {
        String openid = req.get("openid");
        JsonObject user = openid.isEmpty() ? null : req.server.store.find(r.coll, "openid", openid);
        if (user == null) return Routes.fail(r.family, "该第三方账号未绑定用户");
        return Special.signIn(req.server.store, r, user);
    }
}
