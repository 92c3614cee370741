/*
 * Answers the screens from the in-memory store. Each handler in register reads request parameters,
 * filters store rows (mostly by org-code prefix), renames fields to what the screens read, and
 * wraps the result with Routes.ok or Routes.fail. The two writing handlers, unlock and
 * onSiteCheck, hold the store's lock while changing rows.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes of the information screens (news, statistics), the enterprise records (search, one-household
 * file pages, freeze list, on-site licence checks, sensors) and of tickets, ledgers and traceability.
 * Enterprises are the shared "fsuser" rows (their search is DailyCheck's, queryChildOrgcode Review's); their
 * sector (sc, lt, cy, xx) goes out as the app's type code.
 */
final class Records {
    private Records() {
    }

    static void register() {
        Routes.add("v1/news/list.do", Records::newsList, "news", "F", "data");
        Routes.add("v1/news/detail.do", Records::newsDetail, "news", "F", "data");
        Routes.add("v1/statistics/patrol.do", Records::patrolFigures, "inspection", "T", "listObject");
        Routes.add("v1/statistics/development.do", Records::developmentFigures, "fsuser", "T", "listObject");
        Routes.add("v1/comm/getBaseForm.do", Records::recordPage, "fsuser", "RAW", "");
        Routes.add("v1/aw/awfsuser/archiveListviewForm.do", Records::recordPage, "fsuser", "RAW", "");
        Routes.add("org.gocom.abframe.auth.Login.flow", Records::eosLogin, "user", "RAW", "");
        Routes.add("v1/zf/lock/listjson", Records::lockList, "entlock", "G", "rows");
        Routes.add("v1/zf/lock/zfunLockUser", Records::unlock, "entlock", "G", "rows");
        Routes.add("v1/localCheck/listPage.do", Records::onSiteList, "liceapply", "T", "listObject");
        Routes.add("v1/localCheck/addlocaCheck.do", Records::onSiteCheck, "localcheck", "T", "listObject");
        Routes.add("v1/device/queryFsUserBySpdevice", Records::sensorEnterprises, "devicehistory", "T", "listObject");
        Routes.add("v1/device/queryDeviceHistory", Routes::list, "devicehistory", "T", "listObject");
        Routes.add("Mobile/getListBillno.do", Routes::list, "bill", "T", "listObject");
        Routes.shared("Mobile/getFoodListByBillno.do", Records::billGoods, "bill", "T", "listObject");
        Routes.add("v1/account/queryAccount", Records::ledger, "account", "T", "listObject");
        Routes.add("v1/account/getEnterInfo", Records::goodsPapers, "account", "T", "listObject");
        Routes.add("v1/query/queryBarcode.do", Records::barcodeHolders, "account", "T", "list");
        Routes.add("v1/query/queryBarcodehtml.do", Records::barcodeSellers, "account", "T", "list");
        Routes.add("v1/query/getBarcodeinquiryfood.do", Records::food, "food", "T", "list");
        Routes.add("v1/query/getFoodInfoByUserId.do", Records::food, "food", "T", "list");
        Routes.add("v1/query/producerPage.do", Records::producer, "fsuser", "T", "list");
        Routes.add("v1/query/supplierPage.do", Records::supplier, "fsuser", "T", "list");
        Routes.add("v1/query/distributorPage.do", Records::distributor, "fsuser", "T", "list");
        Routes.seed("seed-records.json");
    }


    // ---- news ----

    /** Ten news items a page (the app sends only pageno), by ntype and title. */
    static Object newsList(Request req, Routes.Route r) {
        JsonObject p = req.params.deepCopy();
        // The page size of 10 is only a default; a pagesize in the request is kept.
        if (Store.str(p, "pagesize").isEmpty()) p.addProperty("pagesize", 10);
        List<JsonObject> rows = req.server.store.filter(r.coll, p);
        return Routes.ok(r, Routes.page(rows, p, r.key), rows.size());
    }

    /** One item by newsid and ntype; announcements (ntype 7) carry their HTML percent-encoded. */
    static Object newsDetail(Request req, Routes.Route r) throws UnsupportedEncodingException {
        List<JsonObject> rows = req.server.store.filter(r.coll, req.params);
        if (req.get("newsid").isEmpty() || rows.isEmpty()) return Routes.fail(r.family, "信息不存在");
        JsonObject item = rows.get(0).deepCopy();
        if ("7".equals(req.get("ntype"))) item.addProperty("content", URLEncoder.encode(Store.str(item, "content"), "UTF-8"));
        JsonArray data = new JsonArray();
        data.add(item);
        return Routes.ok(r, data, 1);
    }

    // ---- statistics ----

    /** Online patrols (wscx) and daily checks (rcjd) in the org's area between starttime and endtime, by sector. */
    static Object patrolFigures(Request req, Routes.Route r) {
        JsonObject org = req.server.store.find("org", "id", req.get("orgid"));
        if (org == null) return Routes.fail(r.family, "机构不存在");
        String from = req.get("starttime"), to = req.get("endtime");
        JsonObject o = new JsonObject();
        // All eight counters start at zero so every key is present; bump increments only existing
        // keys, so a kind other than wscx or rcjd is counted nowhere.
        for (String k : new String[]{"wscx", "rcjd"}) for (String s : new String[]{"", "me", "ce", "re"}) o.addProperty(k + s + "sum", 0);
        for (JsonObject i : req.server.store.underOrg(r.coll, Store.str(org, "orgcode"))) {
            String day = Store.str(i, "checkdate");
            // Dates compare as strings and must share one format. An empty starttime drops
            // nothing, since every string sorts at or after "", and an empty endtime sets no upper
            // bound.
            if (day.compareTo(from) < 0 || (!to.isEmpty() && day.compareTo(to) > 0)) continue;
            String kind = Store.str(i, "kind");
            String part = part(Store.str(i, "sector"));
            bump(o, kind + "sum");
            if (!part.isEmpty()) bump(o, kind + part + "sum");
        }
        return Routes.ok(r, one(o), 1);
    }

    /** Registered enterprises of the org's area: totals, today's, and growth on last year and last month (%). */
    static Object developmentFigures(Request req, Routes.Route r) {
        JsonObject org = req.server.store.find("org", "id", req.get("orgid"));
        if (org == null) return Routes.fail(r.family, "机构不存在");
        Calendar c = Calendar.getInstance();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        String month = today.substring(0, 7), year = today.substring(0, 4);
        c.add(Calendar.MONTH, -1);
        String lastMonth = new SimpleDateFormat("yyyy-MM").format(c.getTime());
        String lastYear = String.valueOf(Integer.parseInt(year) - 1);
        JsonObject o = new JsonObject();
        for (String s : new String[]{"sum", "summe", "sumce", "sumre", "todaysum", "todaymesum", "todaycesum", "todayresum"}) o.addProperty(s, 0);
        int thisYearN = 0, lastYearN = 0, monthN = 0, lastMonthN = 0;
        for (JsonObject e : req.server.store.underOrg(r.coll, Store.str(org, "orgcode"))) {
            String part = part(Store.str(e, "enttype")), made = Store.str(e, "createtime");
            bump(o, "sum");
            if (!part.isEmpty()) bump(o, "sum" + part);
            if (made.startsWith(today)) {
                bump(o, "todaysum");
                if (!part.isEmpty()) bump(o, "today" + part + "sum");
            }
            if (made.startsWith(year)) thisYearN++;
            if (made.startsWith(lastYear)) lastYearN++;
            if (made.startsWith(month)) monthN++;
            if (made.startsWith(lastMonth)) lastMonthN++;
        }
        o.addProperty("tongbi", growth(thisYearN, lastYearN));
        o.addProperty("huanbi", growth(monthN, lastMonthN));
        return Routes.ok(r, one(o), 1);
    }

    /** Sector to the field part of the statistics: me production, ce circulation, re catering; others none. */
    private static String part(String sector) {
        switch (sector) {
            case "sc": case "1": return "me";
            case "lt": case "2": return "ce";
            case "cy": case "xx": case "3": return "re";
            default: return "";
        }
    }

    private static double growth(int now, int before) {
        // Percent change to two places: 12 now against 10 before gives 2*10000/10 = 2000, then
        // /100 = 20.0; zero before gives 0 instead of dividing by zero.
        return before == 0 ? 0 : Math.round((now - before) * 10000.0 / before) / 100.0;
    }

    private static void bump(JsonObject o, String key) {
        if (o.has(key)) o.addProperty(key, o.get(key).getAsInt() + 1);
    }

    // ---- enterprises ----

    /** The app's enterprise type code: 1 production, 2 circulation, 3 catering (school canteens too). */
    static String typeCode(JsonObject e) {
        String t = Store.str(e, "enttype");
        switch (t) {
            case "sc": return "1";
            case "lt": return "2";
            case "cy": case "xx": return "3";
            default: return t;
        }
    }

    /** An enterprise as the lists of this part read it. */
    static JsonObject entRow(JsonObject e) {
        JsonObject o = new JsonObject();
        o.add("id", e.get("id"));
        o.add("userid", e.get("id"));
        for (String k : new String[]{"entname", "regno", "address", "orgcode", "credlevel", "createtime"}) o.addProperty(k, Store.str(e, k));
        o.addProperty("addr", Store.str(e, "address"));
        o.addProperty("enttype", typeCode(e));
        o.addProperty("fromtype", typeCode(e));
        o.addProperty("fzr", Store.str(e, "legalperson"));
        o.addProperty("linkman", Store.str(e, "legalperson"));
        o.addProperty("linktel", Store.str(e, "tel"));
        o.addProperty("phone", Store.str(e, "tel"));
        return o;
    }

    /**
     * The server-rendered record of one enterprise (base form; type 7 the market archive): its data, and
     * links to its daily, weekly and monthly food-safety records (bb_day, bb_week, bb_month).
     */
    static Object recordPage(Request req, Routes.Route r) {
        JsonObject e = req.server.store.find(r.coll, "id", req.get("userid"));
        String title = r.path.startsWith("v1/aw/") ? "市场主体档案" : "一户一档";
        if (e == null) return html(title, "<p>企业不存在</p>");
        StringBuilder b = new StringBuilder("<h3>").append(esc(Store.str(e, "entname"))).append("</h3><table>");
        String[][] rows = {{"注册号", "regno"}, {"地址", "address"}, {"负责人", "legalperson"}, {"联系电话", "tel"}, {"所属区域", "orgcode"}};
        for (String[] row : rows) b.append("<tr><td>").append(row[0]).append("</td><td>").append(esc(Store.str(e, row[1]))).append("</td></tr>");
        b.append("</table><p>");
        String[][] links = {{"bb_day", "日管控记录"}, {"bb_week", "周排查记录"}, {"bb_month", "月调度记录"}};
        for (String[] l : links) b.append("<a href=\"").append(l[0]).append(".do?userid=").append(Store.str(e, "id")).append("\">").append(l[1]).append("</a> ");
        return html(title, b.append("</p>").toString());
    }

    /** The EOS web system's login that the record screen's hidden web view opens: a page naming the outcome. */
    static Object eosLogin(Request req, Routes.Route r) {
        JsonObject u = req.server.store.find(r.coll, "username", req.get("acOperator/userid"));
        boolean ok = u != null && !req.get("acOperator/password").isEmpty() && Store.str(u, "password").equals(req.get("acOperator/password"));
        return html("EOS", ok ? "<p>" + esc(Store.str(u, "realname")) + " 已登录</p>" : "<p>用户名或密码错误</p>");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- freeze list ----

    /** Enterprises still frozen (isvalid 1) in the org's area, by partial name, paged. */
    static Object lockList(Request req, Routes.Route r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : req.server.store.underOrg(r.coll, req.get("orgcode"))) {
            if ("1".equals(Store.str(l, "isvalid")) && Store.str(l, "name").contains(req.get("name"))) rows.add(l);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** Unfreezes one enterprise, recording who (loginname), when and why. */
    static Object unlock(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject lock = st.find(r.coll, "id", req.get("id"));
        if (lock == null || !"1".equals(Store.str(lock, "isvalid"))) return Routes.fail(r.family, "该企业未被冻结");
        if (req.get("remarks").isEmpty()) return Routes.fail(r.family, "请输入解锁原因");
        JsonObject user = st.find("user", "username", req.get("loginname"));
        synchronized (st) {
            lock.addProperty("isvalid", "0");
            lock.addProperty("unlockid", user == null ? 0 : Store.num(user, "id"));
            lock.addProperty("unlockname", user == null ? req.get("loginname") : Store.str(user, "realname"));
            lock.addProperty("unlocktime", Store.now());
            lock.addProperty("unlockremarks", req.get("remarks"));
        }
        return Routes.ok(r, one(lock), 1);
    }

    // ---- on-site licence checks ----

    /** Licence applications of a status (ywzt) in the area of the checking department, by partial name, paged. */
    static Object onSiteList(Request req, Routes.Route r) {
        String dept = Store.orgPrefix(req.get("localdept")), status = req.get("ywzt"), name = req.get("mc");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : req.server.store.all(r.coll)) {
            if (!status.isEmpty() && !status.equals(Store.str(a, "ywzt"))) continue;
            if (Store.str(a, "localDept").startsWith(dept) && Store.str(a, "mc").contains(name)) rows.add(a);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** Stores a check of an application (listobject: busiId, liceId, check, record) and notes its result on it. */
    static Object onSiteCheck(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject apply = st.find("liceapply", "id", req.get("liceId"));
        JsonElement check = req.params.get("check");
        if (apply == null || check == null || !check.isJsonObject()) return Routes.fail(r.family, "核查的许可申请不存在");
        JsonObject record = req.params.deepCopy();
        for (String k : Store.NOT_FILTERS) record.remove(k);
        JsonObject saved = st.save(r.coll, record);
        synchronized (st) {
            apply.add("localCheckId", saved.get("id"));
            for (String k : new String[]{"hcjl", "hcjl01", "xchcjg", "xchcsj"}) {
                JsonElement v = check.getAsJsonObject().get(k);
                if (v != null) apply.add(k, v);
            }
        }
        return Routes.ok(r, saved, 1);
    }

    // ---- sensors ----

    /** Enterprises of the area that report sensor readings; attr1 = abnormal readings per month with readings. */
    static Object sensorEnterprises(Request req, Routes.Route r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : req.server.store.underOrg("fsuser", req.get("orgcode"))) {
            int abnormal = 0;
            Set<String> months = new HashSet<>();
            for (JsonObject d : req.server.store.all(r.coll)) {
                if (!Store.str(d, "userid").equals(Store.str(e, "id"))) continue;
                // Each reading's createtime needs at least seven characters (yyyy-MM) for this
                // month key.
                months.add(Store.str(d, "createtime").substring(0, 7));
                if (!"0".equals(Store.str(d, "warnstate"))) abnormal++;
            }
            if (months.isEmpty()) continue;
            JsonObject row = entRow(e);
            // Abnormal readings per distinct month, rounded: 5 abnormal over 2 months is 2.5,
            // giving 3.
            row.addProperty("attr1", String.valueOf(Math.round((float) abnormal / months.size())));
            out.add(row);
        }
        JsonObject p = req.params.deepCopy();
        // This stub fixes rows at 10 whatever the client sends.
        p.addProperty("rows", 10);
        return Routes.ok(r, Routes.page(out, p, r.key), out.size());
    }

    // ---- bills and ledgers ----

    /** A bill by number: its supplier, its purchaser and the goods the purchaser's ledger records under it. */
    static Object billGoods(Request req, Routes.Route r) {
        JsonObject bill = req.server.store.find(r.coll, "billno", req.get("billno"));
        if (bill == null || req.get("billno").isEmpty()) return Routes.fail(r.family, "票据不存在");
        JsonObject b = new JsonObject();
        b.addProperty("regno", Store.str(bill, "billno"));
        b.addProperty("regdate", Store.str(bill, "regdate"));
        b.addProperty("supplyregno", Store.str(bill, "supplyregno"));
        b.add("supdealInfo", party(bill, "entname", "entaddr", "entphone"));
        b.add("purchaseInfo", party(bill, "supplyenter", "supplyaddr", "supplyphone"));
        List<JsonObject> goods = goods(req.server.store, Store.str(bill, "billno"));
        b.add("sallerInfo", Store.array(goods));
        return Routes.ok(r, b, goods.size());
    }

    /** A ledger bill's goods: the buyer's account lines under its number. */
    static List<JsonObject> goods(Store store, String billno) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject a : store.all("account")) {
            if (Store.str(a, "billno").equals(billno) && "1".equals(Store.str(a, "buyorsale"))) goods.add(a);
        }
        return goods;
    }

    private static JsonObject party(JsonObject bill, String name, String addr, String phone) {
        JsonObject o = new JsonObject();
        o.addProperty("entname", Store.str(bill, name));
        o.addProperty("addr", Store.str(bill, addr));
        o.addProperty("phone", Store.str(bill, phone));
        return o;
    }


    /** An enterprise's ledger (userid) by barcode or partial goods name: sales and purchases, each paged. */
    static Object ledger(Request req, Routes.Route r) {
        String user = req.get("userid"), key = req.get("barcode");
        List<JsonObject> sales = new ArrayList<>(), purchases = new ArrayList<>();
        for (JsonObject a : req.server.store.all(r.coll)) {
            if (!user.isEmpty() && !user.equals(Store.str(a, "userid"))) continue;
            if (!key.isEmpty() && !key.equals(Store.str(a, "barcode")) && !Store.str(a, "mdsename").contains(key)) continue;
            ("1".equals(Store.str(a, "buyorsale")) ? purchases : sales).add(a);
        }
        JsonObject lists = new JsonObject();
        lists.add("saleList", Routes.page(sales, req.params, "saleList"));
        lists.add("purchaseList", Routes.page(purchases, req.params, "purchaseList"));
        return Routes.ok(r, lists, sales.size() + purchases.size());
    }

    /** The papers behind a ledger line: the lot's inspection report and the counterparty's licences. */
    static Object goodsPapers(Request req, Routes.Route r) {
        Store st = req.server.store;
        String regno = req.get("supplyregno");
        JsonObject o = new JsonObject();
        JsonObject ent = st.find("fsuser", "regno", regno);
        JsonObject line = st.find(r.coll, "id", req.get("id"));
        o.addProperty("entname", ent != null ? Store.str(ent, "entname") : line == null ? "" : Store.str(line, "supplyenter"));
        o.addProperty("regno", regno);
        JsonObject quality = null;
        for (JsonObject q : st.all("goodsquality")) {
            if (Store.str(q, "barcode").equals(req.get("barcode")) && Store.str(q, "lotnumber").equals(req.get("lotnumber"))) quality = q;
        }
        paper(req, o, "quality", quality);
        for (String kind : new String[]{"bus", "lic"}) {
            JsonObject found = null;
            for (JsonObject l : st.all("entlicence")) {
                if (Store.str(l, "regno").equals(regno) && Store.str(l, "lictype").equals(kind)) found = l;
            }
            paper(req, o, kind, found);
        }
        return Routes.ok(r, o, 1);
    }

    private static void paper(Request req, JsonObject o, String key, JsonObject p) {
        o.addProperty("has" + key, p != null);
        if (p == null) return;
        JsonObject c = p.deepCopy();
        c.addProperty("picpath", req.url(Store.str(p, "picpath")));
        o.add(key, c);
    }

    // ---- traceability ----

    /** Enterprises of the area whose ledgers hold the barcode (all barcodes when empty), one row each. */
    static Object barcodeHolders(Request req, Routes.Route r) {
        String code = req.get("barcode"), org = Store.orgPrefix(req.get("orgcode"));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject a : req.server.store.all(r.coll)) {
            JsonObject e = req.server.store.find("fsuser", "id", Store.str(a, "userid"));
            if ((!code.isEmpty() && !code.equals(Store.str(a, "barcode"))) || e == null || !Store.str(e, "orgcode").startsWith(org)) continue;
            // The LinkedHashMap keeps first-seen order with one row per enterprise and barcode. A
            // later purchase line replaces the row, so its supplyregno wins, while a sale line
            // never replaces an existing row.
            String key = Store.str(a, "userid") + "/" + Store.str(a, "barcode");
            // the supplier of the goods is named on a purchase line
            if (rows.containsKey(key) && !"1".equals(Store.str(a, "buyorsale"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("entname", Store.str(e, "entname"));
            row.addProperty("regno", Store.str(a, "barcode"));
            row.addProperty("supplyregno", Store.str(a, "supplyregno"));
            row.addProperty("enttype", typeCode(e));
            row.addProperty("fromtype", typeCode(e));
            row.addProperty("accounttype", Store.str(a, "accounttype"));
            row.addProperty("userid", Store.str(e, "id"));
            rows.put(key, row);
        }
        if (rows.isEmpty()) return Routes.fail(r.family, "未查询到经营该商品的企业");
        return Routes.ok(r, Store.array(new ArrayList<>(rows.values())), rows.size());
    }

    /** Ledger lines of the barcode bought from the supplier (supplyregno), with the enterprise that bought them. */
    static Object barcodeSellers(Request req, Routes.Route r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : req.server.store.all(r.coll)) {
            if (!Store.str(a, "barcode").equals(req.get("barcode")) || !Store.str(a, "supplyregno").equals(req.get("supplyregno"))) continue;
            JsonObject e = req.server.store.find("fsuser", "id", Store.str(a, "userid"));
            JsonObject row = new JsonObject();
            for (String k : new String[]{"accounttype", "barcode", "supplyregno"}) row.addProperty(k, Store.str(a, k));
            row.addProperty("entname", e == null ? "" : Store.str(e, "entname"));
            row.addProperty("fromtype", e == null ? "" : typeCode(e));
            row.add("userid", a.get("userid"));
            out.add(row);
        }
        JsonObject reply = Routes.ok(r, Store.array(out), out.size());
        reply.add("listObject", counts(out.size()));
        reply.getAsJsonObject("listObject").addProperty("PageSize", out.size());
        return reply;
    }

    /**
     * A product by barcode, with its producer's licence pictures; for an enterprise (userid) the supplier it
     * bought it from. An unknown barcode, or a ledger type (accounttype) that no ledger keeps, answers one row
     * with cnt "0", which the screens read as "no data".
     */
    static Object food(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject f = st.find(r.coll, "barcode", req.get("barcode"));
        String type = req.get("accounttype");
        // && binds tighter than ||, so the ledger-type test applies only when accounttype is
        // given.
        if (f == null || req.get("barcode").isEmpty() || !type.isEmpty() && st.find("account", "accounttype", type) == null) {
            JsonObject reply = Routes.fail(r.family, "未查询到该商品");
            reply.add("list", none());
            return reply;
        }
        JsonObject item = f.deepCopy();
        JsonObject maker = st.find("fsuser", "regno", Store.str(f, "producerregno"));
        item.addProperty("buspicpath", maker == null ? "" : Store.str(maker, "buspicpath"));
        item.addProperty("licpicpath", maker == null ? "" : Store.str(maker, "licpicpath"));
        for (JsonObject a : st.all("account")) {
            if (Store.str(a, "userid").equals(req.get("userid")) && Store.str(a, "barcode").equals(req.get("barcode"))
                    && "1".equals(Store.str(a, "buyorsale"))) {
                item.add("userid", a.get("userid"));
                item.addProperty("supplyregno", Store.str(a, "supplyregno"));
            }
        }
        JsonObject reply = Routes.ok(r, one(item), 1);
        reply.add("listObject", new JsonObject());
        return reply;
    }

    /** The producer of the barcode's product. */
    static Object producer(Request req, Routes.Route r) {
        JsonObject f = req.server.store.find("food", "barcode", req.get("barcode"));
        return company(r, f == null ? null : req.server.store.find(r.coll, "regno", Store.str(f, "producerregno")));
    }

    /** The supplier named by its registration number. */
    static Object supplier(Request req, Routes.Route r) {
        return company(r, req.get("supplyregno").isEmpty() ? null : req.server.store.find(r.coll, "regno", req.get("supplyregno")));
    }

    /** The distributing enterprise itself (the ledger's owner). */
    static Object distributor(Request req, Routes.Route r) {
        return company(r, req.server.store.find(r.coll, "id", req.get("userid")));
    }

    /** An enterprise as the trace pages read it; none found is one row with cnt "0". */
    private static Object company(Routes.Route r, JsonObject e) {
        JsonArray list = none();
        if (e != null) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"entname", "regno", "createtime", "buspicpath", "licpicpath"}) o.addProperty(k, Store.str(e, k));
            o.addProperty("addr", Store.str(e, "address"));
            o.addProperty("fzr", Store.str(e, "legalperson"));
            o.addProperty("phone", Store.str(e, "tel"));
            o.addProperty("fromtype", typeCode(e));
            list = one(o);
        }
        JsonObject reply = Routes.ok(r, list, e == null ? 0 : 1);
        reply.add("listObject", counts(e == null ? 0 : 1));
        return reply;
    }

    private static JsonObject counts(int total) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("total", total);
        return o;
    }

    private static JsonArray none() {
        JsonObject o = new JsonObject();
        o.addProperty("cnt", "0");
        return one(o);
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }
}
