/*
 * Fakes the cold-chain server endpoints over an in-memory Store. register adds each path with its
 * handler, collection, reply family and data key, then loads seed-coldchain.json, so it must run
 * before any request reaches these routes. Most handlers read the request's parameters and narrow
 * a collection to an org's area through underOrg; inArea first maps an org id to its orgcode, and
 * an unknown id gives an empty list. They then filter rows with a trimmed substring search over
 * the named fields and hand them to Routes.page and Routes.ok, or return Routes.fail with a
 * message. The review handlers read and change a record's ncovtoexamine only while holding the
 * store's lock, so 1 or 3 moves to 4 or 2, and 2 moves to 3. The statistics and epidemic handlers
 * recount rows on every call, dating epidemic rows by chkdate or by daysago counted back from
 * today.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes of the cold-chain part (data in seed-coldchain.json): the review of cold-chain food accounts
 * (ccaccount, ncovtoexamine 1 pending, 2 locked, 3 unlock requested, 4 done); the trace of a food
 * (cctracefood) through the purchase (buyorsale 1) and sale (2) ledgers of its keepers (ccledger, ccent);
 * the module's filings and cold stores (ce*); the statistics built on them; the epidemic reports
 * (epi*; a row's day is its chkdate or, in the seed, "daysago" days before today); the access figures
 * (statent) and the big-data page.
 */
final class ColdChain {
    private static final String[] SECTORS = {"SC", "XZF", "XS", "JY", "CY", "XX", "XCY"};

    private ColdChain() {
    }

    static void register() {
        Routes.add("v1/coldchain/foodList.do", ColdChain::foodList, "ccaccount", "T", "listObject.list");
        Routes.add("v1/coldchain/foodInfoByBillno.do", ColdChain::foodInfo, "ccaccount", "T", "listObject.list");
        Routes.add("v1/coldchain/check.do", ColdChain::check, "ccaccount", "T", "");
        Routes.add("v1/coldchain/unlock.do", ColdChain::unlock, "ccaccount", "T", "");
        Routes.add("v1/trace/food/listJson", ColdChain::traceList, "cctracefood", "T", "listObject");
        Routes.add("v1/trace/food/storeJson", (req, r) -> ledgerSums(req, r, "lotnumber"), "ccledger", "T", "listObject");
        Routes.add("v1/trace/food/numberlist", (req, r) -> ledgerSums(req, r, "userid"), "ccledger", "T", "listObject");
        Routes.add("v1/trace/food/sourcelist", ColdChain::sourceFlow, "ccledger", "T", "");
        Routes.add("v1/trace/food/flowToJson", ColdChain::flowPic, "ccledger", "RAW", "");
        area("v1/ce/jgfirstfiling/getFirstfiling", "ceinflow", "orderno");
        area("v1/ce/jgceoutfiling/listJson", "ceoutflow", "toenterprise");
        area("v1/ss/qrecode/listJson", "ceqrecode", "orderno", "username");
        area("v1/ce/purchaseQrcode/listJson", "ceqrcode", "qrcodekey", "barcode", "mdsename");
        area("v1/ce/foodinfo/listJson", "cefoodinfo", "mdsename", "barcode");
        area("v1/ce/cecoldstore/getColdstorereginfo", "cecoldstore", "lkname");
        Routes.add("v1/ce/foodinfo/getUserByBarcode", Routes::list, "cefoodent", "T", "listObject");
        Routes.add("v1/ce/cecoldstore/getEntnames", Routes::list, "cestoreent", "T", "listObject");
        Routes.add("v1/ce/cecoldstore/getFoodByRegNo", Routes::list, "cestorefood", "T", "listObject");
        Routes.add("v1/feiyan/provinceInflowCount.do", (req, r) -> perDay(req, r, "inflowdate", false), "ceinflow", "T", "listObject");
        Routes.add("v1/feiyan/entInfoCount.do", (req, r) -> perDay(req, r, "regdate", true), "cestoreent", "T", "listObject");
        Routes.add("v1/feiyan/coldStoreCount.do", (req, r) -> perDay(req, r, "regdate", true), "cecoldstore", "T", "listObject");
        Routes.add("v1/feiyan/foodInfoCount.do", (req, r) -> perDay(req, r, "createtime", true), "cefoodinfo", "T", "listObject");
        Routes.add("v1/feiyan/currentStatus.do", ColdChain::epidemicStatus, "epient", "T", "listObject");
        Routes.add("v1/feiyan/weekStatus.do", ColdChain::epidemicWeek, "epient", "T", "listObject");
        Routes.add("v1/epidemic/queryEnterprise.do", ColdChain::epidemicEnterprises, "epient", "Fb", "data");
        Routes.add("v1/epidemic/personnelHeat.do", ColdChain::epidemicPersons, "epiperson", "T", "data");
        Routes.add("v1/epidemic/inform.do", Routes::list, "epiinform", "T", "rows");
        Routes.add("v1/law/getMCLZData", ColdChain::accessFigures, "statent", "SU", "listObject");
        Routes.add("share/054f215d80e85fea2d942a0a61db0ce8", ColdChain::bigData, "", "RAW", "");
        Routes.seed("seed-coldchain.json");
    }

    // ---- cold-chain food review ----

    /** One review tab (toexamine 0 = all), searched by bar code, bill, trace code or name. */
    static Object foodList(Request req, Routes.Route r) {
        String state = req.get("toexamine");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : search(req.server.store.filter(r.coll, new JsonObject()), req.get("code"), "barcode", "billno", "code", "mdsename")) {
            if (state.isEmpty() || state.equals("0") || Store.str(a, "ncovtoexamine").equals(state)) rows.add(a);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    static Object foodInfo(Request req, Routes.Route r) {
        List<JsonObject> rows = req.server.store.filter(r.coll, req.params);
        return rows.isEmpty() ? Routes.fail(r.family, "未查到该食品的资质信息") : Routes.ok(r, Routes.page(rows, req.params, r.key), 1);
    }

    /** Audit of a pending record or of an unlock request: passnot 1 passes (done), 2 locks it. */
    static Object check(Request req, Routes.Route r) {
        JsonObject a = req.server.store.find(r.coll, "id", req.get("accountid"));
        if (a == null) return Routes.fail(r.family, "记录不存在");
        String passnot = req.get("passnot");
        if (!passnot.equals("1") && !passnot.equals("2")) return Routes.fail(r.family, "请选择审核结果");
        synchronized (req.server.store) {
            String state = Store.str(a, "ncovtoexamine");
            if (!state.equals("1") && !state.equals("3")) return Routes.fail(r.family, "该记录不在审核状态");
            if (passnot.equals("2")) {
                JsonObject lock = new JsonObject();
                lock.addProperty("reviewer", req.get("reviewer"));
                lock.addProperty("reviewertime", Store.now());
                lock.addProperty("auditorganization", req.get("orgname"));
                lock.addProperty("auditreasons", req.get("auditreasons"));
                lock.addProperty("ncovtoexamine", 2);
                a.add("locking", lock);
            }
            a.addProperty("ncovtoexamine", passnot.equals("1") ? "4" : "2");
            a.addProperty("auditreasons", req.get("auditreasons"));
            a.addProperty("reviewer", req.get("reviewer"));
        }
        return Routes.ok(r, null, 1);
    }

    /** An unlock request for a locked record with its photo's server path (the upload's fileUrl). */
    static Object unlock(Request req, Routes.Route r) {
        JsonObject a = req.server.store.find(r.coll, "id", req.get("accountid"));
        if (a == null) return Routes.fail(r.family, "记录不存在");
        if (req.get("unlockreason").isEmpty() || req.get("unlockpicture").isEmpty()) return Routes.fail(r.family, "请填写解锁原因并上传照片");
        synchronized (req.server.store) {
            if (!Store.str(a, "ncovtoexamine").equals("2")) return Routes.fail(r.family, "只有锁定的记录可以申请解锁");
            JsonObject u = new JsonObject();
            for (String k : new String[]{"unlockperson", "unlockreason", "applicantorganization"}) u.addProperty(k, req.get(k));
            u.addProperty("unlockpicture", req.get("unlockpicture"));
            u.addProperty("unlocktime", Store.now());
            a.add("unlockaudit", u);
            a.addProperty("ncovtoexamine", "3");
        }
        return Routes.ok(r, null, 1);
    }

    // ---- trace ----

    static Object traceList(Request req, Routes.Route r) {
        String text = req.get("mdsename").isEmpty() ? req.get("barcode") : req.get("mdsename");
        List<JsonObject> rows = search(req.server.store.filter(r.coll, new JsonObject()), text, "mdsename", "barcode");
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** Ledger rows of the bar code (and lot) in the area, summed per lot or per keeper. */
    static Object ledgerSums(Request req, Routes.Route r, String by) {
        Map<String, JsonObject> sums = new LinkedHashMap<>();
        for (JsonObject l : req.server.store.underOrg(r.coll, req.get("orgcode"))) {
            if (!Store.str(l, "barcode").equals(req.get("barcode"))) continue;
            if (!req.get("lotnumber").isEmpty() && !Store.str(l, "lotnumber").equals(req.get("lotnumber"))) continue;
            JsonObject s = sums.get(Store.str(l, by));
            if (s == null) {
                sums.put(Store.str(l, by), s = new JsonObject());
                for (String k : new String[]{"barcode", "lotnumber", by}) s.addProperty(k, Store.str(l, k));
                JsonObject ent = req.server.store.find("ccent", "userid", Store.str(l, "userid"));
                if (by.equals("userid") && ent != null) for (String k : new String[]{"entname", "regno", "fzr", "phone"}) s.addProperty(k, Store.str(ent, k));
            }
            String key = Store.str(l, "buyorsale").equals("1") ? "innum" : "outnum";
            s.addProperty(key, Store.num(s, key) + Store.num(l, "quan"));
            s.addProperty("qtnum", Store.num(s, "innum") - Store.num(s, "outnum"));
        }
        List<JsonObject> rows = new ArrayList<>(sums.values());
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** Where one keeper got a lot from (its purchases) and where it went (its sales). */
    static Object sourceFlow(Request req, Routes.Route r) {
        JsonArray source = new JsonArray(), flow = new JsonArray();
        for (JsonObject l : req.server.store.filter(r.coll, req.params)) (Store.str(l, "buyorsale").equals("1") ? source : flow).add(l);
        JsonObject o = Routes.ok(r, null, source.size() + flow.size());
        o.add("sourcelist", source);
        o.add("flowlist", flow);
        return o;
    }

    /** success "1" when the lot has a recorded flow, with the flow's steps. */
    static Object flowPic(Request req, Routes.Route r) {
        JsonObject q = new JsonObject();
        q.addProperty("barcode", req.get("barcode"));
        q.addProperty("lotnumber", req.get("lotnumber"));
        List<JsonObject> steps = req.server.store.filter(r.coll, q);
        JsonObject o = new JsonObject();
        o.addProperty("success", steps.isEmpty() ? "0" : "1");
        o.addProperty("msg", steps.isEmpty() ? "未查到数据" : "");
        o.addProperty("mdsename", req.get("mdsename"));
        o.add("flow", Store.array(steps));
        return o;
    }

    // ---- module filings ----

    /** A filing list of the org's area (orgid), searched on any of the fields. */
    private static void area(String path, String coll, String... fields) {
        Routes.add(path, (req, r) -> {
            String text = "";
            for (String f : fields) if (text.isEmpty()) text = req.get(f);
            List<JsonObject> rows = search(inArea(req, r.coll, req.get("orgid")), text, fields);
            return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
        }, coll, "T", "listObject");
    }

    private static List<JsonObject> inArea(Request req, String coll, String orgid) {
        JsonObject org = req.server.store.find("org", "id", orgid);
        return org == null ? new ArrayList<>() : req.server.store.underOrg(coll, Store.str(org, "orgcode"));
    }

    private static List<JsonObject> search(List<JsonObject> rows, String text, String... fields) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            boolean hit = text.trim().isEmpty();
            for (String f : fields) hit |= Store.str(row, f).contains(text.trim());
            if (hit) out.add(row);
        }
        return out;
    }

    // ---- statistics ----

    /** Per day from startTime to endTime in the area of orgId: the rows of that day (counts, summed
     *  weight as outw) or, cumulative, the rows dated up to that day. */
    static Object perDay(Request req, Routes.Route r, String dateField, boolean cumulative) {
        List<JsonObject> rows = inArea(req, r.coll, req.get("orgId"));
        JsonArray days = new JsonArray();
        try {
            LocalDate end = LocalDate.parse(req.get("endTime"));
            for (LocalDate d = LocalDate.parse(req.get("startTime")); !d.isAfter(end) && days.size() < 366; d = d.plusDays(1)) {
                int n = 0;
                double weight = 0;
                for (JsonObject row : rows) {
                    String day = Store.str(row, dateField);
                    day = day.length() < 10 ? "" : day.substring(0, 10);
                    if (day.isEmpty() || (cumulative ? day.compareTo(d.toString()) > 0 : !day.equals(d.toString()))) continue;
                    n++;
                    weight += Double.parseDouble("0" + Store.str(row, "weight").replaceAll("[^0-9.]", ""));
                }
                JsonObject p = new JsonObject();
                p.addProperty("counts", String.valueOf(n));
                p.addProperty("outw", String.valueOf(weight));
                p.addProperty("datas", d.toString());
                days.add(p);
            }
        } catch (RuntimeException e) {
            return Routes.fail(r.family, "日期格式错误");
        }
        return Routes.ok(r, days, days.size());
    }

    /** Access figures of the area's enterprises per sector (statent: sector, zspt, jjhk, mclz, devices, faults). */
    static Object accessFigures(Request req, Routes.Route r) {
        List<JsonObject> ents = req.server.store.underOrg(r.coll, req.get("orgcode"));
        JsonObject o = new JsonObject();
        int zspt = 0, joined = 0, devices = 0, faults = 0;
        for (String s : SECTORS) for (String k : new String[]{"ZSPT", "JJHK", "MCLZ"}) o.addProperty(s + k, "0");
        for (JsonObject e : ents) {
            boolean any = false;
            for (String k : new String[]{"ZSPT", "JJHK", "MCLZ"}) {
                if (!Store.str(e, k.toLowerCase()).equals("1")) continue;
                any = true;
                String key = Store.str(e, "sector") + k;
                if (o.has(key)) o.addProperty(key, String.valueOf(Store.num(o, key) + 1));
            }
            zspt += Store.str(e, "zspt").equals("1") ? 1 : 0;
            joined += any ? 1 : 0;
            devices += Store.num(e, "devices");
            faults += Store.num(e, "faults");
        }
        o.addProperty("time", Store.now());
        o.addProperty("SAZS", ents.isEmpty() ? 0 : Math.round(joined * 1000.0 / ents.size()) / 10.0);
        o.addProperty("ZSPTQY", String.valueOf(zspt));
        o.addProperty("JR", String.valueOf(joined));
        o.addProperty("SBJR", String.valueOf(devices));
        o.addProperty("GZSB", String.valueOf(faults));
        return Routes.ok(r, o, ents.size());
    }

    /** The big-data screen: the cold-chain figures of the whole store as a page. */
    static Object bigData(Request req, Routes.Route r) {
        String[][] items = {{"流入备案", "ceinflow"}, {"流出备案", "ceoutflow"}, {"冷库", "cecoldstore"},
                {"冷链企业", "cestoreent"}, {"进口食品备案", "cefoodinfo"}, {"冷链食品台账", "ccaccount"}};
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>冷链大数据</title></head><body><h1>冷链大数据</h1><table>");
        for (String[] i : items) {
            html.append("<tr><td>").append(i[0]).append("</td><td>").append(req.server.store.all(i[1]).size()).append("</td></tr>");
        }
        return html.append("</table></body></html>").toString();
    }

    // ---- epidemic reports ----

    private static String day(JsonObject row) {
        String d = Store.str(row, "chkdate");
        return d.length() >= 10 ? d.substring(0, 10) : LocalDate.now().minusDays(Store.num(row, "daysago")).toString();
    }

    /** The regnos (enterprises) of coll's rows in the area on day; abnormal: temperature of 37.3 and above. */
    private static Set<String> reported(Store st, String coll, String orgcode, String day, boolean abnormal) {
        Set<String> out = new HashSet<>();
        for (JsonObject row : st.underOrg(coll, orgcode)) {
            if (!day(row).equals(day) || (abnormal && Double.parseDouble("0" + Store.str(row, "temperature")) < 37.3)) continue;
            out.add(Store.str(row, "regno"));
        }
        return out;
    }

    private static int count(List<JsonObject> ents, Set<String> regnos) {
        int n = 0;
        for (JsonObject e : ents) n += regnos.contains(Store.str(e, "regno")) ? 1 : 0;
        return n;
    }

    /** Today's figures of the org (first) and of each org below it. */
    static Object epidemicStatus(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject org = st.find("org", "orgcode", req.get("orgcode"));
        if (org == null) return Routes.fail(r.family, "机构不存在");
        JsonArray data = new JsonArray();
        data.add(figures(st, r.coll, org));
        for (JsonObject o : st.filter("org", new JsonObject())) {
            if (Store.str(o, "parentid").equals(Store.str(org, "id"))) data.add(figures(st, r.coll, o));
        }
        JsonObject payload = new JsonObject();
        payload.add("data", data);
        return Routes.ok(r, payload, data.size());
    }

    private static JsonObject figures(Store st, String coll, JsonObject org) {
        String code = Store.str(org, "orgcode"), today = LocalDate.now().toString();
        List<JsonObject> ents = st.underOrg(coll, code);
        int abnormal = 0;
        for (JsonObject p : st.underOrg("epiperson", code)) {
            abnormal += day(p).equals(today) && Double.parseDouble("0" + Store.str(p, "temperature")) >= 37.3 ? 1 : 0;
        }
        JsonObject d = new JsonObject();
        d.addProperty("orgname", Store.str(org, "orgname"));
        d.addProperty("sbwds", count(ents, reported(st, "epiperson", code, today, false)));
        d.addProperty("wsbwds", ents.size() - Store.num(d, "sbwds"));
        d.addProperty("xdqys", count(ents, reported(st, "epidisinfect", code, today, false)));
        d.addProperty("wxdqys", ents.size() - Store.num(d, "xdqys"));
        d.addProperty("ycqy", count(ents, reported(st, "epiperson", code, today, true)));
        d.addProperty("ycrs", abnormal);
        return d;
    }

    /** Enterprises that reported temperatures (wddata) and disinfection (xddata) on each of the last 7 days. */
    static Object epidemicWeek(Request req, Routes.Route r) {
        Store st = req.server.store;
        String code = req.get("orgcode");
        List<JsonObject> ents = st.underOrg(r.coll, code);
        JsonArray wd = new JsonArray(), xd = new JsonArray();
        for (int i = 6; i >= 0; i--) {
            String day = LocalDate.now().minusDays(i).toString();
            JsonObject w = new JsonObject(), x = new JsonObject();
            w.addProperty("sbqy", count(ents, reported(st, "epiperson", code, day, false)));
            x.addProperty("sbqy", count(ents, reported(st, "epidisinfect", code, day, false)));
            wd.add(w);
            xd.add(x);
        }
        JsonObject payload = new JsonObject();
        payload.add("wddata", wd);
        payload.add("xddata", xd);
        return Routes.ok(r, payload, 7);
    }

    /** type 1 reported temperatures, 2 did not, 3 reported an abnormal one, 4 disinfected, 5 did not (on nowdate). */
    static Object epidemicEnterprises(Request req, Routes.Route r) {
        Store st = req.server.store;
        String code = req.get("orgcode"), type = req.get("type");
        String day = req.get("nowdate").isEmpty() ? LocalDate.now().toString() : req.get("nowdate");
        Set<String> marked = reported(st, type.compareTo("3") > 0 ? "epidisinfect" : "epiperson", code, day, type.equals("3"));
        boolean want = !type.equals("2") && !type.equals("5");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : search(st.underOrg(r.coll, code), req.get("entname"), "entname")) {
            if (marked.contains(Store.str(e, "regno")) == want) rows.add(e);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** The temperature checks of nowdate in the area, by name (and id card). */
    static Object epidemicPersons(Request req, Routes.Route r) {
        String day = req.get("nowdate").isEmpty() ? LocalDate.now().toString() : req.get("nowdate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : search(req.server.store.underOrg(r.coll, req.get("orgcode")), req.get("chkname"), "chkname")) {
            if (!day(p).equals(day) || (!req.get("idcard").isEmpty() && !Store.str(p, "idcard").equals(req.get("idcard")))) continue;
            JsonObject c = p.deepCopy();
            c.addProperty("chkdate", day);
            if (Store.str(c, "createtime").isEmpty()) c.addProperty("createtime", day + " " + Store.str(p, "chktime"));
            rows.add(c);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }
}
