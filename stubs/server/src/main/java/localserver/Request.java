package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One request: its canonical path, the merged parameters and the files it uploaded. */
class Request {
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    final LocalServer server;
    final String path;
    final String host;
    /** The Authorization header (the app's login token), "" when absent. */
    final String auth;
    final JsonObject params = new JsonObject();
    /** Stored uploads: each entry is {field, realName, name, path}. */
    final List<JsonObject> files = new ArrayList<>();

    Request(LocalServer server, HttpExchange ex, String path) throws IOException {
        this.server = server;
        this.path = path;
        String h = ex.getRequestHeaders().getFirst("Host");
        this.host = h != null ? h : "127.0.0.1:" + server.port();
        String a = ex.getRequestHeaders().getFirst("Authorization");
        this.auth = a != null ? a : "";
        String target = ex.getRequestURI().toString();
        LocalServer.parseForm(target.indexOf('?') < 0 ? "" : target.substring(target.indexOf('?') + 1), params);
        byte[] body = LocalServer.readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                try {
                    LocalServer.mergeJson(text, params);
                } catch (JsonSyntaxException e) {
                    LocalServer.parseForm(text, params);
                }
            } else {
                LocalServer.parseForm(text, params);
            }
        }
        unfoldJsonFields();
        decodeHexFields();
    }

    String get(String key) {
        return Store.str(params, key);
    }

    /** The signed-in user: the one whose login token the request carries (token parameter or Authorization header). */
    JsonObject user() {
        String token = get("token").isEmpty() ? auth : get("token");
        return token.isEmpty() ? null : server.store.find("user", "token", token);
    }

    /** The URL under which a stored upload is served. */
    String url(String relPath) {
        return "http://" + host + "/" + relPath;
    }

    /** The URLs of a comma-separated list of stored uploads, in the same form. */
    String urls(String relPaths) {
        StringBuilder urls = new StringBuilder();
        for (String p : relPaths.split(",")) if (!p.isEmpty()) urls.append(urls.length() > 0 ? "," : "").append(url(p));
        return urls.toString();
    }

    /** Copies of rows (none when null) with field key given as the URL of its stored upload. */
    JsonArray urls(JsonArray rows, String key) {
        JsonArray out = new JsonArray();
        if (rows != null) for (JsonElement row : rows) {
            JsonObject c = row.getAsJsonObject().deepCopy();
            c.addProperty(key, url(Store.str(c, key)));
            out.add(c);
        }
        return out;
    }

    /** listobject / strObject / jsonStr carry a JSON text: an object's fields join the parameters. */
    private void unfoldJsonFields() {
        for (String key : new ArrayList<>(params.keySet())) {
            String k = key.toLowerCase();
            if (!k.equals("listobject") && !k.equals("strobject") && !k.equals("jsonstr")) continue;
            JsonElement v = params.get(key);
            if (!v.isJsonPrimitive()) continue;
            try {
                JsonElement json = new JsonParser().parse(v.getAsString());
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) params.add(e.getKey(), e.getValue());
                    params.remove(key);
                } else {
                    params.add(key, json);
                }
            } catch (JsonSyntaxException ignored) {
                // a plain value stays as sent
            }
        }
    }

    /** Ids and login fields may arrive DES-encoded as upper-case hex (see Des); read them in the clear. */
    private void decodeHexFields() {
        for (String key : new ArrayList<>(params.keySet())) {
            JsonElement v = params.get(key);
            if (!v.isJsonPrimitive()) continue;
            String clear = Des.decode(v.getAsString());
            if (clear != null) params.addProperty(key, clear);
        }
    }

    private void parseMultipart(byte[] body, String contentType) throws IOException {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) return;
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int end = next - 2; // the CRLF before the delimiter
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
                part(head, content);
            }
            pos = next;
        }
    }

    private void part(String head, byte[] content) throws IOException {
        Matcher name = PART_NAME.matcher(head);
        String field = name.find() ? name.group(1) : "file";
        Matcher file = PART_FILE.matcher(head);
        if (!file.find()) {
            params.addProperty(field, new String(content, StandardCharsets.UTF_8));
            return;
        }
        JsonObject stored = store(file.group(1), content);
        stored.addProperty("field", field);
        files.add(stored);
        params.addProperty(field, Store.str(stored, "name"));
    }

    /** Keeps a file as upload/licpic/yyyyMM/dd/yyyyMMdd_uuid.ext, the layout the app's transPicpath reads. */
    private JsonObject store(String realName, byte[] content) throws IOException {
        Date now = new Date();
        int dot = realName.lastIndexOf('.');
        String name = new SimpleDateFormat("yyyyMMdd").format(now) + "_" + UUID.randomUUID().toString().replace("-", "")
                + (dot >= 0 ? realName.substring(dot).toLowerCase() : "");
        String rel = LocalServer.UPLOAD_PREFIX + new SimpleDateFormat("yyyyMM/dd").format(now) + "/" + name;
        Path target = server.uploadRoot.resolve(rel);
        Files.createDirectories(target.getParent());
        Files.write(target, content);
        JsonObject f = new JsonObject();
        f.addProperty("realName", realName);
        f.addProperty("name", name);
        f.addProperty("path", rel);
        return f;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
