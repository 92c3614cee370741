package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part routes: the farm-produce market: sellers, founders, market checks and monthly reports.
 * Markets ("awmarket", operateorgcode = their area), their sellers ("awseller", awfsuserid = the
 * market) with filings ("awsellerfiling"), safety staff ("awsafeman"), checks ("awcheck") and filed
 * monthly reports ("awmonthreport", by operateorgcode, year, month). Data in seed-farmlot.json.
 */
final class FarmLot {
    private FarmLot() {
    }

    static void register() {
        Routes.add("v1/aw/awentrysellerfilinginfo/listJson", FarmLot::sellers, "awseller", "T", "listObject");
        Routes.add("v1/aw/awentrysellerfilinginfo/view", FarmLot::seller, "awseller", "T", "listObject");
        Routes.add("v1/aw/awfsuser/archiveListJson", FarmLot::markets, "awmarket", "T", "listObject");
        Routes.add("v1/aw/awdailyinspectioninfo/findByOrgCode", FarmLot::marketsToCheck, "awmarket", "RAW", "");
        Routes.add("v1/aw/awdailyinspectioninfo/listJson", FarmLot::checks, "awcheck", "T", "listObject");
        Routes.add("v1/aw/awdailyinspectioninfo/queryFoodSafeBYid", Routes::list, "awsafeman", "RAW", "");
        Routes.add("v1/aw/awdailyinspectioninfo/view", FarmLot::check, "awcheck", "T", "listObject");
        Routes.add("v1/aw/awdailyinspectioninfo/addOrUpdate", FarmLot::saveCheck, "awcheck", "T", "listObject");
        Routes.add("v1/aw/marketmonthinspectioninfo/listJson", FarmLot::monthRows, "org", "T", "listObject");
        Routes.add("v1/aw/marketmonthinspectioninfo/details", FarmLot::monthReport, "awmonthreport", "T", "listObject");
        // the farmers' market pickers of flavour 21's enterprise lists (QUERY_NMSC_LIST)
        Routes.add("v1/farmersinfo/findFarmersinfo", FarmLot::marketsOfUser, "awmarket", "T", "listObject");
        Routes.seed("seed-farmlot.json");
    }

    /** The area prefix of the org whose id is given ("" = every area). */
    private static String area(Request req, String orgId) {
        JsonObject org = orgId.isEmpty() ? null : req.server.store.find("org", "id", orgId);
        return org == null ? "" : Store.orgPrefix(Store.str(org, "orgcode"));
    }

    private static JsonObject market(Request req, String id) {
        return req.server.store.find("awmarket", "id", id);
    }

    /** Rows of coll matching the other parameters, whose market (or own) area lies in orgKey's area and whose like-fields contain the text sent. */
    private static List<JsonObject> rows(Request req, String coll, String orgKey, String... like) {
        JsonObject p = req.params.deepCopy();
        p.remove(orgKey);
        for (String k : like) p.remove(k);
        String prefix = area(req, req.get(orgKey));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : req.server.store.filter(coll, p)) {
            JsonObject m = row.has("operateorgcode") ? row : market(req, Store.str(row, "awfsuserid"));
            if (!prefix.isEmpty() && (m == null || !Store.str(m, "operateorgcode").startsWith(prefix))) continue;
            boolean ok = true;
            for (String k : like) ok &= Store.str(row, k).contains(req.get(k));
            if (ok) out.add(row);
        }
        return out;
    }

    private static Object paged(Request req, Routes.Route r, List<JsonObject> rows) {
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    static Object sellers(Request req, Routes.Route r) {
        return paged(req, r, rows(req, r.coll, "orgId", "entnameoropername", "uniscidorcerno"));
    }

    /** A seller and its filings grouped by the day they were kept (newest first). */
    static Object seller(Request req, Routes.Route r) {
        JsonObject s = req.get("id").isEmpty() ? null : req.server.store.find(r.coll, "id", req.get("id"));
        if (s == null) return Routes.fail(r.family, "记录不存在");
        Map<String, JsonArray> days = new LinkedHashMap<>();
        List<JsonObject> filings = new ArrayList<>(req.server.store.all("awsellerfiling"));
        filings.sort(Comparator.comparing((JsonObject f) -> Store.str(f, "maintaintime")).reversed());
        for (JsonObject f : filings) {
            if (!Store.str(f, "awentrysellerfilingid").equals(Store.str(s, "id"))) continue;
            String day = Store.str(f, "maintaintime");
            days.computeIfAbsent(day.substring(0, Math.min(10, day.length())), k -> new JsonArray()).add(f);
        }
        JsonArray history = new JsonArray();
        for (Map.Entry<String, JsonArray> e : days.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("time", e.getKey());
            g.add("list", e.getValue());
            history.add(g);
        }
        JsonObject reply = Routes.ok(r, s, 1);
        reply.add("historyList", history);
        return reply;
    }

    static Object markets(Request req, Routes.Route r) {
        return paged(req, r, rows(req, r.coll, "orgId", "entname", "uniscidorcerno"));
    }

    /** The markets of the signed-in user's area (the pickers send only the token). */
    static Object marketsOfUser(Request req, Routes.Route r) {
        JsonObject user = req.user();
        if (user == null) return Routes.fail(r.family, "请重新登录");
        String prefix = area(req, Store.str(user, "orgid"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : req.server.store.all(r.coll)) if (Store.str(m, "operateorgcode").startsWith(prefix)) rows.add(m);
        return Routes.ok(r, Store.array(rows), rows.size());
    }

    /** The area's markets, each with its latest check (or a blank one naming the market) to start a new check from. */
    static Object marketsToCheck(Request req, Routes.Route r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : rows(req, r.coll, "orgid")) {
            JsonObject check = null;
            for (JsonObject c : req.server.store.all("awcheck")) {
                if (Store.str(c, "awfsuserid").equals(Store.str(m, "id"))
                        && (check == null || Store.str(c, "insdate").compareTo(Store.str(check, "insdate")) >= 0)) check = c;
            }
            check = check == null ? new JsonObject() : check.deepCopy();
            check.remove("id");
            for (String k : new String[]{"entname", "uniscidorcerno", "marketname"}) check.addProperty(k, Store.str(m, k));
            check.addProperty("awfsuserid", Store.str(m, "id"));
            JsonObject row = m.deepCopy();
            row.add("awdailyinspectioninfo", check);
            out.add(row);
        }
        return out;
    }

    /** Checks by the checking org's area, newest first; with an id, that check's market's checks (its history). */
    static Object checks(Request req, Routes.Route r) {
        List<JsonObject> rows;
        if (!req.get("id").isEmpty()) {
            JsonObject c = req.server.store.find(r.coll, "id", req.get("id"));
            rows = new ArrayList<>();
            for (JsonObject row : req.server.store.all(r.coll)) {
                if (c != null && Store.str(row, "awfsuserid").equals(Store.str(c, "awfsuserid"))) rows.add(row);
            }
        } else {
            rows = rows(req, r.coll, "orgid", "entname", "uniscidorcerno");
        }
        rows.sort(Comparator.comparing((JsonObject c) -> Store.num(c, "id")).reversed());
        return paged(req, r, rows);
    }

    static Object check(Request req, Routes.Route r) {
        JsonObject c = req.get("id").isEmpty() ? null : req.server.store.find(r.coll, "id", req.get("id"));
        JsonObject m = c == null ? null : market(req, Store.str(c, "awfsuserid"));
        if (m == null) return Routes.fail(r.family, "记录不存在");
        JsonObject reply = Routes.ok(r, c, 1);
        reply.add("awfsuser", m);
        return reply;
    }

    /** Stores a check of a known market (new, or the one its id names). */
    static Object saveCheck(Request req, Routes.Route r) {
        if (market(req, req.get("awfsuserid")) == null) return Routes.fail(r.family, "市场不存在");
        if (!req.get("id").isEmpty() && req.server.store.find(r.coll, "id", req.get("id")) == null) {
            return Routes.fail(r.family, "记录不存在");
        }
        JsonObject reply = (JsonObject) Routes.save(req, r);
        reply.addProperty("errMessage", "保存成功");
        return reply;
    }

    /** "2024-3" or "2024-03" as {year, month}. */
    private static int[] month(String time) {
        String[] p = time.trim().split("-");
        try {
            return new int[]{Integer.parseInt(p[0]), Integer.parseInt(p[1])};
        } catch (RuntimeException e) {
            return new int[]{0, 0};
        }
    }

    private static JsonObject report(Request req, String orgcode, int[] ym) {
        for (JsonObject rep : req.server.store.all("awmonthreport")) {
            if (Store.str(rep, "operateorgcode").equals(orgcode) && Store.num(rep, "year") == ym[0] && Store.num(rep, "month") == ym[1]) return rep;
        }
        return null;
    }

    /**
     * The monthly figures of an org (type 1: the org orgId itself) or of its child orgs: markets
     * and their sellers in its area, the month's checks and the markets they covered, and whether
     * the org filed its report for the month.
     */
    static Object monthRows(Request req, Routes.Route r) {
        int[] ym = month(req.get("time"));
        List<JsonObject> orgs = new ArrayList<>();
        for (JsonObject o : req.server.store.all("org")) {
            String key = "1".equals(req.get("type")) ? "id" : "parentid";
            if (!req.get("orgId").isEmpty() && Store.str(o, key).equals(req.get("orgId"))) orgs.add(o);
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : orgs) {
            String code = Store.str(o, "orgcode"), prefix = Store.orgPrefix(code);
            int markets = 0, sellers = 0, checks = 0;
            Set<String> covered = new HashSet<>();
            for (JsonObject m : req.server.store.all("awmarket")) {
                if (!Store.str(m, "operateorgcode").startsWith(prefix)) continue;
                markets++;
                sellers += Store.num(m, "useradmissionsellernum");
            }
            for (JsonObject c : req.server.store.all("awcheck")) {
                JsonObject m = market(req, Store.str(c, "awfsuserid"));
                int[] when = month(Store.str(c, "insdate").length() >= 7 ? Store.str(c, "insdate").substring(0, 7) : "");
                if (m == null || !Store.str(m, "operateorgcode").startsWith(prefix) || when[0] != ym[0] || when[1] != ym[1]) continue;
                checks++;
                covered.add(Store.str(m, "id"));
            }
            JsonObject rep = report(req, code, ym);
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(o, "id"));
            row.addProperty("pid", Store.str(o, "parentid"));
            row.addProperty("orgcode", code);
            row.addProperty("orgname", Store.str(o, "orgname"));
            row.addProperty("orgseq", Store.str(o, "orgseq"));
            row.addProperty("grade", Store.num(o, "grade"));
            row.addProperty("time", req.get("time"));
            row.addProperty("marketnum", markets);
            row.addProperty("admissionsellernum", sellers);
            row.addProperty("checkNum", checks);
            row.addProperty("covermarketnum", covered.size());
            row.addProperty("status", rep == null ? "0" : "1");
            row.addProperty("isreport", rep == null ? "0" : "1");
            row.addProperty("awmarketmonthinspectioninfoId", rep == null ? "" : Store.str(rep, "id"));
            out.add(row);
        }
        return Routes.ok(r, out, out.size());
    }

    /** The report an org filed for a month. */
    static Object monthReport(Request req, Routes.Route r) {
        JsonObject rep = report(req, req.get("orgcode"), month(req.get("time")));
        if (rep == null) return Routes.fail(r.family, "该月暂无月报");
        JsonObject reply = Routes.ok(r, rep, 1);
        reply.addProperty("checkNum", Store.str(rep, "inspectedmarketnum"));
        return reply;
    }
}
