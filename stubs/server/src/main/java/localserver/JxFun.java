package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The Jiangxi functions (com.meltavan.jxfun): self-check reviews ("spentcheck"), risk grading of the
 * enterprises in "riskent" with their static, dynamic and final grades per year ("riskstatic",
 * "riskdyn", "riskfinal"), the signed exam statistics ("examstat"), warnings, knowledge base,
 * offline patrols and health-certificate checks. Lists scoped by orgId cover that org's area.
 */
final class JxFun {
    /** The statistics signature: md5(SIGN_SECRET + PARKKEY + orgcode + random + yyyy-MM-dd), the app's placeholders. */
    static final String SIGN_SECRET = "YOUR_SIGN_SECRET";
    static final String PARKKEY = "YOUR_PARK_KEY";

    private JxFun() {
    }

    static void register() {
        Routes.add("v1/sp/spentcheck/staffList.do", JxFun::inOrg, "spentcheck", "G", "rows");
        Routes.add("v1/sp/spentcheck/saveSpentcheck.do", Routes::save, "spentcheck", "S", "");
        // risk grading
        Routes.add("v1/supervise/spvfoodriskall/listJson", JxFun::riskList, "riskent", "G", "rows");
        Routes.add("v1/sp/spvfoodrisk/staticRiskGradePage", JxFun::gradePage, "riskstatic", "S", "data");
        Routes.add("v1/sp/spvfoodrisk/dynamiscRiskGradePage", JxFun::gradePage, "riskdyn", "S", "data");
        Routes.add("v1/sp/spvfoodrisk/endLevelRiskGradePage", JxFun::gradePage, "riskfinal", "S", "data");
        Routes.add("v1/sp/spvfoodrisk/findLastYearByEntId", JxFun::lastYear, "riskfinal", "RAW", "");
        Routes.add("v1/sp/spvfoodrisk/staticRiskGrade", Routes::save, "riskstatic", "S", "");
        Routes.add("v1/sp/spvfoodrisk/dynamiscRiskGrade", Routes::save, "riskdyn", "S", "");
        Routes.add("v1/sp/spvfoodrisk/endLevelRiskGrade", Routes::save, "riskfinal", "S", "");
        // statistics
        Routes.add("v1/ggcx/queryQyptyyqk", JxFun::statistics, "examstat", "T", "data");
        // warnings: licences (also the risk-evaluation tabs), food past its date by sector, data not entered
        Routes.add("v1/sp/spentcheck/warninglistJson.do", JxFun::inOrg, "cdtwarn", "G", "rows");
        Routes.add("v1/sp/spentcheck/mewarnstore.do", JxFun::inOrg, "mewarn", "G", "rows");
        Routes.add("v1/sp/spentcheck/cewarnstore.do", JxFun::inOrg, "cewarn", "G", "rows");
        Routes.add("v1/sp/spentcheck/rewarnstore.do", JxFun::inOrg, "rewarn", "G", "rows");
        Routes.add("v1/sp/spentcheck/userWarnList.do", JxFun::inOrg, "datawarn", "G", "rows");
        for (String p : new String[]{"filterProduceWarn", "filterCestoreWarnInfo", "filterRestoreWarnInfo"}) {
            Routes.add("v1/fsuser/" + p, Routes::list, "warnproduct", "G", "rows");
        }
        // knowledge base, offline patrols, health certificates, scene-check results
        Routes.add("law/listJson", Routes::list, "law", "G", "rows");
        Routes.add("v1/typ/typicalcase/staffList", Routes::list, "typicalcase", "G", "rows");
        Routes.add("v1/sp/spofflinepatrol/getEntList", Routes::list, "patrolent", "G", "rows");
        Routes.add("v1/sp/spofflinepatrol/get", Routes::list, "offlinepatrol", "G", "rows");
        Routes.add("v1/sp/spofflinepatrol/add", Routes::save, "offlinepatrol", "Fb", "");
        Routes.add("v1/typ/healthcheck/staffList", JxFun::healthChecks, "healthcheck", "G", "rows");
        Routes.add("v1/typ/healthcheck/SaveHealthcheck", Routes::save, "healthcheck", "T", "");
        Routes.add("v1/entreview/listJson", JxFun::reviews, "entreview", "G", "rows");
        Routes.shared("v1/exam/getLawerList", JxFun::lawers, "lawer", "F", "data");
        Routes.seed("seed-jxfun.json");
    }

    /** The rows of coll in the area of the org named by orgId (all when absent), filtered by the other parameters. */
    static Object inOrg(Request req, Routes.Route r) {
        JsonObject p = req.params.deepCopy();
        p.remove("orgId");
        List<JsonObject> rows = new ArrayList<>();
        String area = area(req);
        for (JsonObject row : req.server.store.filter(r.coll, p)) {
            if (area == null || Store.str(row, "orgcode").startsWith(area)) rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** The health-certificate checks recorded by the officers (userid) of the orgcode's area (all when absent), filtered by the other parameters. */
    static Object healthChecks(Request req, Routes.Route r) {
        JsonObject p = req.params.deepCopy();
        p.remove("orgcode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.server.store.filter(r.coll, p)) {
            JsonObject user = req.server.store.find("user", "id", Store.str(row, "userid"));
            if (req.get("orgcode").isEmpty() || user != null && Store.str(user, "orgcode").startsWith(Store.orgPrefix(req.get("orgcode")))) rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** Area prefix of the request's orgId; null for no orgId, "-" (matches nothing) for an unknown one. */
    private static String area(Request req) {
        if (req.get("orgId").isEmpty()) return null;
        JsonObject org = req.server.store.find("org", "id", req.get("orgId"));
        return org == null ? "-" : Store.orgPrefix(Store.str(org, "orgcode"));
    }

    /**
     * The stored checks of the area (inOrg) without empty or structured values (the daily checks keep
     * remarks as a list): the result bean reads several fields as numbers and remarks as text.
     */
    static Object reviews(Request req, Routes.Route r) {
        JsonObject reply = ((JsonObject) inOrg(req, r)).deepCopy();
        for (JsonElement row : reply.getAsJsonArray(r.key)) {
            JsonObject o = row.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) if (!o.get(k).isJsonPrimitive() || Store.str(o, k).isEmpty()) o.remove(k);
        }
        return reply;
    }

    /** Law-enforcement officers of an org (orgid) or an area (orgcode), by name part, without the officer id names. */
    static Object lawers(Request req, Routes.Route r) {
        JsonObject org = req.server.store.find("org", "id", req.get("orgid"));
        String area = org != null ? Store.str(org, "orgcode") : req.get("orgcode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : req.server.store.underOrg(r.coll, area)) {
            if (Store.str(l, "name").contains(req.get("name")) && !Store.str(l, "id").equals(req.get("id"))) rows.add(l);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    // ---- risk grading ----

    private static String year(Request req) {
        return req.get("year").isEmpty() ? new SimpleDateFormat("yyyy").format(new Date()) : req.get("year");
    }

    /** An enterprise's grade record of one year, or null. */
    private static JsonObject grade(Store st, String coll, String userid, String year) {
        for (JsonObject g : st.all(coll)) {
            if (Store.str(g, "userid").equals(userid) && Store.str(g, "year").equals(year)) return g;
        }
        return null;
    }

    /**
     * One row per enterprise of the area with the year's scores; entname and regno match parts,
     * enttype exactly; riskstate 1 = no final grade yet, 2 = finally graded, anything else all.
     */
    static Object riskList(Request req, Routes.Route r) {
        Store st = req.server.store;
        String area = area(req), year = year(req), state = req.get("riskstate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : st.all(r.coll)) {
            if (area != null && !Store.str(e, "orgcode").startsWith(area)) continue;
            if (!Store.str(e, "entname").contains(req.get("entname")) || !Store.str(e, "regno").contains(req.get("regno"))) continue;
            if (!req.get("enttype").isEmpty() && !req.get("enttype").equals(Store.str(e, "enttype"))) continue;
            String userid = Store.str(e, "userid");
            JsonObject s = grade(st, "riskstatic", userid, year), d = grade(st, "riskdyn", userid, year);
            JsonObject f = grade(st, "riskfinal", userid, year);
            if (state.equals("1") && f != null || state.equals("2") && f == null) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"id", "regno", "entname", "enttype", "userid"}) row.addProperty(k, Store.str(e, k));
            row.addProperty("year", f == null ? "--" : year);
            row.addProperty("staticscore", s == null ? "" : Store.str(s, "score"));
            row.addProperty("safescore", d == null ? "" : Store.str(d, "score"));
            row.addProperty("totalscore", s == null || d == null ? ""
                    : String.valueOf(Double.parseDouble(Store.str(s, "score")) + Double.parseDouble(Store.str(d, "score"))));
            row.addProperty("firstlevel", f == null ? "" : Store.str(f, "firstlevel"));
            row.addProperty("endlevel", f == null ? "--" : Store.str(f, "endlevel"));
            rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** The enterprise (userid) with its grade record of the year merged in: id and scores only when graded. */
    static Object gradePage(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject e = st.find("riskent", "userid", req.get("userid"));
        if (e == null) return Routes.fail(r.family, "企业不存在");
        JsonObject data = e.deepCopy();
        data.remove("id");
        JsonObject g = grade(st, r.coll, req.get("userid"), year(req));
        if (g != null) for (Map.Entry<String, JsonElement> f : g.entrySet()) data.add(f.getKey(), f.getValue());
        return Routes.ok(r, data, 1);
    }

    /** The final grade of the enterprise (id = userid) in that year; {} when there is none. */
    static Object lastYear(Request req, Routes.Route r) {
        JsonObject g = grade(req.server.store, r.coll, req.get("id"), year(req));
        return g == null ? new JsonObject() : g;
    }

    // ---- statistics ----

    /** Checks jym like the app computes it, then answers the statistics rows of the orgcode's area. */
    static Object statistics(Request req, Routes.Route r) throws Exception {
        String text = SIGN_SECRET + PARKKEY + req.get("orgcode") + req.get("random") + new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        if (req.get("orgcode").isEmpty() || !String.format("%032x", new BigInteger(1, md5)).equals(req.get("jym"))) {
            return Routes.fail(r.family, "校验码错误");
        }
        List<JsonObject> rows = req.server.store.underOrg(r.coll, req.get("orgcode"));
        return Routes.ok(r, Store.array(rows), rows.size());
    }
}
