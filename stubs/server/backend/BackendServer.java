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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers the app's form-encoded POSTs from state loaded out of stubs/server/seed.json. Each start reads the
 * seed again, so servers share nothing.
 * After login the app sends "Authorization: Bearer &lt;token&gt;"; routes that need a user answer 401 without it.
 */
public class BackendServer {

    /** A request as the routes see it: form fields, the logged-in user (or null) and the answer's status. */
    public static final class Req {
        public final Map<String, String> form;
        public final JsonObject user;
        int status = 200;

        Req(Map<String, String> form, JsonObject user) {
            this.form = form;
            this.user = user;
        }

        public String get(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }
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
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final HttpServer http;

    private BackendServer(JsonObject seed, int port) throws IOException {
        this.state = seed;
        route("auth", false, this::auth);
        route("init", true, this::init);
        route("getcgu", false, r -> cgu(r, "cgu"));
        route("getcgumedias", false, r -> cgu(r, "cgu_medias"));
        route("validatecgu", true, r -> setOptin(r, "optin"));
        route("validatecgumedias", true, r -> setOptin(r, "optin_medias"));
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
            Path seed = Path.of("stubs/server/seed.json");
            JsonObject state = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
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
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String name = path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> form = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
            synchronized (this) {
                Route route = routes.get(name);
                JsonObject user = userFor(ex.getRequestHeaders().getFirst("Authorization"));
                Req req = new Req(form, user);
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
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Seed picture paths such as "/img/logo1.png" go out as full URLs on this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/img/")) {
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

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", true);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject ok() {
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

    private JsonObject findBy(String list, String key, String value) {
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
    private static JsonObject publicUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("passwd");
        return u;
    }

    // ---------------------------------------------------------------- routes

    private JsonObject loginAnswer(JsonObject user) {
        String id = user.get("id").getAsString();
        String session = newToken();
        String token = newToken();
        tokens.put(token, id);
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
