package localserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Exams (考试管理): the enterprises whose staff took exams ("exament", result feedback, type 101) and
 * the closed-book exam results ("examclosed", type 102). Replies are {flag, msg, data}.
 * Data in seed-exam.json.
 */
final class Exam {
    private Exam() {
    }

    static void register() {
        Routes.add("v1/exam/getEnttypeList", Exam::list, "exament", "F", "data");
        Routes.add("v1/exam/getClosedList", Exam::list, "examclosed", "F", "data");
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
}
