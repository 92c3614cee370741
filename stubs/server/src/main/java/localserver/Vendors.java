package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Vendors part (小摊贩: 商户录入 and 商户列表): a record is stored as the list's rows read it, {id, ywzt,
 * licence, emplist, files, shqk}, with the user (userid, realname) and org (orgcode, orgname) that
 * entered it. Statuses (ywzt): 1 saved, 7 submitted, -2 returned, 30 approved. No seed: the list
 * fills from the app.
 */
final class Vendors {
    private Vendors() {
    }

    static void register() {
        Routes.add("v1/vendors/list.do", Vendors::list, "vendors", "T", "listObject.list");
        Routes.add("v1/vendors/add.do", Vendors::add, "vendors", "T", "listObject.list");
        Routes.add("v1/vendors/apply.do", Vendors::apply, "vendors", "T", "listObject.list");
        Routes.add("v1/vendors/uploadImage.do", Vendors::upload, "file", "SU", "msg");
    }

    /** A tab's records of the area (ywzt 1 申请: saved and returned; 2 待审核: submitted; 3 归档: approved); mc searches the name and the principal. */
    static Object list(Request req, Routes.Route r) {
        String tab = req.get("ywzt");
        String statuses = tab.equals("2") ? ",7," : tab.equals("3") ? ",30," : ",1,-2,";
        String mc = req.get("mc");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.server.store.underOrg(r.coll, req.get("orgcode"))) {
            JsonObject lice = row.getAsJsonObject("licence");
            if (!statuses.contains("," + Store.str(row, "ywzt") + ",")) continue;
            if (Store.str(lice, "mc").contains(mc) || Store.str(lice, "fddbr").contains(mc)) rows.add(row);
        }
        return Routes.ok(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    /**
     * Stores the posted record (listobject, URI-encoded: busi{id, ywzt}, lice, emplist, files) under the
     * status busi.ywzt; a busi.id other than 0 names the stored record, whose photos of slots not posted
     * again stay.
     */
    static Object add(Request req, Routes.Route r) throws UnsupportedEncodingException {
        JsonObject user = req.server.store.find("user", "id", req.get("userid"));
        if (user == null) return Routes.fail(r.family, "用户不存在");
        JsonObject posted = new JsonParser().parse(URLDecoder.decode(req.get("listobject"), "UTF-8")).getAsJsonObject();
        JsonObject busi = posted.getAsJsonObject("busi");
        String id = Store.str(busi, "id");
        JsonObject old = id.equals("0") ? null : req.server.store.find(r.coll, "id", id);
        if (!id.equals("0") && old == null) return Routes.fail(r.family, "记录不存在");
        JsonObject lice = posted.getAsJsonObject("lice");
        lice.addProperty("created", old == null ? Store.now() : Store.str(old.getAsJsonObject("licence"), "created"));
        JsonArray files = posted.has("files") ? posted.getAsJsonArray("files") : new JsonArray();
        Set<String> slots = new HashSet<>();
        for (JsonElement f : files) slots.add(Store.str(f.getAsJsonObject(), "busi"));
        if (old != null) {
            for (JsonElement f : old.getAsJsonArray("files")) if (!slots.contains(Store.str(f.getAsJsonObject(), "busi"))) files.add(f);
        }
        JsonObject rec = new JsonObject();
        if (old != null) rec.addProperty("id", id);
        rec.addProperty("ywzt", Store.str(busi, "ywzt"));
        rec.add("licence", lice);
        rec.add("emplist", posted.has("emplist") ? posted.get("emplist") : new JsonArray());
        rec.add("files", files);
        rec.addProperty("userid", Store.str(user, "id"));
        rec.addProperty("realname", Store.str(user, "realname"));
        rec.addProperty("orgcode", req.get("orgcode"));
        rec.addProperty("orgname", req.get("orgname"));
        JsonObject saved = req.server.store.save(r.coll, rec);
        JsonObject reply = Routes.ok(r, Routes.page(Collections.singletonList(saved), new JsonObject(), r.key), 1);
        reply.addProperty("errMessage", Store.str(busi, "ywzt").equals("7") ? "提交成功" : "保存成功");
        return reply;
    }

    /** The review of a submitted record (id): ywzt 1 passes it (30), 2 returns it (-2); the opinion (listobject) heads its shqk. */
    static Object apply(Request req, Routes.Route r) {
        JsonObject row = req.server.store.find(r.coll, "id", req.get("id"));
        if (row == null) return Routes.fail(r.family, "记录不存在");
        JsonObject opinion = new JsonObject();
        for (String k : new String[]{"officename", "blyj", "blsj", "blry"}) opinion.addProperty(k, req.get(k));
        opinion.addProperty("state", req.get("ywzt"));
        synchronized (req.server.store) {
            JsonArray shqk = new JsonArray();
            shqk.add(opinion);
            if (row.has("shqk")) shqk.addAll(row.getAsJsonArray("shqk"));
            row.add("shqk", shqk);
            row.addProperty("ywzt", req.get("ywzt").equals("1") ? "30" : "-2");
        }
        JsonObject reply = Routes.ok(r, Routes.page(Collections.singletonList(row), new JsonObject(), r.key), 1);
        reply.addProperty("errMessage", "审核成功");
        return reply;
    }

    /** Keeps the photo (busi = its slot) as Routes.upload does: docUrl, the stored path, is what the record carries and the screen puts after the server root. */
    static Object upload(Request req, Routes.Route r) {
        JsonObject reply = (JsonObject) Routes.upload(req, r);
        if (req.files.isEmpty()) return reply;
        reply.addProperty("msg", "上传成功");
        return reply;
    }
}
