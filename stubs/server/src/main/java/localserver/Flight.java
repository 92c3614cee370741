package localserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Flight inspection (飞行检查): the tasks of a check group ("fttask", received by the group leader),
 * the companies of a task (its flight checks, stored as "entreview" rows with sourcetype 2 and
 * ywid = task id, and its look-back companies "ftlookback"), the check records and abnormal list,
 * the flight reports ("ftreport") and the rectification acceptances ("ftresult").
 * Data in seed-flight.json.
 */
final class Flight {
    private Flight() {
    }

    static void register() {
        Routes.add("v1/ftchecktask/taskListJson.do", Flight::tasks, "fttask", "T", "listObject.data");
        Routes.add("v1/ftchecktask/taskIsReceive.do", Flight::receive, "fttask", "T", "listObject");
        Routes.add("v1/ftchecktask/queryFtCheckTaskDetail.do", Flight::taskCompanies, "fttask", "T", "listObject");
        Routes.add("v1/ftchecktask/checkRecordList.do", Flight::records, "entreview", "T", "listObject");
        Routes.add("v1/ftchecktask/enterFtcheckReport.do", Flight::saveAfterCheck, "ftreport", "T", "listObject");
        Routes.add("v1/ftchecktask/checkReportPageList.do", Routes::list, "ftreport", "T", "listObject");
        Routes.add("v1/ftchecktask/queryCheckReportDetail.do", Routes::detail, "ftreport", "T", "listObject");
        Routes.add("v1/ftchecktask/enterFtcheckResult.do", Flight::saveAfterCheck, "ftresult", "T", "listObject");
        Routes.add("v1/ftchecktask/checkResultPageList.do", Routes::list, "ftresult", "T", "listObject");
        Routes.add("v1/ftchecktask/queryCheckResultDetail.do", Routes::detail, "ftresult", "T", "listObject");
        // the documents (Docs) written for a flight check: sourcetype 2, ywid = task, spentid = check
        Routes.add("v1/ftchecktask/batchCorrectPageList.do", Flight::documents, "doczl", "T", "listObject");
        Routes.add("v1/ftchecktask/batchPunishPageList.do", Flight::documents, "docxz", "T", "listObject");
        Routes.add("v1/ftchecktask/batchSupervisionList.do", Flight::documents, "docjczl", "T", "listObject");
        Routes.add("v1/ftchecktask/queryFttaskcorrectDetail.do", Routes::detail, "doczl", "T", "listObject");
        Routes.add("v1/ftchecktask/queryPunishNoticeDetail.do", Routes::detail, "docxz", "T", "listObject");
        Routes.add("v1/ftchecktask/querySupervisionDetail.do", Routes::detail, "docjczl", "T", "listObject");
        Routes.seed("seed-flight.json");
    }

    // ---- tasks ----

    /** The tasks whose group has the user (userid), received or not (isreceive "1"/"0"). */
    static Object tasks(Request req, Routes.Route r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : req.server.store.all(r.coll)) {
            if (!members(t).contains(req.get("userid"))) continue;
            if (!req.get("isreceive").isEmpty() && !req.get("isreceive").equals(Store.str(t, "isreceive"))) continue;
            rows.add(t);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** The group leader (chargeid) receives the task for the group. */
    static Object receive(Request req, Routes.Route r) {
        JsonObject task = req.server.store.find(r.coll, "id", req.get("taskid"));
        if (task == null) return Routes.fail(r.family, "任务不存在");
        if (!Store.str(task, "chargeid").equals(req.get("userid"))) return Routes.fail(r.family, "组长才可接收任务");
        synchronized (req.server.store) {
            task.addProperty("isreceive", "1");
            task.addProperty("receivetime", Store.now());
        }
        return Routes.ok(r, Store.text("接收成功"), 1);
    }

    /** {ftchecktask, patrolList: {data}, lookbackList: {data}}; page3 pages the checked companies, page2 the look-back ones. */
    static Object taskCompanies(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject task = st.find(r.coll, "id", req.get("taskid"));
        if (task == null) return Routes.fail(r.family, "任务不存在");
        List<JsonObject> back = new ArrayList<>();
        List<String> backLicnos = new ArrayList<>();
        for (JsonObject b : st.all("ftlookback")) {
            if (!Store.str(b, "taskid").equals(Store.str(task, "id"))) continue;
            JsonObject row = b.deepCopy();
            JsonObject last = lastCheck(st, Store.str(task, "id"), Store.str(b, "licno"));
            if (last != null) {
                row.addProperty("auditstate", Store.str(last, "handresult"));
                row.addProperty("auditdate", Store.str(last, "reviewtime"));
            }
            back.add(row);
            backLicnos.add(Store.str(b, "licno"));
        }
        List<JsonObject> patrol = new ArrayList<>();
        for (JsonObject c : checks(st, Store.str(task, "id"))) {
            if (backLicnos.contains(Store.str(c, "licno"))) continue;
            JsonObject row = new JsonObject();
            row.add("id", c.get("id"));
            row.add("spentid", c.get("id"));
            row.addProperty("taskid", Store.num(c, "ywid"));
            row.addProperty("entname", Store.str(c, "entname"));
            row.addProperty("licno", Store.str(c, "licno"));
            row.addProperty("addr", Store.str(c, "addr"));
            row.addProperty("attachorgname", Store.str(attachOrg(st, c), "orgname"));
            row.addProperty("checkresult", Store.str(c, "handresult"));
            row.addProperty("checktime", Store.str(c, "reviewtime"));
            patrol.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("ftchecktask", task.deepCopy());
        o.add("patrolList", Routes.page(patrol, paging(req, "page3"), "patrolList.data"));
        o.add("lookbackList", Routes.page(back, paging(req, "page2"), "lookbackList.data"));
        return Routes.ok(r, o, patrol.size() + back.size());
    }

    // ---- check records and abnormal list ----

    /**
     * The flight checks seen from the user's side (type 1: in a group of the user; 2: companies in
     * the area of the user's org (orgid); 3: tasks set by the user's org), abnormal "1" keeping the
     * failed ones, parameter searching company, licence and task names.
     */
    static Object records(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject org = st.find("org", "id", req.get("orgid"));
        String area = org == null ? "-" : Store.orgPrefix(Store.str(org, "orgcode"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : st.all("fttask")) {
            for (JsonObject c : checks(st, Store.str(t, "id"))) {
                JsonObject row = record(st, c, t);
                String type = req.get("type");
                if (type.equals("1") && !members(t).contains(req.get("userid"))) continue;
                if (type.equals("2") && !Store.str(attachOrg(st, c), "orgcode").startsWith(area)) continue;
                if (type.equals("3") && !Store.str(t, "tasksetorgid").equals(req.get("orgid"))) continue;
                if (req.get("abnormal").equals("1") && Store.str(row, "checkresult").equals("1")) continue;
                String word = req.get("parameter");
                if (!(Store.str(row, "entname") + Store.str(row, "licno") + Store.str(row, "taskname")).contains(word)) continue;
                rows.add(row);
            }
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** A flight check with its task and group, and whether a report (reportflag) and an acceptance (reviseflag) exist. */
    private static JsonObject record(Store st, JsonObject check, JsonObject task) {
        JsonObject org = attachOrg(st, check);
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.num(check, "fsuserid"));
        o.add("spentid", check.get("id"));
        o.add("taskid", task.get("id"));
        o.add("groupid", task.get("id"));
        for (String k : new String[]{"taskname", "taskcode", "chechkenttype", "devicetype"}) o.addProperty(k, Store.str(task, k));
        o.addProperty("checkgroupname", Store.str(task, "groupname"));
        o.addProperty("checkgrouppersons", Store.str(task, "membernames"));
        for (String k : new String[]{"entname", "licno", "addr"}) o.addProperty(k, Store.str(check, k));
        o.addProperty("regno", Store.str(check, "licno"));
        o.addProperty("checkresult", Store.str(check, "handresult"));
        o.addProperty("checktime", Store.str(check, "reviewtime"));
        o.addProperty("spentchecker", Store.str(check, "reviewer"));
        o.addProperty("spentorgname", Store.str(check, "orgname"));
        o.addProperty("attachorgid", Store.num(org, "id"));
        o.addProperty("attachorgname", Store.str(org, "orgname"));
        o.addProperty("reportflag", st.find("ftreport", "spentid", Store.str(check, "id")) == null ? "0" : "1");
        o.addProperty("reviseflag", st.find("ftresult", "spentid", Store.str(check, "id")) == null ? "0" : "1");
        return o;
    }

    /** Reports and acceptances are entered for a stored flight check (spentid). */
    static Object saveAfterCheck(Request req, Routes.Route r) {
        JsonObject check = req.server.store.find("entreview", "id", req.get("spentid"));
        if (check == null || !Store.str(check, "sourcetype").equals("2")) return Routes.fail(r.family, "检查记录不存在");
        return Routes.save(req, r);
    }

    /** A task's documents of a company (taskid, licno; spentid when given) as list rows with their own id under its kind. */
    static Object documents(Request req, Routes.Route r) {
        Store st = req.server.store;
        String idKey = r.coll.equals("doczl") ? "correctid" : r.coll.equals("docxz") ? "punishid" : "supervisionid";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : st.all(r.coll)) {
            if (!Store.str(d, "sourcetype").equals("2") || !Store.str(d, "ywid").equals(req.get("taskid"))) continue;
            if (!Store.str(d, "licno").equals(req.get("licno"))) continue;
            if (!req.get("spentid").isEmpty() && !Store.str(d, "spentid").equals(req.get("spentid"))) continue;
            JsonObject check = st.find("entreview", "id", Store.str(d, "spentid"));
            JsonObject org = check == null ? new JsonObject() : attachOrg(st, check);
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.num(d, "id"));
            row.addProperty(idKey, Store.num(d, "id"));
            row.addProperty("taskid", Store.num(d, "ywid"));
            row.addProperty("spentid", Store.num(d, "spentid"));
            row.addProperty("licno", Store.str(d, "licno"));
            row.addProperty("entname", check == null ? Store.str(d, "bjcdw") + Store.str(d, "dsr") : Store.str(check, "entname"));
            row.addProperty("attachorgid", Store.num(org, "id"));
            row.addProperty("attachorgname", Store.str(org, "orgname"));
            row.addProperty("grouporgname", Store.str(d, "orgname"));
            row.addProperty(r.coll.equals("doczl") ? "correcttime" : "punishtime", Store.str(d, r.coll.equals("docjczl") ? "zfsj" : "sj"));
            rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    // ---- helpers ----

    /** The ids of the task's group: its leader and members. */
    private static List<String> members(JsonObject task) {
        List<String> ids = new ArrayList<>(Arrays.asList(Store.str(task, "memberids").split(",")));
        ids.add(Store.str(task, "chargeid"));
        return ids;
    }

    /** The task's flight checks: checks submitted with sourcetype 2 and the task as ywid. */
    private static List<JsonObject> checks(Store st, String taskid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.all("entreview")) {
            if (Store.str(c, "sourcetype").equals("2") && Store.str(c, "ywid").equals(taskid)) out.add(c);
        }
        return out;
    }

    private static JsonObject lastCheck(Store st, String taskid, String licno) {
        JsonObject last = null;
        for (JsonObject c : checks(st, taskid)) if (Store.str(c, "licno").equals(licno)) last = c;
        return last;
    }

    /** The org of the checked company's area (the registry's orgcode), else the checking org. */
    private static JsonObject attachOrg(Store st, JsonObject check) {
        JsonObject ent = st.find("fsuser", "id", Store.str(check, "fsuserid"));
        JsonObject org = ent == null ? null : st.find("org", "orgcode", Store.str(ent, "orgcode"));
        if (org == null) org = st.find("org", "id", Store.str(check, "orgid"));
        return org == null ? new JsonObject() : org;
    }

    /** The paging of one list of a reply: its own page parameter (page1..3) with rows. */
    static JsonObject paging(Request req, String pageKey) {
        JsonObject p = new JsonObject();
        p.addProperty("page", req.get(pageKey));
        p.addProperty("rows", req.get("rows"));
        return p;
    }
}
