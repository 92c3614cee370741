package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Part routes: cadre responsibility's supervision groups (bbteam, members in bbmember with parentid),
 * their inspections of bound enterprises (bbexamine, bbsupid = the group) with feedback and results,
 * notices and training material (bbdoc, doctype 3 / 4), binding enterprises to cadres. Data in
 * seed-supervision.json.
 */
final class Supervision {
    private Supervision() {
    }

    static void register() {
        Routes.add("v1/bb/bbsuperviseteam/getTeamList", Supervision::teams, "bbteam", "T", "listObject");
        Routes.add("v1/bb/bbsuperviseteam/saveTeam", Supervision::saveTeam, "bbteam", "T", "listObject");
        Routes.add("v1/bb/bbsuperviseteam/queryMematerialBypid", Routes::list, "bbmember", "T", "listObject");
        Routes.add("v1/bb/bbsuperviseteam/delTeam", Supervision::deleteTeam, "bbteam", "T", "listObject");
        Routes.add("v1/bb/bbexamineprovince/addorupdate", Supervision::saveExamine, "bbexamine", "T", "listObject");
        Routes.add("v1/bb/bbexamineprovince/findbysuperid", Supervision::feedback, "bbexamine", "T", "listObject");
        Routes.add("v1/bb/bbexamineprovince/view", Routes::detail, "bbexamine", "T", "listObject");
        Routes.add("v1/bb/bbexamineprovince/listJson", Supervision::examines, "bbexamine", "T", "listObject");
        Routes.add("v1/bb/bbdoc/listJson.do", Supervision::docs, "bbdoc", "T", "listObject");
        // a cadre's details, the area's cadres and binding enterprises to one (shared with the cadre screens)
        Routes.shared("v1/bb/pclnsurancescadre/view", Routes::detail, "bbcadre", "T", "listObject");
        Routes.shared("v1/bb/pclnsurancescadre/querypclnsurancescadre", Supervision::areaCadres, "bbcadre", "RAW", "");
        Routes.shared("v1/bb/enter/bingBelongto", Supervision::bind, "layered", "T", "listObject");
        Routes.seed("seed-supervision.json");
    }

    private static JsonObject org(Request req, String id) {
        return req.server.store.find("org", "id", id);
    }

    /** The org's area prefix ("" when the org is unknown: no limit). */
    private static String area(Request req, String orgid, String orgcode) {
        JsonObject org = org(req, orgid);
        String code = org != null ? Store.str(org, "orgcode") : orgcode;
        return code.isEmpty() ? "" : Store.orgPrefix(code);
    }

    private static boolean inspected(Request req, JsonObject team) {
        return req.server.store.find("bbexamine", "bbsupid", Store.str(team, "id")) != null;
    }

    /** Groups of the area (orgcode) by name; type 1 not yet inspected, 2 inspected (entcount = its inspections). */
    static Object teams(Request req, Routes.Route r) {
        String prefix = area(req, "", req.get("orgcode"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : req.server.store.all(r.coll)) {
            if (!Store.str(t, "orgcode").startsWith(prefix) || !Store.str(t, "supervisename").contains(req.get("supervisename"))) continue;
            if (!req.get("type").isEmpty() && inspected(req, t) != req.get("type").equals("2")) continue;
            JsonObject row = t.deepCopy();
            row.addProperty("entcount", String.valueOf(req.server.store.filter("bbexamine", byTeam(t)).size()));
            rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    private static JsonObject byTeam(JsonObject team) {
        JsonObject p = new JsonObject();
        p.addProperty("bbsupid", Store.str(team, "id"));
        return p;
    }

    /** Stores the group (its org's code and level as the inspection level) and replaces its members (rowData). */
    static Object saveTeam(Request req, Routes.Route r) {
        JsonObject team = req.params.deepCopy();
        JsonElement members = team.remove("rowData");
        for (String k : Arrays.asList("uuid", "idSecKey", "token")) team.remove(k);
        JsonObject org = org(req, Store.str(team, "orgid"));
        if (org == null) return Routes.fail(r.family, "机构不存在");
        if (!Store.str(team, "id").isEmpty() && req.server.store.find(r.coll, "id", Store.str(team, "id")) == null) {
            return Routes.fail(r.family, "督查组不存在");
        }
        team.addProperty("orgcode", Store.str(org, "orgcode"));
        team.addProperty("supervisetype", Store.str(org, "grade"));
        JsonObject saved = req.server.store.save(r.coll, team);
        String id = Store.str(saved, "id");
        Set<String> gone = new HashSet<>();
        for (JsonObject m : req.server.store.filter("bbmember", byParent(id))) gone.add(Store.str(m, "id"));
        List<JsonObject> posted = new ArrayList<>();
        if (members != null && members.isJsonArray()) {
            for (JsonElement e : members.getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                for (String k : Arrays.asList("uuid", "idSecKey", "rowData")) m.remove(k);
                m.addProperty("parentid", id);
                gone.remove(Store.str(m, "id"));
                posted.add(m);
            }
        }
        req.server.store.delete("bbmember", gone);
        for (JsonObject m : posted) req.server.store.save("bbmember", m);
        return Routes.ok(r, saved, 1);
    }

    private static JsonObject byParent(String id) {
        JsonObject p = new JsonObject();
        p.addProperty("parentid", id);
        return p;
    }

    static Object deleteTeam(Request req, Routes.Route r) {
        String id = req.get("id");
        if (req.server.store.delete(r.coll, new HashSet<>(Arrays.asList(id))) == 0) return Routes.fail(r.family, "督查组不存在");
        Set<String> members = new HashSet<>();
        for (JsonObject m : req.server.store.filter("bbmember", byParent(id))) members.add(Store.str(m, "id"));
        req.server.store.delete("bbmember", members);
        JsonObject reply = Routes.ok(r, null, 1);
        reply.addProperty("errMessage", "删除成功");
        return reply;
    }

    /** An inspection of one enterprise by a stored group. */
    static Object saveExamine(Request req, Routes.Route r) {
        JsonObject exam = req.params.deepCopy();
        exam.remove("token");
        if (req.server.store.find("bbteam", "id", req.get("bbsupid")) == null) return Routes.fail(r.family, "督查组不存在");
        if (req.get("bbentid").isEmpty()) return Routes.fail(r.family, "请选择要督查的企业");
        return Routes.ok(r, req.server.store.save(r.coll, exam), 1);
    }

    static Object feedback(Request req, Routes.Route r) {
        JsonObject p = new JsonObject();
        p.addProperty("bbsupid", req.get("superid"));
        List<JsonObject> rows = req.server.store.filter(r.coll, p);
        return Routes.ok(r, Store.array(rows), rows.size());
    }

    /** Inspections of one group (bbsupid), or of the org's area by group name and leader. */
    static Object examines(Request req, Routes.Route r) {
        String prefix = area(req, req.get("orgid"), "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : req.server.store.all(r.coll)) {
            if (!req.get("bbsupid").isEmpty()) {
                if (!Store.str(e, "bbsupid").equals(req.get("bbsupid"))) continue;
            } else if (!Store.str(e, "orgcode").startsWith(prefix) || !Store.str(e, "supervisename").contains(req.get("supervisename"))
                    || !req.get("leadname").isEmpty() && !Store.str(e, "leadname").equals(req.get("leadname"))) {
                continue;
            }
            rows.add(e);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** Documents of a type published by the user's org or an org above it; their files are written on first listing. */
    static Object docs(Request req, Routes.Route r) throws IOException {
        JsonObject org = org(req, req.get("orgid"));
        String code = org == null ? "" : Store.str(org, "orgcode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : req.server.store.all(r.coll)) {
            if (!Store.str(d, "doctype").equals(req.get("doctype")) || !code.startsWith(Store.orgPrefix(Store.str(d, "orgcode")))) continue;
            Path file = req.server.uploadRoot.resolve(Store.str(d, "docpath")).normalize();
            if (file.startsWith(req.server.uploadRoot) && !Files.exists(file)) {
                Files.createDirectories(file.getParent());
                Files.write(file, Store.str(d, "docpath").endsWith(".pdf")
                        ? Pdf.of(Arrays.asList(Store.str(d, "docname"), Store.str(d, "content"))) : Store.str(d, "content").getBytes("UTF-8"));
            }
            rows.add(d);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** The cadres of the orgs in the area of orgcode (a bare list). */
    static Object areaCadres(Request req, Routes.Route r) {
        String prefix = Store.orgPrefix(req.get("orgcode"));
        JsonArray out = new JsonArray();
        for (JsonObject c : req.server.store.all(r.coll)) {
            JsonObject org = org(req, Store.str(c, "orgId"));
            if (org != null && Store.str(org, "orgcode").startsWith(prefix)) out.add(c);
        }
        return out;
    }

    /** Binds the enterprises (id: comma-separated) to the cadre belongto. */
    static Object bind(Request req, Routes.Route r) {
        if (req.server.store.find("bbcadre", "id", req.get("belongto")) == null) return Routes.fail(r.family, "包保干部不存在");
        int n = 0;
        for (String id : req.get("id").split(",")) {
            JsonObject ent = req.server.store.find(r.coll, "id", id.trim());
            if (ent == null) continue;
            String was = Store.str(ent, "belongto");
            synchronized (req.server.store) {
                ent.addProperty("belongto", req.get("belongto"));
                ent.addProperty("belongname", req.get("belongname"));
            }
            Control.recount(req.server.store, was);
            n++;
        }
        Control.recount(req.server.store, req.get("belongto"));
        return n > 0 ? Routes.ok(r, null, n) : Routes.fail(r.family, "企业不存在");
    }
}
