package localserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Random checks (双随机): the tasks drawn ("doutask"), each with its officers (personids, users) and its
 * enterprises (entids, the registry "fsuser"). A task waits on 接收任务 until received (receivedate),
 * then lists on 巡查任务; its enterprises list on 巡查企业. An enterprise's result is its latest check
 * of the task (an "entreview" row with sourcetype 1 and the task as ywid). Data in seed-random.json.
 */
final class RandomCheck {
    private RandomCheck() {
    }

    static void register() {
        Routes.add("v1/doustoChastic/taskList.do", RandomCheck::tasks, "doutask", "T", "listObject.data");
        Routes.add("v1/doustoChastic/companyList.do", RandomCheck::companies, "doutask", "T", "listObject.data");
        Routes.add("v1/doustoChastic/receiveTask.do", RandomCheck::receive, "doutask", "T", "listObject");
        Routes.add("v1/doustoChastic/taskDetail.do", RandomCheck::detail, "doutask", "T", "listObject");
        Routes.add("v1/doustoChastic/enterDetail.do", RandomCheck::detail, "doutask", "T", "listObject");
        Routes.add("v1/doustoChastic/recordList.do", RandomCheck::records, "doutask", "T", "listObject.data");
        Routes.seed("seed-random.json");
    }

    /** The user's (userid) tasks: listType "1" those still to receive, any other the received ones. */
    static Object tasks(Request req, Routes.Route r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : mine(req, r)) {
            if (req.get("listType").equals("1") == Store.str(t, "receivedate").isEmpty()) rows.add(t);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** The enterprises of the user's received tasks that lie in the area of orgcode. */
    static Object companies(Request req, Routes.Route r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : mine(req, r)) {
            if (!Store.str(t, "receivedate").isEmpty()) rows.addAll(enterprises(req.server.store, t, req.get("orgcode")));
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** Receives the task (taskid) once: {terminalExistFlag, message}, as the list shows the message. */
    static Object receive(Request req, Routes.Route r) {
        JsonObject task = req.server.store.find(r.coll, "id", req.get("taskid"));
        String refusal = task == null ? "任务不存在" : Store.str(task, "receivedate").isEmpty() ? "" : "该任务已被接收";
        if (!refusal.isEmpty()) {
            JsonObject o = Routes.fail(r.family, refusal);
            o.addProperty("message", refusal);
            return o;
        }
        synchronized (req.server.store) {
            task.addProperty("receivedate", Store.now());
        }
        JsonObject o = Routes.ok(r, null, 1);
        o.addProperty("message", "接收成功");
        return o;
    }

    /**
     * {doutaskList: {data: [task]}, dousEnterList, dousPeopleList}: the task (taskid), its enterprises
     * (only licensekey's when given) paged by page2, its officers paged by page1.
     */
    static Object detail(Request req, Routes.Route r) {
        Store st = req.server.store;
        JsonObject task = st.find(r.coll, "id", req.get("taskid"));
        if (task == null) return Routes.fail(r.family, "任务不存在");
        List<JsonObject> ents = new ArrayList<>();
        for (JsonObject e : enterprises(st, task, "")) {
            if (req.get("licensekey").isEmpty() || Store.str(e, "licensekey").equals(req.get("licensekey"))) ents.add(e);
        }
        List<JsonObject> people = new ArrayList<>();
        for (String id : ids(task, "personids")) {
            JsonObject u = st.find("user", "id", id);
            if (u == null) continue;
            JsonObject p = new JsonObject();
            p.add("id", u.get("id"));
            p.addProperty("personsname", Store.str(u, "realname"));
            p.addProperty("personcardno", Store.str(u, "empcode"));
            p.addProperty("personsunitname", orgname(st, "id", Store.str(u, "orgid")));
            people.add(p);
        }
        JsonObject taskList = new JsonObject();
        taskList.add("data", Store.array(Arrays.asList(task)));
        JsonObject o = new JsonObject();
        o.add("doutaskList", taskList);
        o.add("dousEnterList", Routes.page(ents, Flight.paging(req, "page2"), "dousEnterList.data"));
        o.add("dousPeopleList", Routes.page(people, Flight.paging(req, "page1"), "dousPeopleList.data"));
        return Routes.ok(r, o, ents.size());
    }

    /** The checked enterprises of the user's tasks (ifAll "1": of every task, in the area of orgcode), extParam searching name and licence. */
    static Object records(Request req, Routes.Route r) {
        boolean all = req.get("ifAll").equals("1");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : all ? req.server.store.all(r.coll) : mine(req, r)) {
            for (JsonObject e : enterprises(req.server.store, t, all ? req.get("orgcode") : "")) {
                if (Store.str(e, "result").isEmpty()) continue;
                if ((Store.str(e, "entname") + Store.str(e, "licensekey")).contains(req.get("extParam"))) rows.add(e);
            }
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    // ---- helpers ----

    /** The tasks that drew the user (userid) among their officers. */
    private static List<JsonObject> mine(Request req, Routes.Route r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : req.server.store.all(r.coll)) if (ids(t, "personids").contains(req.get("userid"))) out.add(t);
        return out;
    }

    /** The task's enterprises in the area of orgcode (all when empty), as the rows read them, with their latest check of the task. */
    private static List<JsonObject> enterprises(Store st, JsonObject task, String orgcode) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids(task, "entids")) {
            JsonObject e = st.find("fsuser", "id", id);
            if (e == null || !Store.str(e, "orgcode").startsWith(Store.orgPrefix(orgcode))) continue;
            JsonObject row = DailyCheck.enterprise(e);
            row.addProperty("fsuserid", Store.num(e, "id"));
            row.addProperty("licensekey", Store.str(e, "regno"));
            row.addProperty("unitname", orgname(st, "orgcode", Store.str(e, "orgcode")));
            row.add("doutaskid", task.get("id"));
            for (String k : new String[]{"taskname", "taskcode", "tasksetorgname", "tasksetdate", "begindate", "enddate", "receivedate", "devicetype"}) {
                row.addProperty(k, Store.str(task, k));
            }
            JsonObject last = null;
            for (JsonObject c : st.all("entreview")) {
                if (Store.str(c, "sourcetype").equals("1") && Store.str(c, "ywid").equals(Store.str(task, "id"))
                        && Store.str(c, "licno").equals(Store.str(e, "regno"))) last = c;
            }
            row.addProperty("result", last == null ? "" : result(Store.str(last, "handresult")));
            row.addProperty("chkdate", last == null ? "" : Store.str(last, "reviewtime"));
            row.addProperty("checkType", last == null ? "未检查" : "已检查");
            out.add(row);
        }
        return out;
    }

    /** A check's handling (1, 2, 3) in the words the screens switch on. */
    private static String result(String code) {
        switch (code) {
            case "1": return "通过";
            case "2": return "书面限期整改";
            case "3": return "食品生产经营者立即停止食品生产经营活动";
            default: return code;
        }
    }

    private static String orgname(Store st, String key, String value) {
        JsonObject org = st.find("org", key, value);
        return org == null ? "" : Store.str(org, "orgname");
    }

    private static List<String> ids(JsonObject row, String key) {
        return Arrays.asList(Store.str(row, key).split(","));
    }
}
