package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/** In-memory collections of JSON records, loaded from the seed file; saves add to them. */
public class Store {
    /** Parameters that never filter a list: paging, identity and signing fields. */
    static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList(
            "page", "rows", "currentpage", "size", "pageno", "pagesize", "pageindex", "page1", "page2", "page3",
            "token", "userkey", "timestamp", "nonce", "signature", "random", "jym", "listobject", "strobject", "jsonstr"));
    static final Set<String> KEYWORD_PARAMS = new HashSet<>(Arrays.asList("keyword", "keywords", "searchkey"));
    static final Set<String> SUBSTRING_FIELDS = new HashSet<>(Arrays.asList(
            "entname", "name", "namenumber", "mdsename", "title", "realname", "address"));

    private final Map<String, List<JsonObject>> data = new LinkedHashMap<>();

    Store(Reader seed) {
        load(seed);
    }

    /** Adds the collections of one seed file (rows of a collection that is already there are appended). */
    synchronized void load(Reader seed) {
        JsonObject root = new JsonParser().parse(seed).getAsJsonObject();
        for (Entry<String, JsonElement> e : root.entrySet()) {
            for (JsonElement r : e.getValue().getAsJsonArray()) all(e.getKey()).add(r.getAsJsonObject());
        }
    }

    synchronized List<JsonObject> all(String coll) {
        List<JsonObject> rows = data.get(coll);
        if (rows == null) data.put(coll, rows = new ArrayList<>());
        return rows;
    }

    /** Rows of coll that match every filtering parameter (see NOT_FILTERS, keyword and orgcode rules). */
    synchronized List<JsonObject> filter(String coll, JsonObject params) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : all(coll)) if (matches(coll, row, params)) out.add(row);
        return out;
    }

    private boolean matches(String coll, JsonObject row, JsonObject params) {
        for (Entry<String, JsonElement> p : params.entrySet()) {
            String key = p.getKey().toLowerCase();
            if (NOT_FILTERS.contains(key) || !p.getValue().isJsonPrimitive()) continue;
            String want = p.getValue().getAsString().trim();
            if (want.isEmpty()) continue;
            if (KEYWORD_PARAMS.contains(key)) {
                if (!anyFieldContains(row, want)) return false;
                continue;
            }
            if (!hasField(coll, p.getKey())) continue;
            String have = str(row, p.getKey());
            if (key.equals("orgcode")) {
                if (!have.startsWith(orgPrefix(want))) return false;
            } else if (SUBSTRING_FIELDS.contains(key)) {
                if (!have.contains(want)) return false;
            } else if (!have.equals(want)) {
                return false;
            }
        }
        return true;
    }

    private boolean hasField(String coll, String key) {
        for (JsonObject row : all(coll)) if (field(row, key) != null) return true;
        return false;
    }

    private static boolean anyFieldContains(JsonObject row, String want) {
        for (Entry<String, JsonElement> e : row.entrySet())
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().contains(want)) return true;
        return false;
    }

    /** Adds a record (new id and createtime) or, when its id names a stored one, merges into it. */
    synchronized JsonObject save(String coll, JsonObject record) {
        String id = str(record, "id");
        if (!id.isEmpty()) {
            for (JsonObject row : all(coll)) {
                if (str(row, "id").equals(id)) {
                    for (Entry<String, JsonElement> e : record.entrySet()) row.add(e.getKey(), e.getValue());
                    row.addProperty("updatetime", now());
                    return row;
                }
            }
        }
        long max = 0;
        for (JsonObject row : all(coll)) {
            try {
                max = Math.max(max, Long.parseLong(str(row, "id")));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers take no part in numbering
            }
        }
        JsonObject row = record.deepCopy();
        row.addProperty("id", max + 1);
        row.addProperty("createtime", now());
        all(coll).add(row);
        return row;
    }

    /** Removes the records whose id is one of ids; answers how many went. */
    synchronized int delete(String coll, Set<String> ids) {
        int before = all(coll).size();
        all(coll).removeIf(row -> ids.contains(str(row, "id")));
        return before - all(coll).size();
    }

    synchronized JsonObject find(String coll, String key, String value) {
        for (JsonObject row : all(coll)) if (str(row, key).equals(value)) return row;
        return null;
    }

    /** The records of coll whose orgcode lies in the area of orgcode. */
    synchronized List<JsonObject> underOrg(String coll, String orgcode) {
        List<JsonObject> out = new ArrayList<>();
        String prefix = orgPrefix(orgcode);
        for (JsonObject row : all(coll)) if (str(row, "orgcode").startsWith(prefix)) out.add(row);
        return out;
    }

    /** Area codes nest by dropping trailing "00" pairs: 620000 covers 62xxxx, 620100 covers 6201xx. */
    static String orgPrefix(String code) {
        String c = code.trim();
        while (c.length() > 2 && c.endsWith("00")) c = c.substring(0, c.length() - 2);
        return c;
    }

    static JsonElement field(JsonObject row, String key) {
        JsonElement v = row.get(key);
        if (v != null) return v;
        for (Entry<String, JsonElement> e : row.entrySet()) if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        return null;
    }

    /** A field as text: "" when absent or null, the JSON text when not a primitive. */
    static String str(JsonObject row, String key) {
        JsonElement v = field(row, key);
        if (v == null || v.isJsonNull()) return "";
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static int num(JsonObject row, String key) {
        try {
            return (int) Double.parseDouble(str(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }

    static JsonPrimitive text(String s) {
        return new JsonPrimitive(s == null ? "" : s);
    }
}
