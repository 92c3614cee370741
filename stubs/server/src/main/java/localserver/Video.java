package localserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Video supervision: enterprises' video permissions ("videoauth": userid, entname, regno, addr, orgcode,
 * online 0-4, videoauth); AI captures ("aicapture": userid, com = behaviour, zhptime, addr, picpath,
 * videopath) of the enterprises under AI cameras ("aifsuser": userid, entname, licno, addr, orgcode, daynum,
 * rectified). Data in seed-video.json.
 */
final class Video {
    private Video() {
    }

    static void register() {
        Routes.add("v1/videoauth/getAuthfsuserList", Routes::list, "videoauth", "Fb", "data");
        Routes.add("v1/videoauth/updateZfAuth", Video::updateAuth, "videoauth", "Fb", "data");
        Routes.add("v1/ai/getFsUser", Video::aiEnterprises, "aifsuser", "T", "listObject");
        Routes.add("v1/ai/getSpillegal", Video::aiCaptures, "aicapture", "S", "listObject");
        Routes.seed("seed-video.json");
    }

    /** Sets online and videoauth of the enterprise whose userid is posted. */
    static Object updateAuth(Request req, Routes.Route r) {
        JsonObject row = req.server.store.find(r.coll, "userid", req.get("userid"));
        if (row == null) return Routes.fail(r.family, "企业不存在");
        row.addProperty("online", req.get("online"));
        row.addProperty("videoauth", req.get("videoauth"));
        JsonObject reply = Routes.ok(r, null, 1);
        reply.addProperty("msg", "修改成功");
        return reply;
    }

    /** Enterprises under orgcode matching name (entname/licno) with their captures (of type, if sent). */
    static Object aiEnterprises(Request req, Routes.Route r) {
        Store st = req.server.store;
        String name = req.get("name"), type = req.get("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : st.underOrg(r.coll, req.get("orgcode"))) {
            if (!name.isEmpty() && !Store.str(e, "entname").contains(name) && !Store.str(e, "licno").contains(name)) continue;
            int n = 0;
            String last = "";
            for (JsonObject c : st.all("aicapture")) {
                if (!Store.str(c, "userid").equals(Store.str(e, "userid"))) continue;
                if (!type.isEmpty() && !Store.str(c, "com").equals(type)) continue;
                n++;
                if (Store.str(c, "zhptime").compareTo(last) > 0) last = Store.str(c, "zhptime");
            }
            if (!type.isEmpty() && n == 0) continue;
            JsonObject row = e.deepCopy();
            row.addProperty("zhpnum", n);
            row.addProperty("zhptime", last);
            rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /** One enterprise's captures, newest first, with status = whether it has rectified. */
    static Object aiCaptures(Request req, Routes.Route r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : req.server.store.all(r.coll)) {
            if (!Store.str(c, "userid").equals(req.get("userid"))) continue;
            JsonObject row = c.deepCopy();
            row.addProperty("picpath", req.url(Store.str(c, "picpath")));
            row.addProperty("videopath", req.url(Store.str(c, "videopath")));
            rows.add(row);
        }
        rows.sort((a, b) -> Store.str(b, "zhptime").compareTo(Store.str(a, "zhptime")));
        JsonObject ent = req.server.store.find("aifsuser", "userid", req.get("userid"));
        JsonObject reply = Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
        reply.addProperty("status", ent != null && "1".equals(Store.str(ent, "rectified")));
        return reply;
    }
}
