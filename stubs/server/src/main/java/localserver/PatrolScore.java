package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Food patrol and score keeping (食品巡查 / 记分管理): patrol companies ("patrolcompany"), goods by barcode
 * ("patrolfood") and their licences ("patrollic"), patrol records ("patrol"); score companies
 * ("scorecompany"), score sheets ("scorerecord", with their items under detailist) and the score
 * standard ("scorestandard": groups {id = the score of its items, checkItemInfo: [{code, name}]}).
 * Data in seed-patrolscore.json.
 */
final class PatrolScore {
    private PatrolScore() {
    }

    static void register() {
        Routes.add("v1/inspect/patrolList", PatrolScore::companies, "patrolcompany", "Fb", "data");
        Routes.add("v1/inspect/getUserFoodAndLicInfo", PatrolScore::goods, "patrolfood", "T", "listObject");
        Routes.add("v1/inspect/inspectFoods", PatrolScore::inspect, "patrol", "T", "listObject");
        Routes.add("v1/keepscore/getScoreList", PatrolScore::companies, "scorecompany", "T", "listObject");
        Routes.add("Mobile/getScoreDetail", PatrolScore::sheets, "scorerecord", "T", "listObject");
        Routes.add("Mobile/getScorestandard", PatrolScore::standard, "scorestandard", "T", "listObject");
        Routes.add("Mobile/getScoreDetaillist", PatrolScore::sheetItems, "scorerecord", "T", "listObject");
        Routes.add("Mobile/enterIllegalSocrePad", PatrolScore::enterSheet, "scorerecord", "T", "listObject");
        Routes.seed("seed-patrolscore.json");
    }

    /** Companies under the user's org (orgcode), by name, registration or licence number (namenumber) and type (enttype). */
    static Object companies(Request req, Routes.Route r) {
        List<JsonObject> rows = new ArrayList<>();
        String org = Store.orgPrefix(req.get("orgcode"));
        for (JsonObject c : req.server.store.all(r.coll)) {
            if (!Store.str(c, "orgcode").startsWith(org)) continue;
            String namenumber = req.get("namenumber");
            if (!namenumber.isEmpty() && !(Store.str(c, "entname") + Store.str(c, "regno") + Store.str(c, "licno")).contains(namenumber)) continue;
            if (!req.get("enttype").isEmpty() && !req.get("enttype").equals(Store.str(c, "enttype"))) continue;
            rows.add(c);
        }
        JsonObject reply = Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
        reply.addProperty("scorecount", rows.size());
        return reply;
    }

    static Object goods(Request req, Routes.Route r) {
        JsonObject food = req.server.store.find(r.coll, "barcode", req.get("barcode"));
        if (food == null || !Store.str(food, "userid").equals(req.get("userid"))) return Routes.fail(r.family, "未查询到该商品");
        List<JsonObject> lics = new ArrayList<>();
        for (JsonObject l : req.server.store.all("patrollic")) {
            if (Store.str(l, "barcode").equals(req.get("barcode"))) lics.add(l);
        }
        JsonObject o = new JsonObject();
        o.add("foodInfo", food);
        o.add("licInfo", Store.array(lics));
        return Routes.ok(r, o, 1);
    }

    /** Stores each patrol record of the posted listobject (Infocount of them). */
    static Object inspect(Request req, Routes.Route r) {
        // an array stays under its key; one record's fields are unfolded into the parameters
        JsonArray list = req.params.has("listobject") ? req.params.getAsJsonArray("listobject") : new JsonArray();
        if (list.size() == 0) {
            JsonObject one = req.params.deepCopy();
            for (String k : Store.NOT_FILTERS) one.remove(k);
            one.remove("Infocount");
            list.add(one);
        }
        if (list.size() != Integer.parseInt(req.get("Infocount"))) return Routes.fail(r.family, "巡查数量不符");
        JsonObject last = null;
        for (JsonElement e : list) last = req.server.store.save(r.coll, e.getAsJsonObject());
        JsonObject o = new JsonObject();
        o.add("sid", last == null ? null : last.get("id"));
        JsonObject reply = Routes.ok(r, o, list.size());
        reply.addProperty("errMessage", "提交成功");
        return reply;
    }

    /** A company's score sheets (regno) with its total points. */
    static Object sheets(Request req, Routes.Route r) {
        List<JsonObject> rows = req.server.store.filter(r.coll, req.params);
        int total = 0;
        for (JsonObject s : rows) total += Store.num(s, "score");
        JsonObject reply = Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
        reply.addProperty("totalpoints", total);
        return reply;
    }

    /** The standard's groups; no empty strings, the app reads the reply back from its map text. */
    static Object standard(Request req, Routes.Route r) {
        JsonObject dict = new JsonObject();
        dict.add("checkItemInfo", Store.array(req.server.store.all(r.coll)));
        JsonObject o = new JsonObject();
        o.addProperty("terminalExistFlag", true);
        o.add("listObject", dict);
        return o;
    }

    /** The items of one score sheet (ilegalno). */
    static Object sheetItems(Request req, Routes.Route r) {
        JsonObject sheet = req.server.store.find(r.coll, "ilegalno", req.get("ilegalno"));
        if (sheet == null) return Routes.fail(r.family, "记分单不存在");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : sheet.getAsJsonArray("detailist")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            JsonObject std = standardItem(req.server.store, Store.str(d, "code"));
            if (std != null) {
                d.addProperty("content", Store.str(std, "content"));
                d.addProperty("score", Store.num(std, "score"));
            }
            items.add(d);
        }
        return Routes.ok(r, Routes.page(items, req.params, r.key), items.size());
    }

    /** The standard's item of the code as {code, content, score}: its group's id is its score. */
    private static JsonObject standardItem(Store st, String code) {
        for (JsonObject g : st.all("scorestandard")) {
            for (JsonElement e : g.getAsJsonArray("checkItemInfo")) {
                if (!Store.str(e.getAsJsonObject(), "code").equals(code)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("code", code);
                item.addProperty("content", Store.str(e.getAsJsonObject(), "name"));
                item.addProperty("score", Store.num(g, "id"));
                return item;
            }
        }
        return null;
    }

    /** Stores the posted sheet (listobject) with its score summed from the standard. */
    static Object enterSheet(Request req, Routes.Route r) {
        JsonObject sheet = req.params.deepCopy(); // the request unfolds listobject's fields
        for (String k : Store.NOT_FILTERS) sheet.remove(k);
        if (req.server.store.find(r.coll, "ilegalno", Store.str(sheet, "ilegalno")) != null) {
            return Routes.fail(r.family, "记分单编号已存在");
        }
        int score = 0;
        for (JsonElement e : sheet.getAsJsonArray("detailist")) {
            JsonObject std = standardItem(req.server.store, Store.str(e.getAsJsonObject(), "code"));
            if (std != null) score += Store.num(std, "score");
        }
        sheet.addProperty("score", score);
        sheet.addProperty("code", Store.str(sheet.getAsJsonArray("detailist").get(0).getAsJsonObject(), "code"));
        JsonObject saved = req.server.store.save(r.coll, sheet);
        JsonObject company = req.server.store.find("scorecompany", "regno", Store.str(sheet, "regno"));
        if (company != null) {
            synchronized (req.server.store) {
                company.addProperty("score", Store.num(company, "score") + score);
            }
        }
        JsonObject o = new JsonObject();
        o.add("sid", saved.get("id"));
        JsonObject reply = Routes.ok(r, o, 1);
        reply.addProperty("errMessage", "提交成功");
        return reply;
    }
}
