package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The route table: one row per canonical path (LocalServer.normalise) naming the operation, the
 * collection, the envelope family (the reply shape, see ok and fail) and the key the payload goes
 * under. Adding a route is one add(...) line.
 */
final class Routes {
    interface Op {
        /** A JsonElement is sent as JSON, anything else as plain text. */
        Object run(Request req, Route route) throws Exception;
    }

    static final class Route {
        final String path, coll, family, key;
        final Op op;

        Route(String path, Op op, String coll, String family, String key) {
            this.path = path;
            this.op = op;
            this.coll = coll;
            this.family = family;
            this.key = key;
        }
    }

    static final Map<String, Route> TABLE = new HashMap<>();
    /** Seed files of the parts, loaded after seed.json. */
    static final List<String> SEEDS = new ArrayList<>();

    /**
     * family: T, F (int flag), Fb (boolean flag), G, S, SU, C, D, TK or RAW. key: where the payload
     * goes ("listObject", "data", "rows"...); "listObject.list" puts a paged object
     * {list, total, totalPage, pageSize, PageSize, index} under listObject.
     */
    static void add(String path, Op op, String coll, String family, String key) {
        TABLE.put(path, new Route(path, op, coll, family, key));
    }

    /** A path that several parts call: the first part that registers it serves it. */
    static void shared(String path, Op op, String coll, String family, String key) {
        if (!TABLE.containsKey(path)) add(path, op, coll, family, key);
    }

    /** A part's own seed file (beside seed.json). */
    static void seed(String file) {
        SEEDS.add(file);
    }

    static {
        // login, version check, token
        add("Mobile/userLogin.do", Special::login, "user", "T", "listObject");
        add("Mobile/checkVersion.do", Special::checkVersion, "appversion", "T", "listObject");
        add("pubuser/getToken.do", Special::tokenCheck, "user", "C", "data");
        // main screen: push to-dos and the desktop header figures
        add("v1/dealt/getDealList.do", Special::pushList, "push", "T", "listObject");
        add("v1/push/readTask.do", Special::readTask, "push", "T", "listObject");
        add("v1/desktop/accountInfo.do", Special::accountInfo, "fsuser", "T", "listObject");
        add("v1/desktop/coldchainAccountInfo.do", Special::coldchainAccountInfo, "fsuser", "T", "listObject");
        // shared uploaders (each answers in its family's reply); files are served back under upload/licpic/
        add("file/imageUpload.do", Routes::upload, "file", "S", "msg");
        add("pub/file/fileuploader.do", Routes::upload, "file", "RAW", "");
        // each part of the app registers its routes (and seed file) in a class of its own, one line here
        Review.register();
        DailyCheck.register();
        Records.register();
        Main6.register();
        JxFun.register();
        Flight.register();
        Docs.register();
        ColdChain.register();
        MapTab.register();
        Takeout.register();
        PatrolScore.register();
        Exam.register();
        Video.register();
        Rural.register();
        Monitor.register();
        Dinner.register();
        Safety.register();
        Control.register();
        Supervision.register();
        FarmLot.register();
        Account.register();
        Vendors.register();
        RandomCheck.register();
        Quality.register();
    }

    private Routes() {
    }

    // ---- generic operations ----

    static Object list(Request req, Route r) {
        List<JsonObject> rows = req.server.store.filter(r.coll, req.params);
        return wrap(r, page(rows, req.params, r.key), rows.size());
    }

    static Object detail(Request req, Route r) {
        List<JsonObject> rows = req.server.store.filter(r.coll, req.params);
        if (rows.isEmpty()) return fail(r.family, "记录不存在");
        return wrap(r, rows.get(0), 1);
    }

    static Object save(Request req, Route r) {
        JsonObject record = req.params.deepCopy();
        for (String k : Store.NOT_FILTERS) record.remove(k);
        JsonObject saved = req.server.store.save(r.coll, record);
        if (r.family.equals("RAW")) return saved;
        JsonObject reply = ok(r, saved, 1);
        reply.add("id", saved.get("id"));
        return reply;
    }

    static Object delete(Request req, Route r) {
        String ids = req.get("ids").isEmpty() ? req.get("id") : req.get("ids");
        int n = req.server.store.delete(r.coll, new HashSet<>(Arrays.asList(ids.split(","))));
        return n > 0 ? ok(r, null, n) : fail(r.family, "记录不存在");
    }

    static Object count(Request req, Route r) {
        int n = req.server.store.filter(r.coll, req.params).size();
        return wrap(r, new com.google.gson.JsonPrimitive(n), n);
    }

    /** Stores every file part (Request did) and answers in the route's upload style; fileUrl/docUrl: the stored path, which the app puts after the server root. */
    static Object upload(Request req, Route r) {
        if (req.files.isEmpty()) return fail(r.family, "没有文件");
        JsonObject first = req.files.get(0);
        if (r.family.equals("RAW")) return Store.str(first, "name");
        JsonObject reply = ok(r, null, req.files.size());
        StringBuilder paths = new StringBuilder();
        for (JsonObject f : req.files) paths.append(paths.length() > 0 ? "," : "").append(Store.str(f, "path"));
        reply.addProperty("msg", r.family.equals("S") ? paths.toString() : "");
        reply.addProperty("fileUrl", Store.str(first, "path"));
        reply.addProperty("docUrl", Store.str(first, "path"));
        reply.addProperty("docName", Store.str(first, "name"));
        reply.addProperty("realName", Store.str(first, "realName"));
        reply.addProperty("busi", req.get("busi"));
        return reply;
    }

    // ---- paging and envelopes ----

    /** Cuts one page (page/rows, currentPage/size, pageNo/pageSize, pageno/pagesize, page1..3 + rows). */
    static JsonElement page(List<JsonObject> rows, JsonObject p, String key) {
        int page = firstInt(p, "page", "currentPage", "pageNo", "pageno", "pageIndex", "page1", "page2", "page3");
        int size = firstInt(p, "rows", "size", "pageSize", "pagesize");
        List<JsonObject> cut = rows;
        if (size > 0) {
            int from = Math.min(rows.size(), (Math.max(page, 1) - 1) * size);
            cut = rows.subList(from, Math.min(rows.size(), from + size));
        }
        JsonArray array = Store.array(cut);
        int dot = key.indexOf('.');
        if (dot < 0) return array;
        JsonObject paged = new JsonObject();
        int per = size > 0 ? size : Math.max(rows.size(), 1);
        paged.add(key.substring(dot + 1), array);
        paged.addProperty("total", rows.size());
        paged.addProperty("totalPage", (rows.size() + per - 1) / per);
        paged.addProperty("pageSize", per);
        paged.addProperty("PageSize", per);
        paged.addProperty("index", Math.max(page, 1));
        return paged;
    }

    private static int firstInt(JsonObject p, String... keys) {
        for (String k : keys) {
            try {
                if (!Store.str(p, k).isEmpty()) return Integer.parseInt(Store.str(p, k).trim());
            } catch (NumberFormatException ignored) {
                // not a number: try the next name
            }
        }
        return 0;
    }

    /** RAW routes answer the bare payload; the others wrap it in their family's envelope. */
    static JsonElement wrap(Route r, JsonElement payload, int total) {
        return r.family.equals("RAW") ? payload : ok(r, payload, total);
    }

    /** The success envelope of the route's family with the payload under its key (outer part of "a.b"). */
    static JsonObject ok(Route r, JsonElement payload, int total) {
        JsonObject o = new JsonObject();
        switch (r.family) {
            case "T":
                o.addProperty("terminalExistFlag", true);
                o.addProperty("errMessage", "");
                o.addProperty("code", 200);
                o.addProperty("message", "");
                o.addProperty("msg", "");
                break;
            case "F": o.addProperty("flag", 1); o.addProperty("msg", ""); break;
            case "Fb": o.addProperty("flag", true); o.addProperty("msg", ""); break;
            case "G": o.addProperty("msg", "ok"); break;
            case "S": o.addProperty("status", true); o.addProperty("msg", ""); break;
            case "SU": o.addProperty("success", true); o.addProperty("msg", ""); break;
            case "C": o.addProperty("code", 0); o.addProperty("message", ""); break;
            case "TK": o.addProperty("result", true); o.addProperty("message", ""); break;
            default: break;
        }
        o.addProperty("total", total);
        o.addProperty("count", total);
        if (payload != null && !r.key.isEmpty()) o.add(r.key.split("\\.")[0], payload);
        return o;
    }

    static JsonObject fail(String family, String message) {
        JsonObject o = new JsonObject();
        switch (family) {
            case "F": o.addProperty("flag", 0); o.addProperty("msg", message); break;
            case "Fb": o.addProperty("flag", false); o.addProperty("msg", message); break;
            case "G": o.addProperty("total", 0); o.add("rows", new JsonArray()); o.addProperty("msg", message); break;
            case "S": o.addProperty("status", false); o.addProperty("msg", message); break;
            case "SU": o.addProperty("success", false); o.addProperty("msg", message); break;
            case "C": o.addProperty("code", 1); o.addProperty("message", message); break;
            case "TK": o.addProperty("result", false); o.addProperty("message", message); break;
            default: o.addProperty("terminalExistFlag", false); o.addProperty("errMessage", message); break;
        }
        return o;
    }
}
