package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Daily supervision checks (日常检查): the enterprise lookup the check starts from, the device list of
 * special equipment, check counts and numbers, the stored checks ("entreview") with their checklist
 * trees rebuilt from the stored checklists ("checkform"), the signature upload and the Word-to-PDF
 * conversion of the print path. Routes that other parts call too are added only when still free.
 */
final class DailyCheck {
    /** The sector codes of the enterprise registry, as the check form's numeric types. */
    private static final Map<String, String> SECTOR_TYPES = new HashMap<>();
    /** Fields that the record beans read as numbers: an empty value is left out of a reply. */
    private static final Set<String> NUMERIC = new HashSet<>(Arrays.asList("checkallnums", "lightnum", "gravenum", "orgid",
            "userid", "ywid", "fsuserid", "reviewnum", "lightfailnum", "gravefailnum"));

    static {
        SECTOR_TYPES.put("sc", "1");
        SECTOR_TYPES.put("lt", "2");
        SECTOR_TYPES.put("cy", "3");
        SECTOR_TYPES.put("bj", "4");
        SECTOR_TYPES.put("xx", "3"); // a school canteen is catering
    }

    private DailyCheck() {
    }

    static void register() {
        Routes.shared("Mobile/getEtnerListByRegOrEntname.do", DailyCheck::enterprises, "fsuser", "T", "listObject");
        Routes.shared("pub/file/webuploader.do", Routes::upload, "file", "SU", "msg");
        Routes.shared("v1/doc/wordToPdf.do", DailyCheck::wordToPdf, "file", "SU", "msg");
        Routes.shared("v1/ftchecktask/querySpentviewList.do", DailyCheck::record, "entreview", "T", "listObject");
        Routes.shared("v1/ftchecktask/queryLastLookBackDetail.do", DailyCheck::lastRecord, "entreview", "T", "listObject");
        Routes.add("v1/entreview/getDeviceList.do", Routes::list, "tzsbdevice", "G", "rows");
        Routes.add("v1/entreview/getReviewCount.do", DailyCheck::reviewCount, "entreview", "S", "");
        Routes.add("v1/entreview/getReviewNo.do", DailyCheck::reviewNo, "entreview", "S", "");
        Routes.add("v1/entreview/entReviewAdd.do", DailyCheck::add, "entreview", "S", "");
        Routes.add("v1/doustoChastic/listRcjcNew.do", DailyCheck::records, "entreview", "T", "listObject");
        Routes.add("v1/doustoChastic/listRcjc.do", DailyCheck::records, "entreview", "T", "listObject");
        // the correction orders, equipment directives and penalties of a random-check task (ywid, licno)
        Routes.add("v1/doustoChastic/litZlgz.do", DailyCheck::records, "doczl", "T", "listObject");
        Routes.add("v1/doustoChastic/listzls.do", DailyCheck::records, "docjczl", "T", "listObject");
        Routes.add("v1/doustoChastic/listXzcf.do", DailyCheck::records, "docxz", "T", "listObject");
        Routes.seed("seed-dailycheck.json");
    }


    // ---- enterprises ----

    /**
     * By name (substring), registration number (substring), type ("0" or empty: all) and farmers' market (deviceinfo,
     * flavour 21's picker: the awmarket id that the enterprise names as awfsuserid, as the market's sellers do; empty:
     * all) within the orgcode's area.
     */
    static Object enterprises(Request req, Routes.Route r) {
        String name = req.get("entname"), regno = req.get("regno"), type = req.get("enttype"), market = req.get("deviceinfo");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : req.server.store.underOrg(r.coll, req.get("orgcode"))) {
            JsonObject row = enterprise(e);
            if (!Store.str(row, "entname").contains(name) || !Store.str(row, "regno").contains(regno)) continue;
            if (!type.isEmpty() && !type.equals("0") && !type.equals(Store.str(row, "enttype"))) continue;
            if (!market.isEmpty() && !market.equals(Store.str(row, "awfsuserid"))) continue;
            rows.add(row);
        }
        JsonObject p = new JsonObject();
        p.addProperty("page", req.get("currentPage"));
        p.addProperty("rows", req.get("size"));
        JsonObject reply = Routes.ok(r, Routes.page(rows, p, r.key), rows.size());
        if (rows.isEmpty()) reply.addProperty("errMessage", "未查询到相关企业");
        return reply;
    }

    /** A registry record under the names the lookup beans read. */
    static JsonObject enterprise(JsonObject e) {
        JsonObject o = e.deepCopy();
        String type = Store.str(e, "enttype");
        o.addProperty("enttype", SECTOR_TYPES.containsKey(type) ? SECTOR_TYPES.get(type) : type);
        o.addProperty("userid", or(Store.str(e, "userid"), Store.str(e, "id")));
        o.addProperty("addr", or(Store.str(e, "addr"), Store.str(e, "address")));
        o.addProperty("fzr", or(Store.str(e, "fzr"), Store.str(e, "legalperson")));
        o.addProperty("phone", or(Store.str(e, "phone"), Store.str(e, "tel")));
        o.addProperty("linkman", or(Store.str(e, "linkman"), Store.str(e, "legalperson")));
        o.addProperty("linktel", or(Store.str(e, "linktel"), Store.str(e, "tel")));
        return o;
    }

    // ---- checks ----

    /** {status, count}: the enterprise's checks of this year. */
    static Object reviewCount(Request req, Routes.Route r) {
        String year = Store.now().substring(0, 4);
        int n = 0;
        for (JsonObject c : req.server.store.all(r.coll)) {
            if (Store.str(c, "fsuserid").equals(req.get("fsuserid")) && Store.str(c, "reviewtime").startsWith(year)) n++;
        }
        return Routes.ok(r, null, n);
    }

    /** {status, msg, reviewno}: year, type and the next number among this year's checks of the type. */
    static Object reviewNo(Request req, Routes.Route r) {
        String year = Store.now().substring(0, 4), type = req.get("reviewtype");
        int n = 0;
        for (JsonObject c : req.server.store.all(r.coll)) {
            if (Store.str(c, "reviewtype").equals(type) && Store.str(c, "reviewno").startsWith(year)) n++;
        }
        JsonObject o = Routes.ok(r, null, 1);
        o.addProperty("reviewno", String.format("%s%02d%04d", year, Store.num(req.params, "reviewtype"), n + 1));
        return o;
    }

    /** Stores the submitted check (the fields of strObject); the enterprise is required. */
    static Object add(Request req, Routes.Route r) {
        if (req.get("entname").isEmpty()) return Routes.fail(r.family, "缺少企业信息");
        JsonObject record = req.params.deepCopy();
        for (String k : Store.NOT_FILTERS) record.remove(k);
        JsonObject saved = req.server.store.save(r.coll, record);
        JsonObject o = Routes.ok(r, null, 1);
        o.addProperty("id", Store.str(saved, "id"));
        return o;
    }

    /** {listObject: {data: [...]}}: the records of an enterprise (fsuserid) or of a task (ywid, licno), newest check first. */
    static Object records(Request req, Routes.Route r) {
        List<JsonObject> rows = req.server.store.filter(r.coll, req.params);
        rows.sort((a, b) -> Store.str(b, "reviewtime").compareTo(Store.str(a, "reviewtime")));
        return Routes.ok(r, Routes.page(rows, req.params, "listObject.data"), rows.size());
    }

    static Object record(Request req, Routes.Route r) {
        JsonObject c = req.server.store.find(r.coll, "id", req.get("id"));
        return c == null ? Routes.fail(r.family, "检查记录不存在") : withForm(req, r, c);
    }

    /** The latest check of a task's company (taskid = ywid, licno). */
    static Object lastRecord(Request req, Routes.Route r) {
        JsonObject last = null;
        for (JsonObject c : req.server.store.all(r.coll)) {
            if (Store.str(c, "ywid").equals(req.get("taskid")) && Store.str(c, "licno").equals(req.get("licno"))) last = c;
        }
        return last == null ? Routes.fail(r.family, "检查记录不存在") : withForm(req, r, last);
    }

    /** {spentreview, fatherroot}: the check and its checklist with each item's stored answer and remark. */
    private static Object withForm(Request req, Routes.Route r, JsonObject check) {
        JsonObject spent = check.deepCopy();
        spent.remove("remarks");
        for (String k : NUMERIC) if (Store.str(spent, k).isEmpty()) spent.remove(k);
        JsonObject form = null;
        String device = Store.str(check, "reviewtype").equals("5") ? Store.str(check, "devicetype") : "";
        for (JsonObject f : req.server.store.all("checkform")) {
            if (Store.str(f, "reviewtype").equals(Store.str(check, "reviewtype")) && Store.str(f, "devicetype").equals(device)) form = f;
        }
        // a check stored without its device type (the step-4 pages of PROVINCE 1 send none) has no list
        JsonObject root = new JsonObject();
        root.add("FormFather", form == null ? new JsonArray() : form.get("FormFather").deepCopy());
        String[] codes = Store.str(check, "reviewresult").split(",");
        JsonArray remarks = check.has("remarks") && check.get("remarks").isJsonArray() ? check.getAsJsonArray("remarks") : new JsonArray();
        int i = 0;
        for (JsonElement father : root.getAsJsonArray("FormFather")) {
            for (JsonElement child : father.getAsJsonObject().getAsJsonArray("FormChild")) {
                JsonObject item = child.getAsJsonObject();
                item.addProperty("result", i < codes.length && codes[i].length() > 1 ? codes[i].substring(1) : "");
                item.addProperty("marks", i < remarks.size() && !remarks.get(i).isJsonNull() ? remarks.get(i).getAsString() : "");
                i++;
            }
        }
        JsonObject o = new JsonObject();
        o.add("spentreview", spent);
        o.add("fatherroot", root);
        return Routes.ok(r, o, 1);
    }

    // ---- printing ----

    /** Turns the uploaded document into a PDF of its text, stored beside it: {success, fileUrl}. */
    static Object wordToPdf(Request req, Routes.Route r) throws IOException {
        if (req.files.isEmpty()) return Routes.fail(r.family, "没有文件");
        String rel = Store.str(req.files.get(0), "path");
        byte[] doc = Files.readAllBytes(req.server.uploadRoot.resolve(rel));
        Path pdf = req.server.uploadRoot.resolve(rel + ".pdf");
        Files.write(pdf, Pdf.of(text(doc)));
        JsonObject o = Routes.ok(r, null, 1);
        o.addProperty("fileUrl", req.url(rel + ".pdf"));
        return o;
    }

    /** The lines of a .docx (its paragraphs), or of any other file its runs of UTF-16 text (a .doc), with the marks ☐ ☑ ✔. */
    static List<String> text(byte[] doc) throws IOException {
        List<String> lines = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(doc))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (!e.getName().equals("word/document.xml")) continue;
                for (String p : new String(LocalServer.readAll(zip), StandardCharsets.UTF_8).split("</w:p>")) {
                    StringBuilder line = new StringBuilder();
                    Matcher m = Pattern.compile("<w:t(?: [^>]*)?>([^<]*)</w:t>").matcher(p);
                    while (m.find()) line.append(m.group(1));
                    if (line.length() > 0) lines.add(unescape(line.toString()));
                }
                return lines;
            }
        }
        Matcher m = Pattern.compile("(?:[\\x20-\\x7e\\u2610\\u2611\\u2714\\u3000-\\u9fff\\uff00-\\uffef]){2,}")
                .matcher(new String(doc, StandardCharsets.UTF_16LE));
        while (m.find()) if (m.group().trim().length() > 1) lines.add(m.group().trim());
        return lines;
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    private static String or(String a, String b) {
        return a.isEmpty() ? b : a;
    }
}
