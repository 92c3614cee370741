package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part routes: Yunnan's monitoring video, the older workshop list and the self-check review.
 * Enterprises under video ("monitorent": userid, entname, regno, orgcode, addr, fuserenttype, credlevel,
 * platetype, attr1 = picture, the licence fields of the detail, safe[] and fzrs[] = staff with photos) and
 * their cameras ("monitorcam": regno, attr2 = camera name, ipoutaddress = stream path). Data in
 * seed-monitor.json. The self-check review calls v1/ai/getFsUser, served by Video.
 */
final class Monitor {
    private Monitor() {
    }

    static void register() {
        Routes.add("v1/monitorvideo/getAreatree.do", Monitor::areas, "org", "T", "listObject");
        Routes.add("v1/monitorvideo/video.do", Monitor::monitored, "monitorent", "T", "listObject");
        Routes.add("v1/entinfo/get.do", Monitor::detail, "monitorent", "T", "");
        Routes.add("v1/monitorvideo/getfsvidoList.do", Monitor::workshops, "monitorent", "T", "listObject");
        Routes.add("v1/monitorvideo/getdetail.do", Monitor::detail, "monitorent", "T", "");
        Routes.add("v1/monitorvideo/getvidoList.do", Monitor::cameras, "monitorcam", "T", "listObject");
        Routes.seed("seed-monitor.json");
    }

    /** The areas below the org of orgcode, each with its own lower areas; id is the area's code. */
    static Object areas(Request req, Routes.Route r) {
        JsonObject org = req.server.store.find(r.coll, "orgcode", req.get("orgcode"));
        if (org == null) return Routes.fail(r.family, "机构不存在");
        JsonArray list = below(req.server.store, Store.str(org, "id"));
        return Routes.ok(r, list, list.size());
    }

    private static JsonArray below(Store st, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject o : st.all("org")) {
            if (!Store.str(o, "parentid").equals(parentId)) continue;
            JsonObject area = new JsonObject();
            area.addProperty("id", Integer.parseInt(Store.str(o, "orgcode")));
            area.addProperty("name", Store.str(o, "areaname"));
            area.add("lowerList", below(st, Store.str(o, "id")));
            out.add(area);
        }
        return out;
    }

    /** Enterprises of the area matching entname or licno (regno), with their cameras' streams and names joined by commas. */
    static Object monitored(Request req, Routes.Route r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : matching(req, r, req.get("licno").trim())) {
            JsonObject row = lean(e);
            StringBuilder paths = new StringBuilder(), names = new StringBuilder();
            for (JsonObject c : camerasOf(req, Store.str(e, "regno"))) {
                paths.append(paths.length() > 0 ? "," : "").append(Store.str(c, "ipoutaddress"));
                names.append(names.length() > 0 ? "," : "").append(Store.str(c, "attr2"));
            }
            row.addProperty("fuseraddr", Store.str(e, "addr"));
            row.addProperty("ipoutaddress", paths.toString());
            row.addProperty("addr", names.toString());
            rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** The older workshop list: enterprises of one scene (platetype) matching entname or regno. */
    static Object workshops(Request req, Routes.Route r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : matching(req, r, req.get("regno").trim())) {
            if (!Store.str(e, "platetype").equals(req.get("platetype"))) continue;
            JsonObject row = lean(e);
            row.addProperty("attr1", req.url(Store.str(e, "attr1")));
            rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    private static List<JsonObject> matching(Request req, Routes.Route r, String regno) {
        String name = req.get("entname").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : req.server.store.underOrg(r.coll, req.get("orgcode"))) {
            if (Store.str(e, "entname").contains(name) && Store.str(e, "regno").contains(regno)) rows.add(e);
        }
        return rows;
    }

    /** An enterprise's licence detail (by licno or regno) with its food-safety staff and responsible persons. */
    static Object detail(Request req, Routes.Route r) {
        String regno = req.get("licno").isEmpty() ? req.get("regno") : req.get("licno");
        JsonObject e = req.server.store.find(r.coll, "regno", regno);
        if (e == null) return Routes.fail(r.family, "未查询到该企业");
        JsonObject info = lean(e);
        info.addProperty("licno", regno);
        JsonObject reply = Routes.ok(r, null, 1);
        reply.add("entinfo", info);
        reply.add("safe", e.has("safe") ? e.get("safe") : new JsonArray());
        // the older workshop page (getdetail.do) loads a responsible person's photo as given: its URL;
        // the monitoring detail (entinfo/get.do) puts the server root before the stored path
        reply.add("fzr", r.path.equals("v1/monitorvideo/getdetail.do") ? req.urls(e.getAsJsonArray("fzrs"), "picpath")
                : e.has("fzrs") ? e.get("fzrs") : new JsonArray());
        return reply;
    }

    /** The cameras of the enterprise of regno with their stream URLs. */
    static Object cameras(Request req, Routes.Route r) {
        List<JsonObject> rows = camerasOf(req, req.get("regno"));
        JsonObject reply = Routes.ok(r, Store.array(rows), rows.size());
        reply.addProperty("videocount", rows.size());
        return reply;
    }

    private static List<JsonObject> camerasOf(Request req, String regno) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : req.server.store.all("monitorcam")) {
            if (!Store.str(c, "regno").equals(regno)) continue;
            JsonObject row = c.deepCopy();
            row.addProperty("ipoutaddress", req.url(Store.str(c, "ipoutaddress")));
            rows.add(row);
        }
        return rows;
    }

    /** The record without its staff lists. */
    private static JsonObject lean(JsonObject e) {
        JsonObject row = e.deepCopy();
        row.remove("safe");
        row.remove("fzrs");
        return row;
    }
}
