package localserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part routes: quality-inspection reports (质检报告) of the enterprises, listed by audit state (auditstate 1
 * 未审核, 2 通过, 3 锁定/不通过, 4 复核) and reviewed. Both review screens (the report's and the licence's)
 * post the same fields. Data in seed-quality.json.
 */
final class Quality {
    private static final String[] SEARCHED = {"mdsename", "licno", "entname", "barcode"};

    private Quality() {
    }

    static void register() {
        Routes.add("v1/quality/getQualitylist.do", Quality::reports, "quality", "T", "listObject");
        Routes.add("v1/quality/auduitQuality.do", Quality::audit, "quality", "T", "");
        Routes.seed("seed-quality.json");
    }

    /**
     * A tab's reports (auditstate) of the area (orgcode); the one search text arrives as mdsename, licno and
     * licname and matches the food, the report number, the enterprise (the box's hint: 品名/质检编号/企业名称) or the
     * food's barcode (a list reloads a scan's code as that text alone); a scanned code, sent as that text and as
     * barcode, matches the food's barcode. Each picpath is a URL.
     */
    static Object reports(Request req, Routes.Route r) {
        String text = req.get("mdsename"), barcode = req.get("barcode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.server.store.underOrg(r.coll, req.get("orgcode"))) {
            if (!Store.str(row, "auditstate").equals(req.get("auditstate"))) continue;
            if (!barcode.isEmpty() && !Store.str(row, "barcode").equals(barcode)) continue;
            boolean found = text.isEmpty() || !barcode.isEmpty();
            for (String f : SEARCHED) found |= Store.str(row, f).contains(text);
            if (!found) continue;
            JsonObject c = row.deepCopy();
            c.addProperty("picpath", req.urls(Store.str(row, "picpath")));
            rows.add(c);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** The review of a report (id): its state (2 通过, 3 不通过), the opinion, the date and the reviewer. */
    static Object audit(Request req, Routes.Route r) {
        JsonObject row = req.server.store.find(r.coll, "id", req.get("id"));
        if (row == null) return Routes.fail(r.family, "报告不存在");
        String state = req.get("auditstate");
        if (!state.equals("2") && !state.equals("3")) return Routes.fail(r.family, "审核状态无效");
        synchronized (req.server.store) {
            for (String k : new String[]{"auditstate", "audcontext", "auditdate", "auditusername"}) row.addProperty(k, req.get(k));
        }
        JsonObject reply = Routes.ok(r, null, 1);
        reply.addProperty("errMessage", state.equals("2") ? "审核通过" : "审核不通过");
        return reply;
    }
}
