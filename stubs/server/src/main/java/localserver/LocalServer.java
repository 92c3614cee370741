/*
 * Stand-in for the province enforcement back ends: a small HTTP server on 127.0.0.1 that answers the
 * app's calls with real behaviour over an in-memory store seeded from localserver/seed.json (org tree,
 * users, enterprises, push to-dos, app versions). Every request path is normalised (context roots,
 * doubled slashes, trailing "?" and spaces dropped), its parameters merged (query, form, JSON body,
 * multipart fields, JSON-in-a-field), and dispatched through the route table in Routes.
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocalServer {
    static final Set<String> CONTEXT_ROOTS = new HashSet<>(Arrays.asList("billyexjg-gs-cy", "billyexjg-app",
            "billyexjg", "spgjgs", "billyex-spgj-gs", "billyex-gs-sh", "gsdinnermgr", "eos-default", "billyexjg-xk"));
    static final String UPLOAD_PREFIX = "upload/licpic/";

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    final Store store;
    final Path uploadRoot;

    private LocalServer(int port, Store store) throws IOException {
        this.store = store;
        this.uploadRoot = Files.createTempDirectory("localserver-files");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with the seed data from the class path. */
    public static LocalServer start(int port) throws IOException {
        Store store;
        try (Reader seed = new InputStreamReader(LocalServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            store = new Store(seed);
        }
        // each part of the app keeps its own data beside seed.json (Routes.seed)
        for (String part : Routes.SEEDS) {
            try (Reader seed = new InputStreamReader(LocalServer.class.getResourceAsStream(part), StandardCharsets.UTF_8)) {
                store.load(seed);
            }
        }
        return new LocalServer(port, store);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("server.port", "18080"));
        LocalServer s = start(port);
        System.out.println("local server on http://127.0.0.1:" + s.port() + "/");
    }

    /**
     * The canonical path of a request, the key of the route table: drop context roots and a leading
     * "api/", collapse slashes, trim a trailing "?" or space.
     */
    static String normalise(String path) {
        String p = path.replace('\\', '/').replaceAll("/+", "/").trim();
        while (p.endsWith("?") || p.endsWith("/")) p = p.substring(0, p.length() - 1).trim();
        if (p.startsWith("/")) p = p.substring(1);
        while (true) {
            int slash = p.indexOf('/');
            String first = slash < 0 ? p : p.substring(0, slash);
            if (!CONTEXT_ROOTS.contains(first) && !first.equals("api")) return p;
            p = slash < 0 ? "" : p.substring(slash + 1);
        }
    }

    /** The decoded path of a request target, read as text: "//upload/..." is a path, not a host. */
    static String rawPath(String target) {
        String t = target.replaceFirst("^[a-zA-Z]+://[^/]*", "");
        int q = t.indexOf('?');
        try {
            return URLDecoder.decode((q < 0 ? t : t.substring(0, q)).replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return q < 0 ? t : t.substring(0, q);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = normalise(rawPath(ex.getRequestURI().toString()));
            if (path.startsWith("upload/")) {
                serveFile(ex, path);
                return;
            }
            Request req = new Request(this, ex, path);
            Routes.Route route = Routes.TABLE.get(path);
            if (route == null) {
                JsonObject miss = new JsonObject();
                miss.addProperty("terminalExistFlag", false);
                miss.addProperty("errMessage", "no route for " + path);
                send(ex, 404, "application/json;charset=UTF-8", miss.toString());
                return;
            }
            Object reply = route.op.run(req, route);
            if (reply instanceof JsonElement) {
                send(ex, 200, "application/json;charset=UTF-8", reply.toString());
            } else {
                String text = String.valueOf(reply);
                send(ex, 200, (text.startsWith("<") ? "text/html" : "text/plain") + ";charset=UTF-8", text);
            }
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject err = new JsonObject();
            err.addProperty("terminalExistFlag", false);
            err.addProperty("errMessage", String.valueOf(e));
            send(ex, 500, "application/json;charset=UTF-8", err.toString());
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        Path file = uploadRoot.resolve(path).normalize();
        // a picture that the seeds name ships beside them under its path (localserver/upload/...), copied in when first asked for
        synchronized (this) {
            if (file.startsWith(uploadRoot) && !Files.exists(file) && LocalServer.class.getResource(path) != null) {
                Files.createDirectories(file.getParent());
                try (InputStream shipped = LocalServer.class.getResourceAsStream(path)) {
                    Files.copy(shipped, file);
                }
            }
        }
        if (!file.startsWith(uploadRoot) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        String type = Files.probeContentType(file);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, Files.size(file));
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file, out);
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }

    /** Parses "a=1&b=2" into params (later values win). */
    static void parseForm(String text, JsonObject params) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            params.addProperty(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Merges a JSON body: an object's members become parameters, anything else goes under "body". */
    static void mergeJson(String text, JsonObject params) {
        JsonElement json = new JsonParser().parse(text);
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) params.add(e.getKey(), e.getValue());
        } else {
            params.add("body", json);
        }
    }
}
