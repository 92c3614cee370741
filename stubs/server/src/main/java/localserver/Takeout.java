package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Take-out supervision (外卖监管, requests with the header baseurl:takeout): shops ("wmshop", with their
 * area path "areas", problem types "matters", platform "websiteType" 1/2 and status), areas as a flat
 * list with parentId ("wmarea"), problem types ("wmmatter"), platform licences ("wmplatform") and
 * comments ("wmcomment", bad = 1). Replies are {result, message, data}. Data in seed-takeout.json.
 */
final class Takeout {
    private Takeout() {
    }

    static void register() {
        String p = "wm/rest/v1/find/";
        Routes.add(p + "matterTypeLiIntf.do", Takeout::matters, "wmmatter", "TK", "data");
        Routes.add(p + "areaLiIntf.do", Takeout::areas, "wmarea", "TK", "area");
        Routes.add(p + "businessStatusListIntf.do", Takeout::shops, "wmshop", "TK", "data");
        Routes.add(p + "commentListIntf.do", Takeout::shops, "wmshop", "TK", "data");
        Routes.add(p + "websiteTypeMessage.do", Takeout::platformExist, "wmplatform", "TK", "data");
        Routes.add(p + "hotelmessageIntf.do", Takeout::shop, "wmshop", "TK", "data");
        Routes.add(p + "senioritymessageIntf.do", Takeout::platforms, "wmplatform", "TK", "data");
        Routes.add(p + "commentmessageIntf.do", Takeout::comments, "wmcomment", "TK", "data");
        Routes.seed("seed-takeout.json");
    }

    static Object matters(Request req, Routes.Route r) {
        return Routes.ok(r, Store.array(req.server.store.all(r.coll)), 0);
    }

    /** The areas below parentId "" as a tree of {areaId, areaName, level, children}. */
    static Object areas(Request req, Routes.Route r) {
        return Routes.ok(r, children(req.server.store.all(r.coll), ""), 0);
    }

    private static JsonArray children(List<JsonObject> all, String parent) {
        JsonArray out = new JsonArray();
        for (JsonObject a : all) {
            if (!Store.str(a, "parentId").equals(parent)) continue;
            JsonObject node = a.deepCopy();
            node.remove("parentId");
            node.add("children", children(all, Store.str(a, "areaId")));
            out.add(node);
        }
        return out;
    }

    /** Shops by area, problem type, platform (0 = all), name/licence, status; with ratingTxt, num = bad comments holding it. */
    static Object shops(Request req, Routes.Route r) {
        Store st = req.server.store;
        String rating = req.get("ratingTxt");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : st.all(r.coll)) {
            if (!req.get("areaId").isEmpty() && !list(s, "areas").contains(req.get("areaId"))) continue;
            if (!req.get("checkType").isEmpty() && !list(s, "matters").contains(req.get("checkType"))) continue;
            if (!req.get("websiteType").isEmpty() && !req.get("websiteType").equals("0")
                    && !req.get("websiteType").equals(Store.str(s, "websiteType"))) continue;
            String name = req.get("hoteNameOrLicenseKey");
            if (!name.isEmpty() && !Store.str(s, "hoteName").contains(name) && !Store.str(s, "licenseNo").contains(name)) continue;
            if (!req.get("status").isEmpty() && !req.get("status").equals(Store.str(s, "status"))) continue;
            JsonObject row = s.deepCopy();
            int bad = 0, all = 0, hits = 0;
            for (JsonObject c : st.all("wmcomment")) {
                if (!Store.str(c, "hotelId").equals(Store.str(s, "hotelId"))) continue;
                all++;
                if (Store.num(c, "bad") == 1) bad++;
                if (Store.num(c, "bad") == 1 && !rating.isEmpty() && Store.str(c, "commentMessage").contains(rating)) hits++;
            }
            if (!rating.isEmpty() && hits == 0) continue;
            row.addProperty("num", hits);
            row.addProperty("badPercentage", all == 0 ? 0f : bad * 100f / all);
            rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    private static List<String> list(JsonObject row, String key) {
        return Arrays.asList(Store.str(row, key).split(","));
    }

    static Object shop(Request req, Routes.Route r) {
        JsonObject s = req.server.store.find(r.coll, "hotelId", req.get("id"));
        if (s == null) return Routes.fail(r.family, "商户不存在");
        JsonObject d = s.deepCopy();
        d.addProperty("hotelName", Store.str(s, "hoteName"));
        d.addProperty("licenseKey", Store.str(s, "licenseNo"));
        return Routes.ok(r, d, 1);
    }

    private static List<JsonObject> ofShop(Store st, String coll, String id, String website) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : st.all(coll)) {
            if (!Store.str(p, "hotelId").equals(id)) continue;
            if (!website.isEmpty() && !website.equals("0") && !website.equals(Store.str(p, "websiteType"))) continue;
            rows.add(p);
        }
        return rows;
    }

    static Object platformExist(Request req, Routes.Route r) {
        int mt = ofShop(req.server.store, r.coll, req.get("id"), "1").size();
        int el = ofShop(req.server.store, r.coll, req.get("id"), "2").size();
        JsonObject d = new JsonObject();
        d.addProperty("hasMeituan", mt > 0);
        d.addProperty("hasEleme", el > 0);
        d.addProperty("meituanNum", mt);
        d.addProperty("elemeNum", el);
        return Routes.ok(r, d, mt + el);
    }

    static Object platforms(Request req, Routes.Route r) {
        List<JsonObject> rows = ofShop(req.server.store, r.coll, req.get("id"), req.get("websiteType"));
        return Routes.ok(r, Store.array(rows), rows.size());
    }

    /**
     * A shop's comments on a platform (0 = all), bad ones holding any of keyValue's words; with the summary. With
     * platform 0 the id is the shop's (hotelId); a platform's page sends the id of its platform row (wmplatform).
     */
    static Object comments(Request req, Routes.Route r) {
        String id = req.get("id"), website = req.get("websiteType");
        if (!website.isEmpty() && !website.equals("0")) {
            JsonObject platform = req.server.store.find("wmplatform", "id", id);
            id = platform == null ? "" : Store.str(platform, "hotelId");
        }
        List<JsonObject> all = ofShop(req.server.store, r.coll, id, website);
        List<String> words = req.get("keyValue").isEmpty() ? new ArrayList<>() : Arrays.asList(req.get("keyValue").split(","));
        List<JsonObject> rows = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        float sum = 0;
        int bad = 0;
        for (JsonObject c : all) {
            sum += Float.parseFloat(Store.str(c, "fraction").isEmpty() ? "0" : Store.str(c, "fraction"));
            if (Store.num(c, "bad") != 1) continue;
            bad++;
            for (String k : list(c, "keys")) if (!k.isEmpty() && !keys.contains(k)) keys.add(k);
            boolean hit = words.isEmpty();
            for (String w : words) hit |= Store.str(c, "commentMessage").contains(w);
            if (hit) rows.add(c);
        }
        JsonObject d = new JsonObject();
        if (!all.isEmpty()) d.addProperty("totalCommentFraction", sum / all.size());
        d.addProperty("commentNum", all.size());
        d.addProperty("badtNum", bad);
        d.addProperty("badPercentage", all.isEmpty() ? 0f : bad * 100f / all.size());
        JsonArray badKey = new JsonArray();
        for (String k : keys) {
            JsonObject o = new JsonObject();
            o.addProperty("keyName", k);
            badKey.add(o);
        }
        d.add("badKey", badKey);
        d.add("commentList", Routes.page(rows, req.params, "commentList"));
        return Routes.ok(r, d, bad);
    }
}
