// Stand-in for the app's REST backend, which cannot be had: a small in-memory server built from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Answers the app's form-encoded and multipart POSTs from state loaded out of stubs/server/seed.json, with the
 * top-level keys of stubs/server/seed/*.json merged in (arrays joined). Each start reads the seed again, so servers
 * share nothing. Each area's endpoints are registered by its XxxRoutes class; path segments after the endpoint's
 * name reach the route as {@link Req#path}.
 * After login the app sends "Authorization: Bearer &lt;token&gt;"; routes that need a user answer 401 without it.
 */
public class BackendServer {

    /** A request as the routes see it: form fields, the logged-in user (or null) and the answer's status. */
    public static final class Req {
        public final Map<String, String> form;
        public final JsonObject user;
        /** The path segments after the endpoint's name: "addlike/7" gives ["7"]. */
        public final List<String> path;
        /** Multipart file parts by part name. */
        public final Map<String, List<Upload>> files = new LinkedHashMap<>();
        int status = 200;
        /** Set by a route that answers bytes rather than JSON. */
        byte[] rawBody;
        String rawType;

        Req(Map<String, String> form, JsonObject user, List<String> path) {
            this.form = form;
            this.user = user;
            this.path = path;
        }

        public String path(int i) {
            return i < path.size() ? path.get(i) : "";
        }

        public String get(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }
    }

    /** A file sent in a multipart request. */
    public record Upload(String filename, String contentType, byte[] bytes) {
    }

    interface Handler {
        JsonObject handle(Req r);
    }

    private record Route(boolean needsUser, Handler handler) {
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject state;
    private final Map<String, String> tokens = new HashMap<>();   // token -> user id
    final Map<String, String> sessions = new HashMap<>(); // session token -> user id
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Upload> stored = new HashMap<>();   // "/uploads/n/name" -> file
    private final HttpServer http;

    private BackendServer(JsonObject seed, int port) throws IOException {
        this.state = seed;
        route("auth", false, this::auth);
        route("init", true, this::init);
        route("getcgu", false, r -> cgu(r, "cgu"));
        route("getcgumedias", false, r -> cgu(r, "cgu_medias"));
        route("validatecgu", true, r -> setOptin(r, "optin"));
        route("validatecgumedias", true, r -> setOptin(r, "optin_medias"));
        route("uploads", false, this::download);
        AccountRoutes.register(this);
        FeedRoutes.register(this);
        PostRoutes.register(this);
        MediaRoutes.register(this);
        ChallengeRoutes.register(this);
        QuizRoutes.register(this);
        FormRoutes.register(this);
        GalleryRoutes.register(this);
        ShopRoutes.register(this);
        NotificationRoutes.register(this);
        ProfileRoutes.register(this);
        CreateRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Adds an endpoint; more can be registered the same way. */
    void route(String name, boolean needsUser, Handler handler) {
        routes.put(name, new Route(needsUser, handler));
    }

    public static BackendServer start(int port) {
        try {
            JsonObject state = JsonParser.parseString(Files.readString(Path.of("stubs/server/seed.json"))).getAsJsonObject();
            Path dir = Path.of("stubs/server/seed");
            try (Stream<Path> more = Files.isDirectory(dir) ? Files.list(dir) : Stream.empty()) {
                for (Path p : more.sorted().toList()) {
                    JsonObject part = JsonParser.parseString(Files.readString(p)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                        JsonElement have = state.get(e.getKey());
                        if (have != null && have.isJsonArray() && e.getValue().isJsonArray()) {
                            have.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                        } else {
                            state.add(e.getKey(), e.getValue());
                        }
                    }
                }
            }
            return new BackendServer(state, port);
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The live state, for tests that want to look at what requests changed. */
    public synchronized JsonObject state() {
        return state;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        int status;
        JsonObject body;
        try {
            String rawPath = ex.getRequestURI().getPath();
            List<String> segments = new ArrayList<>();
            for (String seg : rawPath.split("/")) if (!seg.isEmpty()) segments.add(seg);
            String name = segments.isEmpty() ? "" : segments.remove(0);
            Map<String, String> form = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject user = userFor(ex.getRequestHeaders().getFirst("Authorization"));
            Req req = new Req(form, user, segments);
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
            } else {
                parseForm(new String(raw, StandardCharsets.UTF_8), form);
            }
            synchronized (this) {
                Route route = routes.get(name);
                if (route == null) {
                    req.status = 404;
                    body = error("unknown endpoint");
                } else if (route.needsUser && user == null) {
                    req.status = 401;
                    body = error("not logged in");
                } else {
                    body = route.handler.handle(req);
                }
                status = req.status;
                if (req.rawBody != null) {
                    ex.getResponseHeaders().set("Content-Type", req.rawType);
                    ex.sendResponseHeaders(status, req.rawBody.length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(req.rawBody);
                    }
                    return;
                }
                body = absolute(body).getAsJsonObject();
            }
        } catch (RuntimeException e) {
            status = 500;
            body = error("server error: " + e);
        }
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            // A field sent once per list element (a List @Field) keeps every value, joined with commas.
            into.merge(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8), (a, b) -> a + "," + b);
        }
    }

    /** Splits a multipart body: text parts join the form, file parts go to {@link Req#files}. */
    private static void parseMultipart(byte[] raw, String boundary, Req into) {
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher ctype = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                into.files.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                        .add(new Upload(file.group(1), ctype.find() ? ctype.group(1) : "application/octet-stream", bytes));
            } else {
                into.form.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** Keeps an uploaded file; the answer is its path, served back by the "uploads" route. */
    String store(Upload u) {
        String path = "/uploads/" + (stored.size() + 1) + "/" + u.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        stored.put(path, u);
        return path;
    }

    private JsonObject download(Req r) {
        Upload u = stored.get("/uploads/" + String.join("/", r.path));
        if (u == null) {
            r.status = 404;
            return error("no such file");
        }
        r.rawBody = u.bytes();
        r.rawType = u.contentType();
        return null;
    }

    /** Seed picture and file paths such as "/img/logo1.png" or "/files/a.pdf" go out as full URLs on this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && (e.getAsString().startsWith("/img/") || e.getAsString().startsWith("/files/")
                || e.getAsString().startsWith("/uploads/"))) {
            return new JsonPrimitive(baseUrl() + e.getAsString().substring(1));
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), absolute(en.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray arr = new JsonArray();
            e.getAsJsonArray().forEach(x -> arr.add(absolute(x)));
            return arr;
        }
        return e;
    }

    // ---------------------------------------------------------------- state helpers

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", true);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("error", false);
        o.addProperty("message", "");
        return o;
    }

    private static String newToken() {
        byte[] b = new byte[20];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    JsonObject findBy(String list, String key, String value) {
        for (JsonElement e : state.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equalsIgnoreCase(value)) return o;
        }
        return null;
    }

    private JsonObject userFor(String authorization) {
        if (authorization == null) return null;
        String token = authorization.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        String id = tokens.get(token);
        return id == null ? null : findBy("users", "id", id);
    }

    /** The user as the app's User model reads it: the stored object without its password. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("passwd");
        return u;
    }

    // ---------------------------------------------------------------- routes

    JsonObject loginAnswer(JsonObject user) {
        String id = user.get("id").getAsString();
        String session = newToken();
        String token = newToken();
        tokens.put(token, id);
        sessions.put(session, id);
        JsonObject o = ok();
        o.addProperty("session_token", session);
        o.addProperty("token", token);
        o.addProperty("notificationCount", user.has("notificationCount") ? user.get("notificationCount").getAsString() : "0");
        o.add("user", publicUser(user));
        return o;
    }

    private JsonObject auth(Req r) {
        String email = r.get("email");
        String passwd = r.form.getOrDefault("passwd", "");
        if (email.isEmpty() || passwd.isEmpty()) return error("Please enter your email address and password");
        JsonObject user = findBy("users", "email", email);
        if (user == null) return error("Unknown email address");
        if (!user.get("passwd").getAsString().equals(passwd)) return error("Wrong password");
        return loginAnswer(user);
    }

    private JsonObject init(Req r) {
        String userId = r.user.get("id").getAsString();
        JsonArray actions = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("memberships")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.get("id_user").getAsString().equals(userId)) continue;
            JsonObject action = findBy("actions", "id_action", m.get("id_action").getAsString());
            if (action == null) continue;
            JsonObject a = action.deepCopy();
            a.addProperty("is_admin", m.has("is_admin") ? m.get("is_admin").getAsString() : "0");
            a.addProperty("userGlobalPoints", m.has("points") ? m.get("points").getAsDouble() : 0);
            actions.add(a);
        }
        JsonObject o = ok();
        o.addProperty("id", userId);
        o.add("notificationCount", r.user.get("notificationCount"));
        o.add("actions", actions);
        return o;
    }

    private JsonObject cgu(Req r, String kind) {
        String idAction = r.get("id_action");
        JsonObject terms = state.getAsJsonObject("terms");
        if (findBy("actions", "id_action", idAction) == null || terms == null || !terms.has(idAction)
                || !terms.getAsJsonObject(idAction).has(kind)) {
            JsonObject o = error("Unknown community");
            o.addProperty("code", "404");
            return o;
        }
        JsonObject o = ok();
        o.addProperty("code", "200");
        o.addProperty("cgu", terms.getAsJsonObject(idAction).get(kind).getAsString());
        return o;
    }

    private JsonObject setOptin(Req r, String field) {
        int value;
        try {
            value = Integer.parseInt(r.get(field));
        } catch (NumberFormatException e) {
            return error("Missing or invalid " + field);
        }
        r.user.addProperty(field, String.valueOf(value));
        return ok();
    }
}
