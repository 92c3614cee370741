package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Routes of the review part: enterprise registration and change reviews, three-small filings,
 * licence-expiry warnings, complaints, sales bills, the food-safety index, employee certificates
 * and the enterprise supervision profile (data in seed-review.json).
 */
final class Review {
    private Review() {
    }

    static void register() {
        // registration review (examine: one row per application, its licences nested as bus/lic/awfsuser)
        Routes.add("v1/fsuser/getexaminelist", Review::examineList, "examine", "T", "listObject.list");
        Routes.add("v1/fsuser/getexaminedetail", Review::examineDetail, "examine", "T", "listObject");
        Routes.add("v1/fsuser/examine", Review::examine, "examine", "T", "listObject");
        Routes.add("v1/comm/sysdict", Routes::list, "sysdict", "G", "data");
        // change review (fsusertemp: the application with the enterprise before and after)
        Routes.add("v1/fsusertemp/listJson", Review::changeList, "fsusertemp", "F", "data");
        Routes.add("v1/fsusertemp/view", Review::changeView, "fsusertemp", "RAW", "");
        Routes.add("v1/fsusertemp/audit", Review::changeAudit, "fsusertemp", "F", "");
        Routes.add("v1/fsusertemp/awaudit", Review::changeAudit, "fsusertemp", "F", "");
        // three-small filings
        Routes.add("v1/sanxiao/auditList", Routes::list, "sanxiao", "G", "rows");
        Routes.add("v1/sanxiao/delete", Routes::delete, "sanxiao", "T", "");
        Routes.add("v1/sanxiao/audit", Review::sanxiaoAudit, "sanxiao", "T", "");
        // licence-expiry warnings (fslicent: enterprises with their licences nested as fslic)
        Routes.add("v1/quality/getfsliclist.do", Review::expiredList, "fslicent", "T", "listObject");
        Routes.add("v1/quality/auduitAll.do", Review::expiredAll, "fslicent", "T", "");
        Routes.add("v1/quality/auduitFslic.do", Review::expiredOne, "fslicent", "T", "");
        // complaints
        Routes.add("v1/complaint/list", Review::complaintList, "complaint", "Fb", "data");
        Routes.add("v1/complaint/reply", Review::complaintReply, "complaint", "T", "");
        // sales bills
        Routes.add("v1/ce/saleact/querySaleactList", Review::billList, "saleact", "T", "listObject.rows");
        Routes.add("app/billDetail.html", Review::billPage, "saleact", "RAW", "");
        // food-safety index
        // the same path lists the video scenes' enterprises (platetype): Video.fsUserlist serves both
        Routes.add("v1/law/fsUserlist", Video::fsUserlist, "fsindex", "Fb", "data");
        Routes.add("app/foodSafetyIndex.html", Review::indexPage, "fsindex", "RAW", "");
        // employee qualifications
        Routes.add("v1/re/employee/qualificationList", Routes::list, "employee", "T", "rows");
        Routes.add("v1/re/employee/detail", Review::employeeDetail, "employee", "T", "");
        // enterprise supervision profile
        Routes.add("v1/fsuser/detail", Review::profile, "supervision", "T", "data");
        // shared with other parts: added only when no other part has registered them
        Routes.shared("Mobile/foodbusinesslicense.do", Review::companyById, "fsuser", "T", "listObject");
        Routes.shared("v1/comm/queryChildOrgcode", Review::childOrgs, "org", "T", "orgList");
        Routes.seed("seed-review.json");
    }


    private static JsonObject byId(Request req, String coll, String id) {
        return req.server.store.find(coll, "id", id);
    }

    /** The rows matching every parameter except the named ones, which the caller checks itself. */
    private static List<JsonObject> filterWithout(Request req, String coll, String... own) {
        JsonObject p = req.params.deepCopy();
        for (String k : own) p.remove(k);
        return req.server.store.filter(coll, p);
    }

    private static boolean contains(JsonObject row, String value, String... fields) {
        for (String f : fields) if (Store.str(row, f).contains(value)) return true;
        return false;
    }

    // ---- registration review ----

    /** auditstate 1 lists the pending applications; any other value the audited ones (passed or rejected). */
    static Object examineList(Request req, Routes.Route r) {
        String state = req.get("auditstate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : filterWithout(req, r.coll, "auditstate")) {
            boolean pending = Store.str(row, "auditstate").equals("1");
            if (state.isEmpty() || pending == state.equals("1")) rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    static Object examineDetail(Request req, Routes.Route r) {
        JsonObject row = byId(req, r.coll, req.get("id"));
        if (row == null) return Routes.fail(r.family, "企业不存在");
        JsonObject fsuser = row.deepCopy();
        JsonObject o = new JsonObject();
        for (String part : new String[]{"bus", "lic", "awfsuser"}) {
            if (row.has(part)) o.add(part, row.get(part).deepCopy());
            fsuser.remove(part);
        }
        // the registration review loads a licence picture as given: its URL
        for (String part : new String[]{"bus", "lic"}) {
            if (o.has(part)) o.getAsJsonObject(part).addProperty("picpath", req.url(Store.str(o.getAsJsonObject(part), "picpath")));
        }
        o.add("fsuser", fsuser);
        return Routes.ok(r, o, 1);
    }

    /** listobject (the enterprise record, unfolded by Request) carries the id, auditstate and auditreason. */
    static Object examine(Request req, Routes.Route r) {
        JsonObject row = byId(req, r.coll, req.get("id"));
        if (row == null) return Routes.fail(r.family, "企业不存在");
        synchronized (req.server.store) {
            for (String k : new String[]{"auditstate", "auditreason"}) row.addProperty(k, req.get(k));
            row.addProperty("auditdate", Store.now());
            JsonObject awfsuser = row.getAsJsonObject("awfsuser");
            if (awfsuser != null) awfsuser.addProperty("auditstate", req.get("auditstate"));
        }
        return Routes.ok(r, null, 1);
    }

    // ---- change review ----

    /** localadm is the reviewing area: applications of the enterprises under it. */
    static Object changeList(Request req, Routes.Route r) {
        String area = Store.orgPrefix(req.get("localadm"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : filterWithout(req, r.coll, "localadm")) {
            if (Store.str(row, "localadm").startsWith(area)) rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    static Object changeView(Request req, Routes.Route r) {
        JsonObject row = byId(req, r.coll, req.get("id"));
        if (row == null) return new JsonObject();
        JsonObject o = new JsonObject();
        for (String part : new String[]{"bus", "fsuser", "fsusertemp", "lic", "awfsuser", "awfsuserTemp"}) {
            if (row.has(part)) o.add(part, row.get(part));
        }
        return o;
    }

    /**
     * The audited change (JSON body {listobject}) replaces the application; a passed change is
     * applied to the enterprise record.
     */
    static Object changeAudit(Request req, Routes.Route r) {
        JsonElement sent = req.params.get("listobject");
        if (sent == null || !sent.isJsonObject()) return Routes.fail(r.family, "缺少审核内容");
        JsonObject change = sent.getAsJsonObject();
        // like the top-level fields (Request), encoded values (the auditor's stored name) are read in the clear
        for (Map.Entry<String, JsonElement> e : change.entrySet()) {
            String clear = e.getValue().isJsonPrimitive() ? Des.decode(e.getValue().getAsString()) : null;
            if (clear != null) e.setValue(Store.text(clear));
        }
        JsonObject row = byId(req, r.coll, Store.str(change, "id"));
        if (row == null) return Routes.fail(r.family, "变更申请不存在");
        boolean farm = req.path.endsWith("awaudit");
        synchronized (req.server.store) {
            row.add(farm ? "awfsuserTemp" : "fsusertemp", change);
            row.addProperty("auditstate", Store.str(change, "auditstate"));
            row.addProperty("auditreason", Store.str(change, "auditreason"));
            JsonObject ent = row.getAsJsonObject(farm ? "awfsuser" : "fsuser");
            if (ent != null && Store.str(change, "auditstate").equals("2")) {
                for (Map.Entry<String, JsonElement> e : change.entrySet()) {
                    if (ent.has(e.getKey()) && !e.getKey().equals("id")) ent.add(e.getKey(), e.getValue());
                }
                if (!farm) row.addProperty("entname", Store.str(ent, "entname"));
            }
        }
        JsonObject o = Routes.ok(r, null, 1);
        o.addProperty("msg", "审核成功");
        return o;
    }

    // ---- three-small filings ----

    /** status 2 rejects, 3 approves, 4 issues the licence (licensePic: the stored picture). */
    static Object sanxiaoAudit(Request req, Routes.Route r) {
        JsonObject row = byId(req, r.coll, req.get("id"));
        if (row == null) return Routes.fail(r.family, "记录不存在");
        synchronized (req.server.store) {
            row.addProperty("status", req.get("status"));
            row.addProperty("reason", req.get("opinion"));
            String pic = req.get("licensePic");
            if (!pic.isEmpty()) row.addProperty("licensePic", pic.startsWith("http") ? pic : req.url(pic));
            row.addProperty("audittime", Store.now());
        }
        return Routes.ok(r, null, 1);
    }

    // ---- licence-expiry warnings ----

    /**
     * isvalid is the tab (3 warning, 2 locked, 4 to re-review): enterprises with a licence in that
     * state; the one search text arrives as entname, regno, fzr and phone and matches any of them.
     */
    static Object expiredList(Request req, Routes.Route r) {
        String[] fields = {"entname", "regno", "fzr", "phone"};
        List<String> texts = new ArrayList<>();
        for (String f : fields) if (!req.get(f).isEmpty()) texts.add(req.get(f));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.server.store.all(r.coll)) {
            boolean inTab = false, found = texts.isEmpty();
            for (JsonElement lic : row.getAsJsonArray("fslic")) {
                if (Store.str(lic.getAsJsonObject(), "isvalid").equals(req.get("isvalid"))) inTab = true;
            }
            for (String t : texts) if (contains(row, t, fields)) found = true;
            if (inTab && found) rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** fid: the enterprise; every licence takes isvalid (1 pass, 2 lock) and the account follows. */
    static Object expiredAll(Request req, Routes.Route r) {
        JsonObject ent = byId(req, r.coll, req.get("fid"));
        if (ent == null) return Routes.fail(r.family, "企业不存在");
        String isvalid = req.get("isvalid");
        synchronized (req.server.store) {
            for (JsonElement lic : ent.getAsJsonArray("fslic")) audit(lic.getAsJsonObject(), req, isvalid);
            ent.addProperty("accountstate", isvalid.equals("2") ? "2" : "0");
        }
        return done(r, isvalid);
    }

    static Object expiredOne(Request req, Routes.Route r) {
        String isvalid = req.get("isvalid");
        for (JsonObject ent : req.server.store.all(r.coll)) {
            for (JsonElement e : ent.getAsJsonArray("fslic")) {
                JsonObject lic = e.getAsJsonObject();
                if (!Store.str(lic, "id").equals(req.get("id"))) continue;
                synchronized (req.server.store) {
                    audit(lic, req, isvalid);
                    if (isvalid.equals("2")) ent.addProperty("accountstate", "2");
                }
                return done(r, isvalid);
            }
        }
        return Routes.fail(r.family, "证照不存在");
    }

    private static void audit(JsonObject lic, Request req, String isvalid) {
        lic.addProperty("isvalid", isvalid);
        lic.addProperty("content", req.get("content"));
        lic.addProperty("auditusername", req.get("auditusername"));
        lic.addProperty("auditdate", Store.now());
    }

    private static JsonObject done(Routes.Route r, String isvalid) {
        JsonObject o = Routes.ok(r, null, 1);
        o.addProperty("errMessage", isvalid.equals("2") ? "已锁定" : "审核通过");
        return o;
    }

    // ---- complaints ----

    /** Complaints of the area (orgcode), entname in the shop name, 10 a page (pageno). */
    static Object complaintList(Request req, Routes.Route r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : filterWithout(req, r.coll, "entname")) {
            if (contains(row, req.get("entname"), "username")) rows.add(row);
        }
        JsonObject p = new JsonObject();
        p.addProperty("page", req.get("pageno"));
        p.addProperty("rows", 10);
        return Routes.ok(r, Routes.page(rows, p, r.key), rows.size());
    }

    static Object complaintReply(Request req, Routes.Route r) {
        JsonObject row = byId(req, r.coll, req.get("id"));
        if (row == null) return Routes.fail(r.family, "投诉不存在");
        synchronized (req.server.store) {
            for (String k : new String[]{"enforcerid", "enforcer", "enforcerorgcode", "enforcerorgname", "enforcementreply"}) {
                row.addProperty(k, req.get(k));
            }
            row.addProperty("enforcerdate", Store.now());
        }
        JsonObject o = Routes.ok(r, null, 1);
        o.addProperty("errMessage", "回复成功");
        return o;
    }

    // ---- sales bills ----

    /** type 1 billno; 2 the buyer (supplynameorregno); 3 the supplier and 0 either (enternameorregno). */
    static Object billList(Request req, Routes.Route r) {
        String type = req.get("type");
        String ent = req.get("enternameorregno"), buyer = req.get("supplynameorregno");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.server.store.all(r.coll)) {
            boolean ok;
            if (type.equals("1")) ok = Store.str(row, "billno").contains(req.get("billno"));
            else if (type.equals("2")) ok = contains(row, buyer, "supplyenter", "supplyregno");
            else if (type.equals("3")) ok = contains(row, ent, "entername", "regno");
            else ok = contains(row, ent, "entername", "regno", "supplyenter", "supplyregno");
            if (ok && Store.str(row, "barcode").contains(req.get("barcode"))) rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** A sales bill (saleact, one good a row) or a ledger bill (bill, its goods the buyer's ledger lines, Records.goods). */
    static Object billPage(Request req, Routes.Route r) {
        JsonObject sale = req.server.store.find(r.coll, "billno", req.get("billno"));
        JsonObject row = sale != null ? sale : req.server.store.find("bill", "billno", req.get("billno"));
        if (row == null) return "未查询到一票通 " + req.get("billno");
        List<JsonObject> goods = sale != null ? Collections.singletonList(sale) : Records.goods(req.server.store, req.get("billno"));
        StringBuilder page = new StringBuilder("一票通: " + Store.str(row, "billno") + "\n供货商: "
                + Store.str(row, row.has("entername") ? "entername" : "entname") + "\n购货单位: " + Store.str(row, "supplyenter"));
        for (JsonObject g : goods) {
            page.append("\n商品名称: " + Store.str(g, "mdsename") + "\n数量: " + Store.str(g, "quan") + Store.str(g, "unit"));
        }
        return page + "\n销货日期: " + Store.str(row, "regdate");
    }

    // ---- food-safety index ----

    /** Enterprises of the area (orgcode) whose name or registration number holds namenumber. */
    static Object indexList(Request req, Routes.Route r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : filterWithout(req, r.coll, "namenumber")) {
            if (contains(row, req.get("namenumber"), "entname", "regno")) rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    static Object indexPage(Request req, Routes.Route r) {
        JsonObject row = req.server.store.find(r.coll, "uuid", req.get("uuid"));
        if (row == null) return "未查询到企业食安指数";
        return Store.str(row, "entname") + "\n注册号: " + Store.str(row, "regno") + "\n负责人: " + Store.str(row, "fzr")
                + "\n食安指数: " + Store.str(row, "score") + "分";
    }

    // ---- employees ----

    /** The employee by idcard with the training (course) and exam records kept beside the record. */
    static Object employeeDetail(Request req, Routes.Route r) {
        JsonObject row = req.server.store.find(r.coll, "idcard", req.get("idcard"));
        if (row == null || req.get("idcard").isEmpty()) return Routes.fail(r.family, "未查询到从业人员");
        JsonObject emp = row.deepCopy();
        JsonObject o = Routes.ok(r, null, 1);
        for (String list : new String[]{"course", "exam"}) {
            JsonElement records = emp.remove(list);
            o.add(list, records == null ? new JsonArray() : records);
        }
        o.add("reemployee", emp);
        return o;
    }

    // ---- supervision profile ----

    /** The enterprise's stored profile (userid), else one made from its registry record (no scores yet) and its AI camera days. */
    static Object profile(Request req, Routes.Route r) {
        JsonObject row = req.server.store.find(r.coll, "userid", req.get("userid"));
        if (row == null) {
            JsonObject e = byId(req, "fsuser", req.get("userid"));
            if (e == null) return Routes.fail(r.family, "企业不存在");
            row = profileOf(req, e);
        }
        return Routes.ok(r, row, 1);
    }

    /** A registry record under the profile's names: numeric type, fzr, phone, credlevel, camera and AI camera days. */
    private static JsonObject profileOf(Request req, JsonObject e) {
        JsonObject row = DailyCheck.enterprise(e);
        row.addProperty("fsuserid", Store.str(e, "id"));
        row.addProperty("credlevel", Store.str(e, "credlevel"));
        row.addProperty("camera", Store.num(e, "devicenum") > 0 ? "1" : "0");
        JsonObject ai = req.server.store.find("aifsuser", "userid", Store.str(e, "id"));
        row.addProperty("daynum", ai == null ? "0" : Store.str(ai, "daynum"));
        return row;
    }

    // ---- shared lookups ----

    /** One enterprise by id, as the profile maps it, in both reply shapes its readers use: listObject[] and data[]. */
    static Object companyById(Request req, Routes.Route r) {
        JsonObject row = byId(req, r.coll, req.get("id"));
        if (row == null) {
            JsonObject o = Routes.fail(r.family, "企业不存在");
            o.addProperty("flag", false);
            return o;
        }
        JsonArray list = new JsonArray();
        list.add(profileOf(req, row));
        JsonObject o = Routes.ok(r, list, 1);
        o.addProperty("flag", true);
        o.add("data", list);
        return o;
    }

    /**
     * The org tree under orgcode (none sent: the signed-in user's org): its children (orgList), each with
     * two levels below (lowerList).
     */
    static Object childOrgs(Request req, Routes.Route r) {
        JsonObject user = req.get("orgcode").isEmpty() ? req.user() : null;
        JsonObject org = user != null ? req.server.store.find(r.coll, "id", Store.str(user, "orgid"))
                : req.server.store.find(r.coll, "orgcode", req.get("orgcode"));
        if (org == null) return Routes.fail(r.family, "机构不存在");
        JsonObject o = Routes.ok(r, children(req.server.store, org, 3), 1);
        o.add("currentOrg", org);
        return o;
    }

    private static JsonArray children(Store st, JsonObject parent, int depth) {
        JsonArray out = new JsonArray();
        if (depth == 0) return out;
        for (JsonObject c : st.all("org")) {
            if (!Store.str(c, "parentid").equals(Store.str(parent, "id"))) continue;
            JsonObject n = new JsonObject();
            n.addProperty("orgid", Store.str(c, "id"));
            n.addProperty("orgname", Store.str(c, "orgname"));
            n.addProperty("orgcode", Store.str(c, "orgcode"));
            n.addProperty("areaName", Store.str(c, "areaname"));
            n.addProperty("grade", Store.str(c, "grade"));
            n.add("lowerList", children(st, c, depth - 1));
            out.add(n);
        }
        return out;
    }
}
