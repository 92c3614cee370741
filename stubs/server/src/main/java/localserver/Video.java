package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Video supervision: enterprises' video permissions ("videoauth": userid, entname, regno, addr, orgcode,
 * online 0-4, videoauth); AI captures ("aicapture": userid, com = behaviour, zhptime, addr, picpath,
 * videopath) of the enterprises under AI cameras ("aifsuser": userid, entname, licno, addr, orgcode, daynum,
 * rectified). Video-supervised enterprises by scene ("mclz": uid, userid, entname, platetype 1 workshop, 2 storage,
 * 3 kitchen, 8 campus, 9 off-campus catering, isbig, orgcode, suserlic[]), their cameras ("mclzvideo": id, userid,
 * serialnumber, online) and, by the enterprise's userid, its comments and complaints ("mclzeval"), staff health
 * certificates ("mclzstaff"), dishes ("mclzmenu"), purchases ("mclzbuy"), sales ("mclzsale") and offers ("mclzoffer").
 * Data in seed-video.json.
 */
final class Video {
    private Video() {
    }

    static void register() {
        Routes.add("v1/videoauth/getAuthfsuserList", Routes::list, "videoauth", "Fb", "data");
        Routes.add("v1/videoauth/updateZfAuth", Video::updateAuth, "videoauth", "Fb", "data");
        Routes.add("v1/ai/getFsUser", Video::aiEnterprises, "aifsuser", "T", "listObject");
        Routes.add("v1/ai/getAiRectification", Video::aiEnterprises, "aifsuser", "T", "listObject");
        Routes.add("v1/ai/getSpillegal", Video::aiCaptures, "aicapture", "S", "listObject");
        // v1/law/fsUserlist is registered by Review and served by fsUserlist
        Routes.add("v1/fsuser/fsuserdetail", Video::shopDetail, "mclz", "F", "data");
        Routes.add("v1/video/detail", Video::stream, "mclzvideo", "F", "data");
        Routes.add("v1/law/videoRecordsdetail", Video::records, "mclzvideo", "SU", "data");
        Routes.add("v1/video/updateLiulan.do", Video::updateCounts, "mclz", "F", "");
        Routes.add("v1/evaluation/addEvalt.do", Video::evaluate, "mclzeval", "F", "data");
        Routes.add("v1/evaluation/getEvalts.do", Video::ofShop, "mclzeval", "F", "data");
        Routes.add("v1/fsuser/spevaluationdtodetail", Video::ofShop, "mclzeval", "F", "data");
        Routes.add("v1/fsuser/reemployeedetail", Video::ofShop, "mclzstaff", "F", "data");
        Routes.add("v1/fsuser/spmenusdetail", Video::ofShop, "mclzmenu", "F", "data");
        Routes.add("v1/fsuser/sscriteriaentitydetail", Video::ofShop, "mclzbuy", "F", "data");
        Routes.add("v1/fsuser/SalesManagement", Video::ofShop, "mclzsale", "F", "data");
        Routes.add("v1/fsuser/sppreferentialdetail", Video::ofShop, "mclzoffer", "F", "data");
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

    /**
     * Enterprises under orgcode matching name (entname/licno) with their captures (of type, if sent);
     * getAiRectification gives only those that have rectified (their feedback to confirm).
     */
    static Object aiEnterprises(Request req, Routes.Route r) {
        Store st = req.server.store;
        String name = req.get("name"), type = req.get("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : st.underOrg(r.coll, req.get("orgcode"))) {
            if (!name.isEmpty() && !Store.str(e, "entname").contains(name) && !Store.str(e, "licno").contains(name)) continue;
            if (r.path.endsWith("getAiRectification") && !"1".equals(Store.str(e, "rectified"))) continue;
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

    // ---- video-supervised enterprises (bright kitchens and the other scenes) ----

    /** One path, two screens: with platetype the enterprises of a video scene, without it Review's food-safety index. */
    static Object fsUserlist(Request req, Routes.Route r) {
        return req.get("platetype").isEmpty() ? Review.indexList(req, r) : sceneList(req);
    }

    /**
     * Enterprises of scene platetype in the area (orgcode) whose name or registration number holds namenumber
     * (isBig 1 or 2: of that size only), with the figures of all of them: enterprises, those with cameras
     * (access rate), cameras and the share online.
     */
    private static Object sceneList(Request req) {
        Store st = req.server.store;
        String text = req.get("namenumber"), size = req.get("isBig");
        List<JsonObject> rows = new ArrayList<>();
        int withCamera = 0, cameras = 0, online = 0;
        for (JsonObject e : st.underOrg("mclz", req.get("orgcode"))) {
            if (!Store.str(e, "platetype").equals(req.get("platetype"))) continue;
            if (!Store.str(e, "entname").contains(text) && !Store.str(e, "regno").contains(text)) continue;
            if (!size.isEmpty() && !size.equals("0") && !Store.str(e, "isbig").equals(size)) continue;
            List<JsonObject> cams = videosOf(st, e);
            int on = 0;
            for (JsonObject v : cams) on += Store.num(v, "online");
            withCamera += cams.isEmpty() ? 0 : 1;
            cameras += cams.size();
            online += on;
            JsonObject row = shop(req, e);
            row.addProperty("isopen", on > 0 ? "1" : "0");
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("flag", true);
        o.addProperty("msg", rows.isEmpty() ? "企业不存在" : "没有更多企业");
        o.addProperty("qyTotalNum", rows.size());
        o.addProperty("jrTotalNum", withCamera);
        o.addProperty("jrRate", rows.isEmpty() ? 0 : withCamera * 100.0 / rows.size());
        o.addProperty("devTotalNum", cameras);
        o.addProperty("tmcjzxl", cameras == 0 ? 0 : online * 100.0 / cameras);
        o.add("data", Routes.page(rows, req.params, "data"));
        return o;
    }

    /** The enterprise as the list and the detail show it: picture URL, comment count (pjcs) and score. */
    private static JsonObject shop(Request req, JsonObject e) {
        JsonObject row = e.deepCopy();
        row.addProperty("picpath", req.url(Store.str(e, "picpath")));
        row.addProperty("pjcs", evaluationsOf(req.server.store, Store.str(e, "userid")).size());
        row.add("zongfen", e.get("zhdf"));
        return row;
    }

    private static List<JsonObject> videosOf(Store st, JsonObject e) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : st.all("mclzvideo")) if (Store.str(v, "userid").equals(Store.str(e, "userid"))) out.add(v);
        return out;
    }

    private static List<JsonObject> evaluationsOf(Store st, String userid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.all("mclzeval")) if (Store.str(c, "userid").equals(userid)) out.add(c);
        out.sort((a, b) -> Store.str(b, "createtime").compareTo(Store.str(a, "createtime")));
        return out;
    }

    /** The enterprise of uuid with its cameras (videolist) and licence pictures. */
    static Object shopDetail(Request req, Routes.Route r) {
        JsonObject e = req.server.store.find(r.coll, "uid", req.get("uuid"));
        if (e == null) return Routes.fail(r.family, "企业不存在");
        JsonObject row = shop(req, e);
        JsonArray videos = new JsonArray();
        for (JsonObject v : videosOf(req.server.store, e)) {
            JsonObject c = v.deepCopy();
            c.addProperty("videopic", req.url(Store.str(v, "videopic")));
            videos.add(c);
        }
        row.add("videolist", videos);
        row.add("suserlic", req.urls(e.getAsJsonArray("suserlic"), "picpath"));
        return Routes.ok(r, row, 1);
    }

    /** The stream of camera videoid in the protocol asked (type rtmp, else HLS); an offline camera has none. */
    static Object stream(Request req, Routes.Route r) {
        JsonObject v = req.server.store.find(r.coll, "id", req.get("videoid"));
        if (v == null) return Routes.fail(r.family, "设备不存在");
        JsonArray data = new JsonArray();
        if (Store.num(v, "online") == 1) {
            JsonObject c = v.deepCopy();
            String serial = Store.str(v, "serialnumber");
            c.addProperty("ipoutaddress", req.get("type").equals("rtmp")
                    ? "rtmp://" + req.host + "/live/" + serial : req.url("live/" + serial + ".m3u8"));
            data.add(c);
        }
        return Routes.ok(r, data, data.size());
    }

    /**
     * Recordings of camera videoid between startTime and endTime: the recorder keeps one file an hour while the
     * camera is online, 10 a page (pageNum).
     */
    static Object records(Request req, Routes.Route r) throws ParseException {
        JsonObject v = req.server.store.find(r.coll, "id", req.get("videoid"));
        if (v == null) return Routes.fail(r.family, "设备不存在");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar at = Calendar.getInstance();
        at.setTime(f.parse(req.get("startTime")));
        at.set(Calendar.MINUTE, 0);
        at.set(Calendar.SECOND, 0);
        long end = f.parse(req.get("endTime")).getTime();
        List<JsonObject> rows = new ArrayList<>();
        while (Store.num(v, "online") == 1 && at.getTimeInMillis() < end) {
            JsonObject rec = new JsonObject();
            rec.addProperty("startTime", f.format(at.getTime()));
            rec.addProperty("url", req.url("record/" + Store.str(v, "serialnumber") + "/"
                    + new SimpleDateFormat("yyyyMMddHH").format(at.getTime()) + ".mp4"));
            at.add(Calendar.HOUR_OF_DAY, 1);
            rec.addProperty("endTime", f.format(at.getTime()));
            rec.addProperty("fileFormat", "mp4");
            rows.add(rec);
        }
        int page = Math.max(1, Store.num(req.params, "pageNum"));
        JsonObject p = new JsonObject();
        p.addProperty("page", page);
        p.addProperty("rows", 10);
        JsonObject data = new JsonObject();
        data.addProperty("pageNum", page);
        data.addProperty("pageSize", 10);
        data.addProperty("totalCount", rows.size());
        data.addProperty("pageCount", (rows.size() + 9) / 10);
        data.add("records", Routes.page(rows, p, "records"));
        return Routes.ok(r, data, rows.size());
    }

    /** type 1 a visit, 3 a like, 5 a like taken back (of enterprise userid id), 4 a like of camera id. */
    static Object updateCounts(Request req, Routes.Route r) {
        String type = req.get("type");
        JsonObject row = req.server.store.find(type.equals("4") ? "mclzvideo" : r.coll,
                type.equals("4") ? "id" : "userid", req.get("id"));
        if (row == null) return Routes.fail(r.family, "记录不存在");
        String field = type.equals("1") ? "liulan" : "dianzan";
        synchronized (req.server.store) {
            row.addProperty(field, Math.max(0, Store.num(row, field) + (type.equals("5") ? -1 : 1)));
        }
        return Routes.ok(r, null, 1);
    }

    /** A comment or complaint (jsonStr: userid of the enterprise, comment, picpath, optid, optname, pingfen). */
    static Object evaluate(Request req, Routes.Route r) {
        if (req.server.store.find("mclz", "userid", req.get("userid")) == null) return Routes.fail(r.family, "企业不存在");
        return Routes.save(req, r);
    }

    /**
     * Rows of the enterprise given by uuid (or userid), a page at a time; comments newest first with their
     * pictures as URLs.
     */
    static Object ofShop(Request req, Routes.Route r) {
        JsonObject e = req.get("uuid").isEmpty() ? req.server.store.find("mclz", "userid", req.get("userid"))
                : req.server.store.find("mclz", "uid", req.get("uuid"));
        if (e == null) return Routes.fail(r.family, "企业不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : r.coll.equals("mclzeval") ? evaluationsOf(req.server.store, Store.str(e, "userid"))
                : req.server.store.all(r.coll)) {
            if (!Store.str(row, "userid").equals(Store.str(e, "userid"))) continue;
            JsonObject c = row.deepCopy();
            for (String k : new String[]{"picpath", "healthpic", "userpicpath"}) {
                if (Store.str(row, k).isEmpty()) continue;
                c.addProperty(k, req.urls(Store.str(row, k)));
            }
            rows.add(c);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }
}
