package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Part routes: cadre responsibility (包保责任): adding cadres (bbcadre, each with a login in user whose
 * cadreid names it), a cadre's bound enterprises (Rural's graded enterprises, layered, belongto = the
 * cadre's id) and unbinding them (bbapply), supervision tasks (bbtask: fsuserid = the enterprise,
 * userid = the cadre's user) and the promise letter (bbbook, cadreid = the cadre's user id; its PDF is
 * stored as the cadre's bookpath). Data in seed-control.json.
 */
final class Control {
    private Control() {
    }

    static void register() {
        Routes.add("v1/bb/pclnsurancescadre/add", Control::addCadre, "bbcadre", "T", "listObject");
        Routes.add("v1/bb/pclnsurancescadre/listJson", Control::cadres, "bbcadre", "T", "listObject");
        Routes.shared("v1/bb/pclnsurancescadre/view", Routes::detail, "bbcadre", "T", "listObject");
        Routes.add("v1/bb/enter/findbybelongto", Control::duties, "layered", "T", "listObject");
        Routes.add("v1/bb/application/add.do", Control::unbind, "bbapply", "T", "listObject");
        Routes.add("v1/bb/enter/relieveBingBelongto", Control::relieve, "bbapply", "T", "listObject");
        Routes.add("v1/bb/bbtasklist/getTasklist", Control::cadreEnterprises, "layered", "T", "listObject");
        Routes.add("v1/bb/bbtasklist/getTaskcount", Control::quarters, "bbtask", "T", "listObject");
        Routes.add("v1/bb/bbtasklist/addTask", Control::addTask, "bbtask", "T", "listObject");
        Routes.add("v1/bb/bbtasklist/getReviewNo", Control::reviewNo, "bbtask", "T", "listObject");
        Routes.add("v1/bb/bbtasklist/getReviewCount", Routes::count, "bbtask", "T", "");
        Routes.add("v1/bb/bbtasklist/getTaskrecord", Control::enterpriseTasks, "bbtask", "T", "listObject");
        Routes.add("v1/bb/bbtasklist/listJson.do", Control::cadreTasks, "bbtask", "T", "listObject");
        Routes.add("v1/bb/bbpromisebook/getByCadreid", Control::book, "bbbook", "T", "listObject");
        Routes.add("v1/bb/bbpromisebook/addPromise", Control::addBook, "bbbook", "T", "listObject");
        Routes.seed("seed-control.json");
    }

    /** The cadre (bbcadre) of a user id: the user's cadreid, else the cadre row that names the user. */
    private static JsonObject cadreOfUser(Request req, String userid) {
        JsonObject user = req.server.store.find("user", "id", userid);
        if (user != null && !Store.str(user, "cadreid").isEmpty()) return req.server.store.find("bbcadre", "id", Store.str(user, "cadreid"));
        return userid.isEmpty() ? null : req.server.store.find("bbcadre", "userid", userid);
    }

    /** The cadres (isadmin, username...) of the org orgId / orgid and the orgs under it. */
    static Object cadres(Request req, Routes.Route r) {
        JsonObject p = req.params.deepCopy();
        p.remove("orgId");
        p.remove("orgid");
        JsonObject org = req.server.store.find("org", "id", req.get("orgId").isEmpty() ? req.get("orgid") : req.get("orgId"));
        String prefix = org == null ? "" : Store.orgPrefix(Store.str(org, "orgcode"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : req.server.store.filter(r.coll, p)) {
            JsonObject at = req.server.store.find("org", "id", Store.str(c, "orgId"));
            if (at == null || Store.str(at, "orgcode").startsWith(prefix)) rows.add(c);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    private static int quarter(String time) {
        try {
            return (Integer.parseInt(time.substring(5, 7)) + 2) / 3;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String thisYear() {
        return new SimpleDateFormat("yyyy").format(new Date());
    }

    /**
     * A new cadre of the chosen org and level (its org's grade), with a login (loginnameAES/passwordAES) of role 包保干部,
     * or 系统管理员 when isadmin is 1.
     */
    static Object addCadre(Request req, Routes.Route r) {
        Store st = req.server.store;
        if (st.find("user", "username", req.get("loginnameAES")) != null) return Routes.fail(r.family, "登录名已存在");
        JsonObject org = st.find("org", "id", req.get("orgid"));
        if (org == null) return Routes.fail(r.family, "机构不存在");
        JsonObject cadre = new JsonObject();
        for (String k : Arrays.asList("username", "phone", "position", "belongtolevel", "isadmin")) cadre.addProperty(k, req.get(k));
        cadre.addProperty("orgId", req.get("orgid"));
        cadre.addProperty("orgcode", Store.str(org, "orgcode"));
        cadre.addProperty("orgname", Store.str(org, "areaname"));
        cadre.addProperty("level", Store.str(org, "grade"));
        cadre.addProperty("entcount", "0");
        cadre = st.save(r.coll, cadre);
        JsonObject role = new JsonObject();
        role.addProperty("rolecode", "1".equals(req.get("isadmin")) ? "GS_JG_BB_MANAGER" : "GS_JG_BB_CADRE");
        role.addProperty("rolename", "1".equals(req.get("isadmin")) ? "系统管理员" : "包保干部");
        JsonObject user = new JsonObject();
        user.addProperty("username", req.get("loginnameAES"));
        user.addProperty("password", req.get("passwordAES"));
        user.addProperty("realname", req.get("username"));
        user.addProperty("orgid", Store.num(org, "id"));
        user.addProperty("orgcode", Store.str(org, "orgcode"));
        user.addProperty("cadreid", Store.str(cadre, "id"));
        JsonArray roles = new JsonArray();
        roles.add(role);
        user.add("role", roles);
        user = st.save("user", user);
        synchronized (st) {
            cadre.addProperty("userid", Store.str(user, "id"));
        }
        JsonObject reply = Routes.ok(r, null, 1);
        reply.addProperty("errMessage", "添加成功");
        return reply;
    }

    /** The cadre's (belongto) enterprises, each with its chief (zyname, zyphone): the enterprise's fzr and phone. */
    static Object duties(Request req, Routes.Route r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : req.server.store.filter(r.coll, req.params)) {
            JsonObject row = e.deepCopy();
            row.addProperty("zyname", Store.str(e, "fzr"));
            row.addProperty("zyphone", Store.str(e, "phone"));
            rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** Recounts a cadre's bound enterprises after a change. */
    static void recount(Store st, String cadreId) {
        JsonObject cadre = st.find("bbcadre", "id", cadreId);
        if (cadre == null) return;
        int n = 0;
        for (JsonObject e : st.all("layered")) if (Store.str(e, "belongto").equals(cadreId)) n++;
        synchronized (st) {
            cadre.addProperty("entcount", String.valueOf(n));
        }
    }

    /** Frees the enterprise from its cadre; answers the cadre it was bound to ("" when none). */
    private static String free(Store st, String entId) {
        JsonObject ent = st.find("layered", "id", entId.trim());
        if (ent == null) return null;
        String was = Store.str(ent, "belongto");
        synchronized (st) {
            ent.addProperty("belongto", "");
            ent.addProperty("belongname", "");
        }
        recount(st, was);
        return was;
    }

    /** A cadre's request to unbind enterprises (ids): recorded in bbapply, the enterprises are freed. */
    static Object unbind(Request req, Routes.Route r) {
        List<String> done = new ArrayList<>();
        for (String id : req.get("ids").split(",")) if (!id.trim().isEmpty() && free(req.server.store, id) != null) done.add(id.trim());
        if (done.isEmpty()) return Routes.fail(r.family, "请选择解绑的企业");
        JsonObject apply = req.params.deepCopy();
        apply.addProperty("ids", String.join(",", done));
        req.server.store.save(r.coll, apply);
        return Routes.ok(r, null, done.size());
    }

    /** Unbinding one enterprise (id) with a reason, from the cadre's enterprise roster. */
    static Object relieve(Request req, Routes.Route r) {
        String was = free(req.server.store, req.get("id"));
        if (was == null) return Routes.fail(r.family, "企业不存在");
        JsonObject apply = req.params.deepCopy();
        apply.addProperty("ids", req.get("id"));
        apply.addProperty("pcid", was);
        req.server.store.save(r.coll, apply);
        JsonObject reply = Routes.ok(r, null, 1);
        reply.addProperty("errMessage", "解绑成功");
        return reply;
    }

    /** The tasks (supervisions) of an enterprise. */
    private static List<JsonObject> tasksOf(Store st, String entId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.all("bbtask")) if (Store.str(t, "fsuserid").equals(entId)) out.add(t);
        return out;
    }

    /**
     * The enterprises bound to the cadre of userid (area orgcode, name, type), with their supervision
     * counts; type 1 = not yet supervised this quarter, 2 = supervised.
     */
    static Object cadreEnterprises(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject cadre = cadreOfUser(req, req.get("userid"));
        List<JsonObject> rows = new ArrayList<>();
        if (cadre != null) {
            JsonObject p = new JsonObject();
            for (String k : Arrays.asList("orgcode", "entname", "enttype")) p.addProperty(k, req.get(k));
            p.addProperty("belongto", Store.str(cadre, "id"));
            String year = thisYear();
            int q = quarter(Store.now());
            for (JsonObject e : st.filter(r.coll, p)) {
                int all = 0, inYear = 0, inQuarter = 0;
                for (JsonObject t : tasksOf(st, Store.str(e, "id"))) {
                    String time = Store.str(t, "reviewtime");
                    all++;
                    if (time.startsWith(year)) inYear++;
                    if (time.startsWith(year) && quarter(time) == q) inQuarter++;
                }
                if (req.get("type").equals("1") && inQuarter > 0 || req.get("type").equals("2") && inQuarter == 0) continue;
                JsonObject row = e.deepCopy();
                row.addProperty("allnum", String.valueOf(all));
                row.addProperty("yearnum", String.valueOf(inYear));
                row.addProperty("quarternum", inQuarter);
                row.addProperty("position", Store.str(cadre, "position"));
                row.addProperty("belongphone", Store.str(cadre, "phone"));
                rows.add(row);
            }
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** The four quarters of this year: the cadre's (id) bound enterprises and how many were supervised. */
    static Object quarters(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject cadre = st.find("bbcadre", "id", req.get("id"));
        if (cadre == null) cadre = cadreOfUser(req, req.get("ssuserid"));
        if (cadre == null) return Routes.fail(r.family, "包保干部不存在");
        List<JsonObject> ents = new ArrayList<>();
        for (JsonObject e : st.all("layered")) if (Store.str(e, "belongto").equals(Store.str(cadre, "id"))) ents.add(e);
        JsonArray list = new JsonArray();
        String year = thisYear();
        for (int q = 1; q <= 4; q++) {
            int done = 0;
            for (JsonObject e : ents) {
                for (JsonObject t : tasksOf(st, Store.str(e, "id"))) {
                    String time = Store.str(t, "reviewtime");
                    if (time.startsWith(year) && quarter(time) == q) {
                        done++;
                        break;
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("quarter", String.valueOf(q));
            o.addProperty("entnum", ents.size());
            o.addProperty("tasknum", done);
            list.add(o);
        }
        return Routes.ok(r, list, 4);
    }

    /** Stores a supervision (the posted ControlCheckPostBean). */
    static Object addTask(Request req, Routes.Route r) {
        if (req.server.store.find("layered", "id", req.get("fsuserid")) == null) return Routes.fail(r.family, "企业不存在");
        JsonObject task = req.params.deepCopy();
        for (String k : Store.NOT_FILTERS) task.remove(k);
        if (Store.str(task, "reviewtime").isEmpty()) task.addProperty("reviewtime", Store.now());
        req.server.store.save(r.coll, task);
        JsonObject reply = Routes.ok(r, null, 1);
        reply.addProperty("errMessage", "提交成功");
        return reply;
    }

    /** The next check number of a level (reviewtype): BB, the level, the date and a sequence. */
    static Object reviewNo(Request req, Routes.Route r) {
        int n = req.server.store.all(r.coll).size() + 1;
        JsonObject reply = Routes.ok(r, null, n);
        reply.addProperty("reviewno", "BB" + req.get("reviewtype") + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", n));
        return reply;
    }

    private static Object taskPage(Request req, Routes.Route r, List<JsonObject> rows, boolean oldestFirst) {
        rows.sort((a, b) -> oldestFirst ? Long.compare(Store.num(a, "id"), Store.num(b, "id")) : Long.compare(Store.num(b, "id"), Store.num(a, "id")));
        int inYear = 0;
        for (JsonObject t : rows) if (Store.str(t, "reviewtime").startsWith(thisYear())) inYear++;
        JsonObject reply = Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
        reply.addProperty("yearnum", String.valueOf(inYear));
        reply.addProperty("allnum", String.valueOf(rows.size()));
        return reply;
    }

    /** The supervisions of an enterprise (fsuserid), oldest first (the app labels them 第1次, 第2次...), with this year's and all counts. */
    static Object enterpriseTasks(Request req, Routes.Route r) {
        return taskPage(req, r, tasksOf(req.server.store, req.get("fsuserid")), true);
    }

    /** The supervisions made by a cadre's user (userid; all when none is given), newest first. */
    static Object cadreTasks(Request req, Routes.Route r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : req.server.store.all(r.coll)) {
            if (req.get("userid").isEmpty() || Store.str(t, "userid").equals(req.get("userid"))) rows.add(t);
        }
        return taskPage(req, r, rows, false);
    }

    /** The cadre whose user id is cadreid (or whose own id it is). */
    private static JsonObject cadreOfBook(Request req) {
        JsonObject cadre = cadreOfUser(req, req.get("cadreid"));
        return cadre != null ? cadre : req.server.store.find("bbcadre", "id", req.get("cadreid"));
    }

    /** The cadre's (cadreid) latest promise letter and the enterprises bound to him. */
    static Object book(Request req, Routes.Route r) {
        JsonObject cadre = cadreOfBook(req);
        if (cadre == null) return Routes.fail(r.family, "包保干部不存在");
        JsonObject latest = null;
        for (JsonObject b : req.server.store.all(r.coll)) if (Store.str(b, "cadreid").equals(req.get("cadreid"))) latest = b;
        JsonArray ents = new JsonArray();
        for (JsonObject e : req.server.store.all("layered")) if (Store.str(e, "belongto").equals(Store.str(cadre, "id"))) ents.add(e);
        JsonObject reply = Routes.ok(r, latest, 1);
        reply.add("enterlist", ents);
        return reply;
    }

    /** Stores a signed promise letter and makes its PDF, which becomes the cadre's bookpath. */
    static Object addBook(Request req, Routes.Route r) throws IOException {
        JsonObject cadre = cadreOfBook(req);
        if (cadre == null) return Routes.fail(r.family, "包保干部不存在");
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String name = day + "_" + UUID.randomUUID().toString().replace("-", "") + ".pdf";
        Path pdf = req.server.uploadRoot.resolve(LocalServer.UPLOAD_PREFIX + day.substring(0, 6) + "/" + day.substring(6) + "/" + name);
        Files.createDirectories(pdf.getParent());
        Files.write(pdf, Pdf.of(Arrays.asList("食品安全包保责任承诺书", "包保干部：" + Store.str(cadre, "username") + "  " + Store.str(cadre, "position"),
                "包保企业：" + req.get("entname"), "本人承诺履行包保责任，按时到企业督导，督促企业落实食品安全主体责任。",
                "签订日期：" + req.get("signdate"))));
        JsonObject book = req.params.deepCopy();
        for (String k : Store.NOT_FILTERS) book.remove(k);
        book.addProperty("bookpath", name);
        req.server.store.save(r.coll, book);
        synchronized (req.server.store) {
            cadre.addProperty("bookpath", name);
        }
        JsonObject reply = Routes.ok(r, null, 1);
        reply.addProperty("errMessage", "签订成功");
        return reply;
    }
}
