package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

/** Routes whose reply is computed rather than read back: login, version, token, push, desktop figures. */
final class Special {
    private Special() {
    }

    /** Login: checks account and password (sent plain, or DES-encoded and already decoded by Request). */
    static Object login(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject user = st.find("user", "username", req.get("username"));
        if (user == null || req.get("password").isEmpty() || !Store.str(user, "password").equals(req.get("password"))) {
            return Routes.fail(r.family, "用户名或密码错误");
        }
        return signIn(st, r, user);
    }

    /** Issues the user a new token and answers the login reply: the user, the token and the user's org. */
    static Object signIn(Store st, Routes.Route r, JsonObject user) {
        JsonObject org = st.find("org", "id", Store.str(user, "orgid"));
        if (org == null) return Routes.fail(r.family, "用户所属机构不存在");
        String token = UUID.randomUUID().toString().replace("-", "");
        long lasttime;
        synchronized (st) {
            lasttime = user.has("lasttime") && !user.get("lasttime").isJsonNull() ? user.get("lasttime").getAsLong() : 0;
            user.addProperty("token", token);
            user.addProperty("lasttime", System.currentTimeMillis());
        }
        JsonObject o = new JsonObject();
        o.addProperty("USERID", Store.str(user, "id"));
        o.addProperty("USERREALNAME", Store.str(user, "realname"));
        o.addProperty("EMPCODE", Store.str(user, "empcode"));
        o.addProperty("cadreId", Store.str(user, "cadreid"));
        o.addProperty("token", token);
        o.addProperty("lasttime", lasttime);
        o.add("role", user.has("role") ? user.get("role").deepCopy() : new JsonArray());
        o.addProperty("USERORGID", Store.str(org, "id"));
        o.addProperty("USERORGNAME", Store.str(org, "orgname"));
        o.addProperty("ORGCODE", Store.str(org, "orgcode"));
        o.addProperty("ORGLEVEL", Store.num(org, "grade"));
        o.addProperty("ORGSEQ", Store.str(org, "orgseq"));
        o.addProperty("GOVORGNAME", or(Store.str(org, "govorgname"), Store.str(org, "orgname")));
        o.addProperty("LAWORGNAME", or(Store.str(org, "laworgname"), Store.str(org, "orgname")));
        JsonObject parent = st.find("org", "id", Store.str(org, "parentid"));
        o.addProperty("UPORGNAME", parent == null ? "" : Store.str(parent, "orgname"));
        // the area names of the province, city and county above (and including) the user's org
        String[] levels = {"SHENGORGNAME", "SHIORGNAME", "XIANORGNAME"};
        for (JsonObject a = org; a != null; a = st.find("org", "id", Store.str(a, "parentid"))) {
            int grade = Store.num(a, "grade");
            if (grade >= 1 && grade <= 3) o.addProperty(levels[grade - 1], Store.str(a, "areaname"));
            if (Store.str(a, "parentid").isEmpty()) break;
        }
        return Routes.ok(r, o, 1);
    }

    /** Version check: an update only when the data holds a newer version for the appcode. */
    static Object checkVersion(Request req, Routes.Route r) {
        String mine = req.get("version");
        JsonObject newest = null;
        for (JsonObject v : req.server.store.filter(r.coll, new JsonObject())) {
            if (!Store.str(v, "appcode").equals(req.get("appcode"))) continue;
            if (newest == null || compare(Store.str(v, "versionname"), Store.str(newest, "versionname")) > 0) newest = v;
        }
        if (newest == null || mine.isEmpty() || compare(Store.str(newest, "versionname"), mine) <= 0) {
            return Routes.fail(r.family, "当前已是最新版本");
        }
        String path = Store.str(newest, "apppath");
        JsonObject info = new JsonObject();
        info.addProperty("VERSIONNAME", Store.str(newest, "versionname"));
        info.addProperty("appPath", path.startsWith("http") ? path : req.url(path));
        info.addProperty("APPSIZE", Store.str(newest, "appsize"));
        info.addProperty("DESCRIPTION", Store.str(newest, "description"));
        return Routes.ok(r, info, 1);
    }

    /** Compares dotted version names number by number ("1.10" is after "1.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    /** Token check: {code: 0} for a token issued at login, {code: 1001} otherwise. */
    static Object tokenCheck(Request req, Routes.Route r) {
        String token = req.get("token");
        JsonObject o = new JsonObject();
        boolean valid = !token.isEmpty() && req.server.store.find("user", "token", token) != null;
        o.addProperty("code", valid ? 0 : 1001);
        o.addProperty("message", valid ? "" : "token已过期");
        return o;
    }

    /** The user's to-dos, filtered and paged like any list; count is the number still unread. */
    static Object pushList(Request req, Routes.Route r) {
        List<JsonObject> rows = req.server.store.filter(r.coll, req.params);
        int unread = 0;
        for (JsonObject row : rows) if (!Store.str(row, "readflag").equals("1")) unread++;
        JsonObject reply = Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
        reply.addProperty("count", unread);
        return reply;
    }

    static Object readTask(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject task = st.find(r.coll, "recid", req.get("recid"));
        if (task == null) return Routes.fail(r.family, "待办不存在");
        synchronized (st) {
            task.addProperty("readflag", "1");
            task.addProperty("readtime", Store.now());
        }
        return Routes.ok(r, task, 1);
    }

    /** Desktop header by orgcode: enterprise counts of the org's area, overall and per sector. */
    static Object accountInfo(Request req, Routes.Route r) {
        String orgcode = req.get("orgcode");
        if (orgcode.isEmpty()) return Routes.fail(r.family, "缺少orgcode");
        List<JsonObject> ents = req.server.store.underOrg(r.coll, orgcode);
        JsonObject figures = coldchainFigures(req.server.store, orgcode);
        int into = 0, devices = 0, open = 0;
        for (JsonObject e : ents) {
            if (Store.str(e, "appinto").equals("1")) into++;
            if (Store.str(e, "publicinfo").equals("1")) open++;
            devices += Store.num(e, "devicenum");
        }
        figures.addProperty("orgFsuserNum", ents.size());
        figures.addProperty("intoFsuserNum", into);
        figures.addProperty("intoDriverNum", devices);
        figures.addProperty("publicInfoNum", open);
        figures.addProperty("intoPer", rate(into, ents.size()) + "%");
        JsonArray list = new JsonArray();
        list.add(figures);
        JsonObject reply = Routes.ok(r, list, 1);
        // per sector (enttype sc production, cy catering, lt retail, xx school): total, joined, rate
        for (String sector : new String[]{"sc", "cy", "lt", "xx"}) {
            int total = 0, joined = 0;
            for (JsonObject e : ents) {
                if (!Store.str(e, "enttype").equals(sector)) continue;
                total++;
                if (Store.str(e, "appinto").equals("1")) joined++;
            }
            JsonObject block = new JsonObject();
            block.addProperty("totalNum", total);
            block.addProperty("jrNum", joined);
            block.addProperty("jrRate", rate(joined, total));
            reply.add(sector + "Obj", block);
        }
        return reply;
    }

    /** Cold-chain header by org id (the user's userorgid). */
    static Object coldchainAccountInfo(Request req, Routes.Route r) {
        JsonObject org = req.server.store.find("org", "id", req.get("orgid"));
        if (org == null) return Routes.fail(r.family, "机构不存在");
        return Routes.ok(r, coldchainFigures(req.server.store, Store.str(org, "orgcode")), 1);
    }

    /** userCount: cold-chain enterprises; foodCount: cold-chain food records; batchNoCount: their distinct batches. */
    private static JsonObject coldchainFigures(Store st, String orgcode) {
        int users = 0;
        for (JsonObject e : st.underOrg("fsuser", orgcode)) if (Store.str(e, "coldchain").equals("1")) users++;
        List<JsonObject> foods = st.underOrg("coldfood", orgcode);
        Set<String> batches = new HashSet<>();
        for (JsonObject f : foods) batches.add(Store.str(f, "batchno"));
        JsonObject o = new JsonObject();
        o.addProperty("userCount", users);
        o.addProperty("foodCount", foods.size());
        o.addProperty("batchNoCount", batches.size());
        return o;
    }

    private static String rate(int part, int whole) {
        return String.format(Locale.ROOT, "%.2f", whole == 0 ? 0.0 : 100.0 * part / whole);
    }

    private static String or(String a, String b) {
        return a.isEmpty() ? b : a;
    }
}
