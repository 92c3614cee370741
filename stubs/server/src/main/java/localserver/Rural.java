package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Rural part: grading of enterprises A-D (分层分级, "layered" rows with level "" / "0" ungraded,
 * "1"-"4" = A-D, "5" abnormal; belongto = the cadre they are bound to) and the org tree of its area
 * picker. Data in seed-rural.json.
 */
final class Rural {
    private Rural() {
    }

    static void register() {
        Routes.add("v1/layered/companyList.do", Rural::layeredList, "layered", "T", "listObject");
        Routes.add("v1/layered/countLevel.do", Rural::layeredCount, "layered", "T", "listObject");
        Routes.add("v1/layered/updateLevel.do", Rural::layeredUpdate, "layered", "T", "listObject");
        Routes.add("v1/layered/childOrgTree.do", Rural::orgTree, "org", "T", "listObject");
        Routes.add("v1/layered/orgTree.do", Rural::orgTree, "org", "T", "listObject");
        // producers' responsibility records (生产经营者主体责任): bound enterprises and day/week/month records
        Routes.add("v1/bb/pclnsurancescadre/fclistJson", Control::cadres, "bbcadre", "T", "listObject");
        Routes.add("v1/bb/enter/enterCount", Rural::bbCount, "layered", "T", "listObject");
        Routes.add("v1/bb/enter/findbbquery.do", Rural::bbEnterprises, "layered", "T", "listObject");
        Routes.add("bb/bbDailyControl/listJson.do", Safety::records, "bbday", "G", "rows");
        Routes.add("bb/bbDailyControl/view.do", Routes::detail, "bbday", "T", "listObject");
        Routes.add("bb/bbWeekInspection/listJson.do", Safety::records, "bbweek", "G", "rows");
        Routes.add("bb/bbWeekInspection/view.do", Routes::detail, "bbweek", "T", "listObject");
        Routes.add("bb/bbMonthSchedule/listJson.do", Safety::records, "bbmonth", "G", "rows");
        Routes.add("bb/bbMonthSchedule/view.do", Routes::detail, "bbmonth", "T", "listObject");
        // village cooks (厨师): a tab's list (cssqsftg 1 申请, 2 待审核, 3 归档) and the register/audit save
        Routes.add("v1/chef/list.do", Rural::cooks, "chef", "T", "listObject.list");
        Routes.add("v1/chef/register.do", Rural::saveRecord, "chef", "T", "listObject");
        // the dinner platform's cook list (RuralDinnerFragment), served from the same cooks
        Routes.add("dpchefinfo/list", Routes::list, "chef", "T", "listObject.list");
        Routes.seed("seed-rural.json");
    }

    private static boolean graded(JsonObject row) {
        String level = Store.str(row, "level");
        return !level.isEmpty() && !level.equals("0");
    }

    /** The area's enterprises (orgcode), graded or not (islevel 1/0), of an industry and name. */
    private static List<JsonObject> layered(Request req, String coll) {
        JsonObject p = req.params.deepCopy();
        p.remove("islevel");
        p.remove("isbelongto");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.server.store.filter(coll, p)) {
            if (!req.get("islevel").isEmpty() && graded(row) != req.get("islevel").equals("1")) continue;
            // isbelongto 1 / -1: only the enterprises bound / not bound to a cadre
            String bound = req.get("isbelongto");
            if (!bound.isEmpty() && Store.str(row, "belongto").isEmpty() == bound.equals("1")) continue;
            rows.add(row);
        }
        return rows;
    }

    static Object layeredList(Request req, Routes.Route r) {
        List<JsonObject> rows = layered(req, r.coll);
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** Counts of the area's levels: A-D and F (abnormal, level 5). */
    static Object layeredCount(Request req, Routes.Route r) {
        int[] n = new int[6];
        for (JsonObject row : layered(req, r.coll)) {
            try {
                n[Integer.parseInt(Store.str(row, "level"))]++;
            } catch (RuntimeException ignored) {
                // ungraded: no level to count
            }
        }
        JsonObject counts = new JsonObject();
        String[] names = {"", "A", "B", "C", "D", "F"};
        for (int i = 1; i < names.length; i++) counts.addProperty(names[i], String.valueOf(n[i]));
        return Routes.ok(r, counts, 1);
    }

    static Object layeredUpdate(Request req, Routes.Route r) {
        JsonObject row = req.server.store.find(r.coll, "id", req.get("id"));
        if (row == null) return Routes.fail(r.family, "企业不存在");
        if (!req.get("level").matches("[1-4]")) return Routes.fail(r.family, "等级无效");
        // oegcode: the enterprise moves to that supervising org
        String org = req.get("oegcode");
        if (!org.isEmpty() && req.server.store.find("org", "orgcode", org) == null) return Routes.fail(r.family, "机构不存在");
        synchronized (req.server.store) {
            row.addProperty("level", req.get("level"));
            if (!org.isEmpty()) row.addProperty("orgcode", org);
        }
        JsonObject reply = Routes.ok(r, null, 1);
        reply.addProperty("errMessage", "分级成功");
        return reply;
    }

    /** Type 1: the enterprises the cadre (belongto) is bound to; otherwise those of the area (orgcode). */
    static Object bbEnterprises(Request req, Routes.Route r) {
        JsonObject p = req.params.deepCopy();
        if (!"1".equals(req.get("type"))) p.remove("belongto");
        p.remove("type");
        List<JsonObject> rows = req.server.store.filter(r.coll, p);
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** The cadre dashboard's figures for the area (orgcode): enterprises by level, ungraded, without a cadre. */
    static Object bbCount(Request req, Routes.Route r) {
        int[] n = new int[5];
        int never = 0, free = 0;
        List<JsonObject> rows = req.server.store.underOrg(r.coll, req.get("orgcode"));
        for (JsonObject row : rows) {
            String level = Store.str(row, "level");
            if (level.matches("[1-4]")) n[Integer.parseInt(level)]++;
            else never++;
            if (Store.str(row, "belongto").isEmpty()) free++;
        }
        JsonObject c = new JsonObject();
        String[] names = {"", "A", "B", "C", "D"};
        for (int i = 1; i < names.length; i++) c.addProperty(names[i], String.valueOf(n[i]));
        c.addProperty("never", String.valueOf(never));
        c.addProperty("noBelongto", String.valueOf(free));
        c.addProperty("entnum", String.valueOf(rows.size()));
        return Routes.ok(r, c, 1);
    }

    /** Statuses of a tab: 申请 holds new and returned (1, 4), 待审核 the submitted (3), 归档 the approved (2). */
    static Object cooks(Request req, Routes.Route r) {
        return byStage(req, r, "cssqsftg", "name", "name");
    }

    /** The rows whose status field is among the tab's statuses (the tab is sent in the same field); search matches nameField. */
    static Object byStage(Request req, Routes.Route r, String statusKey, String search, String nameField) {
        String tab = req.get(statusKey);
        String statuses = tab.equals("2") ? "3" : tab.equals("3") ? "2" : "1,4";
        JsonObject p = req.params.deepCopy();
        p.remove(statusKey);
        p.remove("orgid");
        p.remove(search);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.server.store.filter(r.coll, p)) {
            if (!Store.str(row, nameField).contains(req.get(search))) continue;
            if (("," + statuses + ",").contains("," + Store.str(row, statusKey) + ",")) rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** Stores the posted record (listobject, unfolded by Request); an id names the stored one, "0" a new one. */
    static Object saveRecord(Request req, Routes.Route r) {
        JsonObject rec = req.params.deepCopy();
        for (String k : Store.NOT_FILTERS) rec.remove(k);
        if (Store.str(rec, "id").equals("0")) rec.remove("id");
        if (!rec.has("creationtime")) rec.addProperty("creationtime", Store.now());
        JsonObject saved = req.server.store.save(r.coll, rec);
        JsonObject reply = Routes.ok(r, saved, 1);
        reply.addProperty("message", "提交成功");
        return reply;
    }

    /** The org (orgcode) with its sub-orgs as nested children, in the picker's field names. */
    static Object orgTree(Request req, Routes.Route r) {
        String code = req.get("orgcode").isEmpty() ? "620000" : req.get("orgcode");
        JsonObject org = req.server.store.find(r.coll, "orgcode", code);
        if (org == null) return Routes.fail(r.family, "机构不存在");
        JsonArray list = new JsonArray();
        list.add(node(req, org, "", "", ""));
        return Routes.ok(r, list, 1);
    }

    private static JsonObject node(Request req, JsonObject org, String names, String codes, String ids) {
        JsonObject n = new JsonObject();
        String sep = names.isEmpty() ? "" : "-";
        n.addProperty("id", Store.str(org, "id"));
        n.addProperty("name", Store.str(org, "areaname"));
        n.addProperty("oegcode", Store.str(org, "orgcode"));
        n.addProperty("grade", Store.str(org, "grade"));
        n.addProperty("parentId", Store.str(org, "parentid"));
        n.addProperty("allName", names + sep + Store.str(org, "areaname"));
        n.addProperty("allOrgCode", codes + sep + Store.str(org, "orgcode"));
        n.addProperty("allOrgId", ids + sep + Store.str(org, "id"));
        JsonArray children = new JsonArray();
        for (JsonObject c : req.server.store.all("org")) {
            if (Store.str(c, "parentid").equals(Store.str(org, "id"))) {
                children.add(node(req, c, Store.str(n, "allName"), Store.str(n, "allOrgCode"), Store.str(n, "allOrgId")));
            }
        }
        n.add("children", children);
        return n;
    }
}
