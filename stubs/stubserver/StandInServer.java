/*
 * Stand-in for the shop's REST backend, which can't be had: a small HTTP server on a loopback
 * port that answers each endpoint path from a JSON data file, serves the files the app downloads
 * (images, the update .apk) and logs every request's method, path and body.
 *
 * Start it from the repository root (Gson is its one library; the build copies it to target/jetifier):
 *     mvn -q -B compile && java -cp target/classes:target/jetifier/gson-2.10.1.jar stubserver.StandInServer 8765 [data-dir]
 * It listens on 127.0.0.1 only (default port 8765, data dir stubs/server, or the system property
 * stubserver.data) and prints one line per request. Tests start it in-process with
 * StandInServer.start(0) (0 = any free port), read port() and requests(), and call stop().
 *
 * The app sends every request here, whatever base URL the code names, when the Java system
 * property qm.server is set, e.g. -Dqm.server=http://127.0.0.1:8765 (RequestBuilder swaps scheme,
 * host and port and keeps the path), so http://api.shop.example/shopSys/api2.0/login arrives as
 * /shopSys/api2.0/login.
 *
 * Data layout, under the data dir (stubs/server):
 *     api/<path>.json   the reply to <path>, e.g. /shopSys/api2.0/login -> api/shopSys/api2.0/login.json
 *                       (a path ending in "/" reads <path>index.json)
 *     files/<path>      a static file served as is, e.g. /file/file/image/x.png -> files/file/file/image/x.png;
 *                       content type by extension
 * The path is the request path as it arrives, query left out; nothing else is stripped.
 * Present so far: api/shopSys/api2.0/login.json (a good login; password "wrong" is refused),
 * files/file/file/image/placeholder.png and files/download/qmshop.apk (a few bytes, for the update).
 *
 * Data-file format: either the reply itself (any JSON), or a choice among cases:
 *     {"cases": [
 *         {"when": {"password": "wrong"}, "reply": {"success": false, "message": "..."}},
 *         {"when": {"pageNo": 2}, "status": 200, "reply": {...}},
 *         {"reply": {"success": true, "body": {...}}}
 *     ]}
 * "when" names top-level fields of the request: the fields of a JSON object body, form fields,
 * query parameters and the text parts of a multipart upload. A case matches when every field it
 * names has that value (compared as text, so 2 matches "2"; null matches an absent field); a case
 * without "when" always matches. The first match wins; "status" (default 200) is the HTTP status.
 * Keys in replies are the entity field names the app reads (success, errorCode, message, body...).
 *
 * Anything else: a GET for a path ending in .html, or one that accepts text/html (a WebView),
 * gets a tiny HTML page; every other unknown path gets 404 with a JSON message. All are logged.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    /** One logged request: method, path (without query), query (or ""), body as text. */
    public record Request(String method, String path, String query, String body) {
        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    public static final int DEFAULT_PORT = 8765;

    /** Writes replies as the data files give them, null members included. */
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private volatile PrintStream echo;

    private StandInServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) on the default data dir. */
    public static StandInServer start(int port) throws IOException {
        return start(port, defaultDataDir());
    }

    public static StandInServer start(int port, Path dataDir) throws IOException {
        StandInServer s = new StandInServer(port, dataDir);
        s.server.start();
        return s;
    }

    public static Path defaultDataDir() {
        return Paths.get(System.getProperty("stubserver.data", "stubs/server"));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app's qm.server setting, e.g. http://127.0.0.1:8765 */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path dir = args.length > 1 ? Paths.get(args[1]) : defaultDataDir();
        StandInServer s = start(port, dir);
        s.echo = System.out;
        System.out.println("stand-in server on " + s.url() + " serving " + s.dataDir);
    }

    // ---- handling ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery();
            byte[] raw = ex.getRequestBody().readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");

            Map<String, String> fields = new LinkedHashMap<>();
            parseForm(query, fields);
            JsonObject jsonBody = null;
            String logBody;
            if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                logBody = parseMultipart(raw, contentType, fields);
            } else if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
                logBody = new String(raw, StandardCharsets.UTF_8);
                parseForm(logBody, fields);
            } else if (contentType == null || isText(contentType)) {
                logBody = new String(raw, StandardCharsets.UTF_8);
                jsonBody = parseJsonObject(logBody);
            } else {
                logBody = "<" + raw.length + " bytes of " + contentType + ">";
            }
            Request request = new Request(method, path, query, logBody);
            requests.add(request);
            PrintStream out = echo;
            if (out != null) {
                out.println(request);
            }

            Path apiFile = resolve("api", (path.endsWith("/") ? path + "index" : path) + ".json");
            Path staticFile = resolve("files", path);
            if (apiFile != null && Files.isRegularFile(apiFile)) {
                answerFromData(ex, apiFile, jsonBody, fields);
            } else if (staticFile != null && Files.isRegularFile(staticFile)) {
                sendFile(ex, staticFile);
            } else if (method.equals("GET") && (path.endsWith(".html") || acceptsHtml(ex))) {
                String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Stand-in page</title></head>"
                        + "<body><h1>Stand-in page</h1><p>" + escapeHtml(path) + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else {
                sendJson(ex, 404, message(false, 404, "stand-in server: no data file for " + path));
            }
        } catch (RuntimeException e) {
            sendJson(ex, 500, message(false, 500, "stand-in server: " + e));
        } finally {
            ex.close();
        }
    }

    private void answerFromData(HttpExchange ex, Path file, JsonObject jsonBody, Map<String, String> fields)
            throws IOException {
        JsonElement data = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8));
        if (!(data.isJsonObject() && data.getAsJsonObject().get("cases") instanceof JsonArray)) {
            sendJson(ex, 200, data);
            return;
        }
        for (JsonElement c : data.getAsJsonObject().getAsJsonArray("cases")) {
            JsonObject theCase = c.getAsJsonObject();
            if (matches(theCase.get("when"), jsonBody, fields)) {
                int status = theCase.has("status") ? theCase.get("status").getAsInt() : 200;
                JsonElement reply = theCase.has("reply") ? theCase.get("reply") : JsonNull.INSTANCE;
                sendJson(ex, status, reply);
                return;
            }
        }
        sendJson(ex, 404, message(false, 404, "stand-in server: no case of " + dataDir.relativize(file) + " matches"));
    }

    private static boolean matches(JsonElement when, JsonObject jsonBody, Map<String, String> fields) {
        if (when == null || when.isJsonNull()) {
            return true;
        }
        for (Map.Entry<String, JsonElement> e : when.getAsJsonObject().entrySet()) {
            JsonElement actual = jsonBody != null && jsonBody.has(e.getKey()) ? jsonBody.get(e.getKey())
                    : fields.containsKey(e.getKey()) ? new JsonPrimitive(fields.get(e.getKey())) : JsonNull.INSTANCE;
            if (!sameValue(e.getValue(), actual)) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameValue(JsonElement expected, JsonElement actual) {
        if (expected.isJsonPrimitive() && actual.isJsonPrimitive()) {
            return expected.getAsString().equals(actual.getAsString());
        }
        return expected.equals(actual);
    }

    /** data dir / sub / path, or null when the path would leave that folder. */
    private Path resolve(String sub, String path) {
        Path base = dataDir.resolve(sub);
        Path p = base.resolve(path.replaceFirst("^/+", "")).normalize();
        return p.startsWith(base) ? p : null;
    }

    private static boolean acceptsHtml(HttpExchange ex) {
        String accept = ex.getRequestHeaders().getFirst("Accept");
        return accept != null && accept.contains("text/html");
    }

    // ---- request parsing ----

    private static boolean isText(String contentType) {
        String t = contentType.toLowerCase(Locale.ROOT);
        return t.startsWith("text/") || t.contains("json") || t.contains("xml");
    }

    private static JsonObject parseJsonObject(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    private static void parseForm(String text, Map<String, String> fields) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Reads a multipart body: text parts go into fields; returns a log line naming every part
     * (text parts with their value, file parts with file name and size).
     */
    private static String parseMultipart(byte[] raw, String contentType, Map<String, String> fields) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) {
            return "<multipart without boundary, " + raw.length + " bytes>";
        }
        // ISO-8859-1 maps each byte to one char, so part contents keep their bytes.
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + m.group(1);
        List<String> names = new ArrayList<>();
        for (String part : all.split(Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (fileName != null) {
                names.add(name + "=<file " + fileName + ", " + content.length() + " bytes>");
            } else {
                String value = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                if (name != null) {
                    fields.put(name, unquote(value));
                }
                names.add(name + "=" + value);
            }
        }
        return "multipart[" + String.join(", ", names) + "]";
    }

    private static String headerParam(String headers, String param) {
        Matcher m = Pattern.compile("(?i)[; ]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** Retrofit's Gson converter sends a String part as a JSON string ("abc"): compare its text. */
    private static String unquote(String value) {
        JsonElement e;
        try {
            e = JsonParser.parseString(value);
        } catch (RuntimeException notJson) {
            return value;
        }
        return e.isJsonPrimitive() ? e.getAsString() : value;
    }

    // ---- replies ----

    private static JsonObject message(boolean success, int errorCode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("errorCode", errorCode);
        o.addProperty("message", message);
        return o;
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendFile(HttpExchange ex, Path file) throws IOException {
        byte[] bytes = Files.readAllBytes(file);
        int from = 0;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches() && Long.parseLong(m.group(1)) < bytes.length) {
            from = Integer.parseInt(m.group(1));
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        byte[] body = from == 0 ? bytes : Arrays.copyOfRange(bytes, from, bytes.length);
        send(ex, from == 0 ? 200 : 206, contentType(file.getFileName().toString()), body);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        String ext = n.contains(".") ? n.substring(n.lastIndexOf('.') + 1) : "";
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "pdf": return "application/pdf";
            case "apk": return "application/vnd.android.package-archive";
            case "json": return "application/json; charset=utf-8";
            case "html": case "htm": return "text/html; charset=utf-8";
            case "txt": return "text/plain; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    private static String escapeHtml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
