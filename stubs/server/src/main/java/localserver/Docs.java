package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Enforcement documents (执法文书, v1/punishdoc): a case is its case-source record ("doccase"); the
 * on-site record ("docxc"), correction order ("doczl") and penalty decision ("docxz") point to it by
 * sourceCase_id, the archive ("docgd") by caseid. A case's sshj is the furthest stage reached (1..4,
 * 5 archived). Also the document numbers, the special-equipment directives ("docjczl"), the law
 * lookups of the two editors and the checker picker.
 */
final class Docs {
    private static final String[] STAGES = {"", "doccase", "docxc", "doczl", "docxz"};
    /** List parameters compared whole; every other one matches as a substring. */
    private static final Set<String> EXACT = new HashSet<>(Arrays.asList("ajly", "qylx", "jdjclb", "fglx", "type"));
    /** Request fields that are not part of a document. */
    private static final List<String> NOT_STORED = Arrays.asList("submitype", "docid", "scaseid", "sshj", "userid");
    private static final String[] WORDS = {"", "立", "责改", "罚", "特监指"};

    private Docs() {
    }

    static void register() {
        Routes.add("v1/punishdoc/caseListJson.do", Docs::list, "doccase", "T", "listObject.data");
        Routes.add("v1/punishdoc/scrListJson.do", Docs::list, "docxc", "T", "listObject.data");
        Routes.add("v1/punishdoc/cnListJson.do", Docs::list, "doczl", "T", "listObject.data");
        Routes.add("v1/punishdoc/pnListJson.do", Docs::list, "docxz", "T", "listObject.data");
        Routes.add("v1/punishdoc/addCase.do", Docs::save, "doccase", "T", "");
        Routes.add("v1/punishdoc/addScRecord.do", Docs::save, "docxc", "T", "");
        Routes.add("v1/punishdoc/addCorrNotice.do", Docs::save, "doczl", "T", "");
        Routes.add("v1/punishdoc/addPunNotice.do", Docs::save, "docxz", "T", "");
        Routes.add("v1/punishdoc/addArchive.do", Docs::archive, "docgd", "T", "");
        Routes.add("v1/punishdoc/supervision.do", Docs::directive, "docjczl", "T", "");
        Routes.add("v1/punishdoc/queryInfo.do", Docs::caseInfo, "doccase", "T", "listObject");
        Routes.add("v1/punishdoc/docnumListJson.do", Docs::number, "docnum", "T", "listObject");
        Routes.add("v1/punishdoc/caseillCatruJson.do", Docs::list, "lawweifa", "T", "listObject.data");
        Routes.add("v1/casepunishmentrules/listJson.do", Docs::list, "lawchufa", "T", "listObject.list");
        Routes.shared("v1/checker/list.do", Docs::checkers, "user", "T", "listObject.data");
        Routes.seed("seed-docs.json");
    }

    /** Rows of the user's area (orgid), filtered by the other non-empty parameters, newest first. */
    static Object list(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject org = st.find("org", "id", req.get("orgid"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : org == null ? st.all(r.coll) : st.underOrg(r.coll, Store.str(org, "orgcode"))) {
            if (matches(row, req.params)) rows.add(row);
        }
        if (!r.coll.startsWith("law")) Collections.reverse(rows); // documents newest first, the law tables in order
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    private static boolean matches(JsonObject row, JsonObject params) {
        for (String key : params.keySet()) {
            String want = Store.str(params, key).trim();
            if (want.isEmpty() || key.equals("orgid") || Store.NOT_FILTERS.contains(key.toLowerCase())) continue;
            String have = Store.str(row, key);
            if (EXACT.contains(key) ? !have.equals(want) : !have.contains(want)) return false;
        }
        return true;
    }

    /** Saves a document of the route's stage into its case (a new case when none is named). */
    static Object save(Request req, Routes.Route r) {
        Store st = req.server.store;
        int stage = Arrays.asList(STAGES).indexOf(r.coll);
        JsonObject doc = document(req);
        JsonObject kase;
        synchronized (st) {
            if (stage == 1) {
                kase = Store.str(doc, "id").isEmpty() ? null : st.find(r.coll, "id", Store.str(doc, "id"));
            } else {
                String id = req.get("scaseid");
                kase = id.isEmpty() || id.equals("0") ? newCase(st, doc) : st.find("doccase", "id", id);
                if (kase == null) return fail("案件不存在");
            }
            if (kase != null && Store.num(kase, "sshj") == 5) return fail("案件已归档，不能再修改文书");
            if (stage == 1) {
                doc.addProperty("sshj", String.valueOf(Math.max(stage, kase == null ? 0 : Store.num(kase, "sshj"))));
                kase = st.save(r.coll, doc);
                doc = kase;
            } else {
                doc.addProperty("sourceCase_id", Store.num(kase, "id"));
                doc = st.save(r.coll, doc);
                kase.addProperty("sshj", String.valueOf(Math.max(stage, Store.num(kase, "sshj"))));
            }
        }
        return saved(doc, Store.num(kase, "id"));
    }

    /** The posted form with the user's org; attr6 1 once submitted (a draft, submitype 1, stays 0). */
    private static JsonObject document(Request req) {
        JsonObject doc = req.params.deepCopy();
        for (String k : Store.NOT_FILTERS) doc.remove(k);
        for (String k : NOT_STORED) doc.remove(k);
        if (Store.str(doc, "id").equals("0")) doc.remove("id");
        doc.addProperty("attr6", req.get("submitype").equals("1") ? 0 : 1);
        JsonObject user = req.server.store.find("user", "id", req.get("userid"));
        JsonObject org = user == null ? null : req.server.store.find("org", "id", Store.str(user, "orgid"));
        if (org != null) {
            doc.addProperty("reguserid", Store.num(user, "id"));
            doc.addProperty("orgid", Store.num(org, "id"));
            doc.addProperty("orgcode", Store.str(org, "orgcode"));
            if (Store.str(doc, "orgname").isEmpty()) doc.addProperty("orgname", Store.str(org, "orgname"));
        }
        return doc;
    }

    /** A case opened by a later document: its source record carries that document's party. */
    private static JsonObject newCase(Store st, JsonObject doc) {
        JsonObject c = new JsonObject();
        c.addProperty("dsr", first(doc, "dsr", "bjcdw"));
        c.addProperty("dz", first(doc, "dz", "jcdd"));
        c.addProperty("fddbr", Store.str(doc, "fddbr"));
        c.addProperty("lxdh", Store.str(doc, "lxfs"));
        c.addProperty("djsj", Store.now().substring(0, 10));
        c.addProperty("qylx", "0");
        c.addProperty("attr6", 1);
        c.addProperty("sshj", "0");
        for (String k : new String[]{"orgid", "orgcode", "orgname", "reguserid"}) if (doc.has(k)) c.add(k, doc.get(k));
        return st.save("doccase", c);
    }

    /** Archives a case (sshj 5); a second archive of the case replaces the first. */
    static Object archive(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject kase = st.find("doccase", "id", req.get("caseid"));
        if (kase == null) return fail("案件不存在");
        JsonObject doc = req.params.deepCopy();
        for (String k : Store.NOT_FILTERS) doc.remove(k);
        JsonObject before = st.find(r.coll, "caseid", req.get("caseid"));
        if (before != null) doc.add("id", before.get("id"));
        synchronized (st) {
            doc = st.save(r.coll, doc);
            kase.addProperty("sshj", "5");
        }
        return saved(doc, Store.num(kase, "id"));
    }

    /** A special-equipment directive; it belongs to a check (sourcetype, ywid, licno), not to a case. */
    static Object directive(Request req, Routes.Route r) {
        JsonObject doc = document(req);
        doc.remove("attr6");
        return saved(req.server.store.save(r.coll, doc), 0);
    }

    /** {listObject: [{caseid, sshj, caselist, chelist, corlist, punlist, archive}]} of case id. */
    static Object caseInfo(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject kase = st.find(r.coll, "id", req.get("id"));
        if (kase == null) return fail("案件不存在");
        String id = Store.str(kase, "id");
        JsonObject info = new JsonObject();
        info.addProperty("caseid", Store.num(kase, "id"));
        info.addProperty("sshj", Store.str(kase, "sshj"));
        JsonArray one = new JsonArray();
        one.add(kase);
        info.add("caselist", one);
        info.add("chelist", of(st, "docxc", "sourceCase_id", id));
        info.add("corlist", of(st, "doczl", "sourceCase_id", id));
        info.add("punlist", of(st, "docxz", "sourceCase_id", id));
        info.add("archive", of(st, "docgd", "caseid", id));
        JsonArray list = new JsonArray();
        list.add(info);
        return Routes.ok(r, list, 1);
    }

    private static JsonArray of(Store st, String coll, String key, String value) {
        JsonArray a = new JsonArray();
        for (JsonObject row : st.all(coll)) if (Store.str(row, key).equals(value)) a.add(row);
        return a;
    }

    /** Hands out the next number of the org for a document kind (docname 1..4) and product type in this year. */
    static Object number(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject org = st.find("org", "id", req.get("orgid"));
        int kind = Store.num(req.params, "docname");
        if (org == null || kind < 1 || kind >= WORDS.length) return fail("无法生成文书编号");
        String year = Store.now().substring(0, 4);
        JsonObject n = new JsonObject();
        synchronized (st) {
            int next = 1;
            for (JsonObject row : st.all(r.coll)) {
                if (Store.str(row, "orgid").equals(Store.str(org, "id")) && Store.str(row, "docname").equals(req.get("docname"))
                        && Store.str(row, "attr2").equals(req.get("type")) && Store.str(row, "year").equals(year)) next++;
            }
            n.addProperty("orgid", Store.str(org, "id"));
            n.addProperty("docname", req.get("docname"));
            n.addProperty("year", year);
            n.addProperty("attr1", Store.str(org, "orgname"));
            n.addProperty("attr2", req.get("type"));
            n.addProperty("attr3", WORDS[kind] + "〔" + year + "〕");
            n.addProperty("attr4", String.valueOf(next));
            n = st.save(r.coll, n);
        }
        return Routes.ok(r, n, 1);
    }

    /** Enforcement staff of the org's area: {id, name, orgname, phone}, by name. */
    static Object checkers(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject org = st.find("org", "id", req.get("orgid"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : org == null ? st.all(r.coll) : st.underOrg(r.coll, Store.str(org, "orgcode"))) {
            if (!Store.str(u, "realname").contains(req.get("name"))) continue;
            JsonObject uorg = st.find("org", "id", Store.str(u, "orgid"));
            JsonObject c = new JsonObject();
            c.addProperty("id", Store.num(u, "id"));
            c.addProperty("name", Store.str(u, "realname"));
            c.addProperty("phone", Store.str(u, "phone"));
            c.addProperty("orgname", uorg == null ? "" : Store.str(uorg, "orgname"));
            rows.add(c);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    private static JsonObject saved(JsonObject doc, int caseId) {
        JsonObject o = new JsonObject();
        o.addProperty("terminalExistFlag", true);
        o.addProperty("message", "保存成功");
        o.addProperty("id", Store.num(doc, "id"));
        o.addProperty("scaseid", caseId);
        return o;
    }

    /** The T failure with the message also under "message", which the document screens show. */
    private static JsonObject fail(String message) {
        JsonObject o = Routes.fail("T", message);
        o.addProperty("message", message);
        return o;
    }

    private static String first(JsonObject doc, String a, String b) {
        return Store.str(doc, a).isEmpty() ? Store.str(doc, b) : Store.str(doc, a);
    }
}
