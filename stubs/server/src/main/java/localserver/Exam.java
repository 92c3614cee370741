package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Exams (考试管理): the enterprises whose staff took exams ("exament", result feedback, type 101) and
 * the closed-book exam results ("examclosed", type 102). Replies are {flag, msg, data}.
 * Exam papers issued to an enterprise ("exampaper": examid = id, examstatus "0" open / "1" taken,
 * ispass "1"/"0") and the answers of the taken ones ("examresult": per examid, the three question
 * lists, attr1 1 right / 2 wrong). Officers come from "lawer" (getLawerList is served by JxFun).
 * Data in seed-exam.json.
 */
final class Exam {
    private Exam() {
    }

    static void register() {
        Routes.add("v1/exam/getEnttypeList", Exam::list, "exament", "F", "data");
        Routes.add("v1/exam/getClosedList", Exam::list, "examclosed", "F", "data");
        Routes.add("v1/exam/getExamEntList", Exam::enterprises, "exament", "F", "data");
        Routes.add("v1/exam/addCcSpexampaper", Exam::issue, "exampaper", "F", "data");
        Routes.add("v1/exam/addXfSpexampaper", Exam::issue, "exampaper", "F", "data");
        Routes.add("v1/exam/add", Exam::issue, "exampaper", "Fb", "data");
        Routes.add("v1/exam/getSpexampaperList", Exam::papers, "exampaper", "F", "data");
        Routes.add("v1/exam/getSpexampaperDetail", Exam::paper, "exampaper", "F", "data");
        Routes.add("v1/exam/getResultDetail", Exam::result, "examresult", "F", "data");
        Routes.add("v1/exam/getResultfeedback", Exam::feedback, "exampaper", "F", "data");
        Routes.seed("seed-exam.json");
    }

    /** Rows under the area (orgid, an org code), by the text filters that are given; newest exam first. */
    static Object list(Request req, Routes.Route r) {
        List<JsonObject> rows = new ArrayList<>();
        String org = Store.orgPrefix(req.get("orgid"));
        for (JsonObject e : req.server.store.all(r.coll)) {
            if (!Store.str(e, "orgcode").startsWith(org)) continue;
            if (!contains(e, req, "entname") || !contains(e, req, "examinationname") || !contains(e, req, "number")
                    || !contains(e, req, "examiners") || !contains(e, req, "idcardno")) continue;
            if (Store.str(e, "examinationtime").compareTo(req.get("starttime")) < 0) continue;
            rows.add(e);
        }
        rows.sort((a, b) -> Store.str(b, "examinationtime").compareTo(Store.str(a, "examinationtime")));
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    private static boolean contains(JsonObject row, Request req, String key) {
        return Store.str(row, key).contains(req.get(key));
    }

    /** Enterprises under orgcode by name, each with the status of its latest paper of examtype (ispass -1: none taken). */
    static Object enterprises(Request req, Routes.Route r) {
        List<JsonObject> rows = new ArrayList<>();
        String org = Store.orgPrefix(req.get("orgcode"));
        for (JsonObject e : req.server.store.all(r.coll)) {
            if (!Store.str(e, "orgcode").startsWith(org) || !contains(e, req, "entname")) continue;
            JsonObject row = e.deepCopy();
            row.addProperty("ispass", -1);
            for (JsonObject p : req.server.store.all("exampaper")) {
                if (!Store.str(p, "userid").equals(Store.str(e, "userid")) || !Store.str(p, "examtype").equals(req.get("examtype"))) continue;
                boolean taken = Store.str(p, "examstatus").equals("1");
                row.addProperty("lastexamtime", Store.str(p, taken ? "exametime" : "createdate"));
                row.addProperty("ispass", taken ? Store.num(p, "ispass") : -1);
            }
            if (!req.get("ispass").isEmpty() && !req.get("ispass").equals(Store.str(row, "ispass"))) continue;
            rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** Issues a paper to the enterprise (userid): type 1 from addCcSpexampaper and add (its paperid goes in the QR code), 2 from addXf. */
    static Object issue(Request req, Routes.Route r) {
        JsonObject ent = req.server.store.find("exament", "userid", req.get("userid"));
        if (ent == null) return Routes.fail(r.family, "考试企业不存在");
        JsonObject paper = req.params.deepCopy();
        for (String k : Store.NOT_FILTERS) paper.remove(k);
        paper.addProperty("examtype", req.path.endsWith("addXfSpexampaper") ? "2" : "1");
        paper.addProperty("regno", Store.str(ent, "regno"));
        paper.addProperty("examstatus", "0");
        paper.addProperty("ispass", "");
        paper.addProperty("createdate", Store.now());
        if (req.get("orgcode").isEmpty()) {
            JsonObject user = req.server.store.find("user", "username", req.get("loginname"));
            JsonObject org = user == null ? null : req.server.store.find("org", "orgcode", Store.str(user, "orgcode"));
            paper.addProperty("orgcode", org == null ? Store.str(ent, "orgcode") : Store.str(org, "orgcode"));
            paper.addProperty("orgname", org == null ? Store.str(ent, "orgname") : Store.str(org, "orgname"));
        }
        JsonObject saved = req.server.store.save(r.coll, paper);
        synchronized (req.server.store) {
            saved.addProperty("examid", Store.str(saved, "id"));
            saved.addProperty("paperid", Store.str(saved, "id"));
        }
        return Routes.ok(r, saved, 1);
    }

    /** Papers in the area (orgcode) by enterprise name, status, result and type; newest first, ten a page. */
    static Object papers(Request req, Routes.Route r) {
        List<JsonObject> rows = new ArrayList<>();
        String org = Store.orgPrefix(req.get("orgcode"));
        for (JsonObject p : req.server.store.all(r.coll)) {
            if (!Store.str(p, "orgcode").startsWith(org) || !contains(p, req, "entname")) continue;
            if (!same(p, req, "examstatus") || !same(p, req, "ispass") || !same(p, req, "examtype")) continue;
            rows.add(0, p);
        }
        JsonObject paging = req.params.deepCopy();
        paging.addProperty("rows", 10);
        return Routes.ok(r, Routes.page(rows, paging, r.key), rows.size());
    }

    static Object paper(Request req, Routes.Route r) {
        JsonObject p = req.server.store.find(r.coll, "examid", req.get("examid"));
        return p == null ? Routes.fail(r.family, "考试不存在") : Routes.ok(r, p, 1);
    }

    /** A taken paper's answers with the counts worked out from them (attr1 1 = right). */
    static Object result(Request req, Routes.Route r) {
        JsonObject p = req.server.store.find("exampaper", "examid", req.get("examid"));
        JsonObject answers = req.server.store.find(r.coll, "examid", req.get("examid"));
        if (p == null || answers == null) return Routes.fail(r.family, "考试结果不存在");
        JsonObject o = answers.deepCopy();
        for (String k : new String[]{"entname", "examtype", "examername", "starttime", "endtime", "score"}) o.add(k, p.get(k));
        o.addProperty("ispass", Store.str(p, "ispass").equals("1") ? "合格" : "不合格");
        int total = 0, right = 0;
        String[][] groups = {{"singlenumslist", "single"}, {"multnumlistlist", "multnum"}, {"judgenumslist", "judge"}};
        for (String[] g : groups) {
            JsonArray list = o.has(g[0]) ? o.getAsJsonArray(g[0]) : new JsonArray();
            int n = 0;
            for (JsonElement q : list) if (Store.num(q.getAsJsonObject(), "attr1") == 1) n++;
            o.addProperty(g[1] + "cout", list.size());
            o.addProperty(g[1] + "rightcout", n);
            total += list.size();
            right += n;
        }
        o.addProperty("totalcout", total);
        o.addProperty("rightcout", right);
        return Routes.ok(r, o, 1);
    }

    /** An enterprise's (userid) papers as results, with its pass rate and staff count. */
    static Object feedback(Request req, Routes.Route r) {
        JsonObject ent = req.server.store.find("exament", "userid", req.get("userid"));
        if (ent == null) return Routes.fail(r.family, "企业不存在");
        List<JsonObject> rows = new ArrayList<>();
        int taken = 0, passed = 0;
        for (JsonObject p : req.server.store.all(r.coll)) {
            if (!Store.str(p, "userid").equals(req.get("userid"))) continue;
            boolean done = Store.str(p, "examstatus").equals("1");
            String state = !done ? "待考" : Store.str(p, "ispass").equals("1") ? "合格" : "不合格";
            if (done) taken++;
            if (state.equals("合格")) passed++;
            String code = !done ? "2" : Store.str(p, "ispass");
            if (!req.get("ispass").isEmpty() && !req.get("ispass").equals(code)) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"entname", "regno", "examtitle", "examiners", "starttime", "score"}) row.add(k, p.get(k));
            row.addProperty("id", Store.str(p, "examid"));
            row.addProperty("ispass", state);
            rows.add(row);
        }
        JsonObject reply = Routes.ok(r, Store.array(rows), rows.size());
        reply.addProperty("qualified", taken == 0 ? "0%" : passed * 100 / taken + "%");
        reply.addProperty("number", Store.str(ent, "number"));
        return reply;
    }

    private static boolean same(JsonObject row, Request req, String key) {
        return req.get(key).isEmpty() || req.get(key).equals(Store.str(row, key));
    }
}
