// Part of the backend stand-in (see BackendServer): the endpoints of one area of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The account: a password reset asked for an email, and the check of a stored session that
 * answers with the user as stored now.
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(BackendServer s) {
        s.route("reset", false, r -> reset(s, r));
        s.route("verifysession", false, r -> verifySession(s, r));
    }

    /** Records the reset (the stand-in sends no mail) for a known email. */
    private static JsonObject reset(BackendServer s, BackendServer.Req r) {
        String email = r.get("email");
        if (email.isEmpty()) return BackendServer.error("Please enter your email address");
        JsonObject user = s.findBy("users", "email", email);
        if (user == null) return BackendServer.error("Unknown email address");
        if (!s.state().has("password_resets")) s.state().add("password_resets", new JsonArray());
        s.state().getAsJsonArray("password_resets").add(user.get("email").getAsString());
        JsonObject o = BackendServer.ok();
        o.addProperty("message", "A new password has been sent to " + user.get("email").getAsString());
        return o;
    }

    private static JsonObject verifySession(BackendServer s, BackendServer.Req r) {
        String id = s.sessions.get(r.get("code"));
        JsonObject user = id == null ? null : s.findBy("users", "id", id);
        if (user == null) return BackendServer.error("Your session has expired");
        return s.loginAnswer(user);
    }
}
