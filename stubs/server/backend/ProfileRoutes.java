// Part of the backend stand-in (see BackendServer): the endpoints of one area of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;

/**
 * Profiles: a member's public profile with the community's field settings and custom fields, the
 * two forms of updateuser (the profile with pictures and custom fields; the settings' switches and
 * password), and the page-time tracking.
 */
final class ProfileRoutes {

    /** The profile fields by their code; the community's user_fields hold display_x and edit_x for each. */
    static final String[] CODES = {"firstname", "lastname", "nickname", "citation", "email", "societe", "service", "poste",
            "phone", "pays", "region", "departement", "ville", "birthday"};

    private ProfileRoutes() {
    }

    static void register(BackendServer s) {
        s.route("getpublicprofile", true, r -> publicProfile(s, r));
        s.route("updateuser", true, r -> updateUser(s, r));
        // The visit is taken without a session too: logging out clears the token while the last visit is sent.
        s.route("setpagetime", false, r -> pageTime(s, r));
    }

    private static JsonObject publicProfile(BackendServer s, BackendServer.Req r) {
        JsonObject action = s.findBy("actions", "id_action", r.get("id_action"));
        JsonObject user = s.findBy("users", "id", r.get("id_user"));
        if (action == null || user == null) return BackendServer.error("Unknown user");
        JsonObject fields = action.getAsJsonObject("user_fields");
        JsonArray config = new JsonArray();
        for (String code : CODES) {
            JsonObject f = new JsonObject();
            f.addProperty("code_field", code);
            f.addProperty("nom_field", code);
            f.addProperty("display", fields.has("display_" + code) ? fields.get("display_" + code).getAsInt() : 0);
            f.addProperty("edit", fields.has("edit_" + code) ? fields.get("edit_" + code).getAsInt() : 0);
            config.add(f);
        }
        JsonObject o = BackendServer.ok();
        o.add("publicprofile", BackendServer.publicUser(user));
        o.add("configFields", config);
        // A private profile's custom fields go to its owner alone.
        boolean shown = user.get("id").equals(r.user.get("id"))
                || user.has("allow_display_profile") && user.get("allow_display_profile").getAsInt() == 1;
        o.add("configCustomFields", shown ? customFields(s, r.get("id_action"), user.get("id").getAsString()) : new JsonArray());
        o.addProperty("notificationCount", user.has("notificationCount") ? user.get("notificationCount").getAsString() : "0");
        return o;
    }

    /** The community's custom fields, each with the user's value ("" when none). */
    private static JsonArray customFields(BackendServer s, String idAction, String idUser) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(s, "custom_fields")) {
            JsonObject def = e.getAsJsonObject();
            if (!def.get("id_action").getAsString().equals(idAction)) continue;
            JsonObject f = def.deepCopy();
            f.remove("id_action");
            f.addProperty("value", "");
            JsonObject value = customValue(s, idUser, def.get("code_field").getAsString());
            if (value != null) f.add("value", value.get("value"));
            out.add(f);
        }
        return out;
    }

    private static JsonObject customValue(BackendServer s, String idUser, String code) {
        for (JsonElement e : list(s, "custom_field_values")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("id_user").getAsString().equals(idUser) && v.get("code_field").getAsString().equals(code)) return v;
        }
        return null;
    }

    private static JsonArray list(BackendServer s, String key) {
        if (!s.state().has(key)) s.state().add(key, new JsonArray());
        return s.state().getAsJsonArray(key);
    }

    /**
     * With a user_custom_fields part this is the profile form: the fields the community lets members edit, the
     * birthday (seconds), the custom fields and the pictures. Without it, the settings form: the three switches and,
     * when a new password is given, the password change.
     */
    private static JsonObject updateUser(BackendServer s, BackendServer.Req r) {
        JsonObject action = s.findBy("actions", "id_action", r.get("id_action"));
        JsonObject sent;
        try {
            sent = JsonParser.parseString(r.get("user")).getAsJsonObject();
        } catch (RuntimeException e) {
            return BackendServer.error("Missing or invalid user");
        }
        if (action == null) return BackendServer.error("Unknown community");
        JsonObject user = r.user;
        JsonObject o = BackendServer.ok();
        if (r.form.containsKey("user_custom_fields")) {
            JsonObject edit = action.getAsJsonObject("user_fields");
            for (String code : CODES) {
                if (code.equals("birthday") || !sent.has(code) || !edit.has("edit_" + code) || edit.get("edit_" + code).getAsInt() != 1) continue;
                user.add(code, sent.get(code));
            }
            if (sent.has("birthday") && sent.get("birthday").getAsLong() > 0) {
                long seconds = sent.get("birthday").getAsLong();
                user.addProperty("birthday_timestamp", String.valueOf(seconds));
                user.addProperty("birthday", Instant.ofEpochSecond(seconds).atZone(ZoneOffset.UTC).toLocalDate().toString());
            }
            if (!r.get("user_custom_fields").isEmpty()) {
                JsonObject values = JsonParser.parseString(r.get("user_custom_fields")).getAsJsonObject();
                for (String code : values.keySet()) {
                    JsonObject v = customValue(s, user.get("id").getAsString(), code);
                    if (v == null) {
                        v = new JsonObject();
                        v.addProperty("id_user", user.get("id").getAsString());
                        v.addProperty("code_field", code);
                        list(s, "custom_field_values").add(v);
                    }
                    v.add("value", values.get(code));
                }
            }
            for (String[] picture : new String[][]{{"profil_pic", "profil_pic_update"}, {"profil_bg", "profil_bg_update"}}) {
                List<BackendServer.Upload> files = r.files.get(picture[0]);
                if (files == null || files.isEmpty()) continue;
                String path = s.store(files.get(0));
                user.addProperty(picture[0], path);
                if (picture[0].equals("profil_pic")) user.addProperty("profil_pic_big", path);
                o.addProperty(picture[1], path);
            }
        } else {
            String passwd = sent.has("passwd") ? sent.get("passwd").getAsString() : "";
            if (!passwd.isEmpty()) {
                String old = sent.has("old_passwd") ? sent.get("old_passwd").getAsString() : "";
                if (!old.equals(user.get("passwd").getAsString())) return BackendServer.error("Wrong password");
                if (!sent.has("confirmation") || !passwd.equals(sent.get("confirmation").getAsString())) {
                    return BackendServer.error("The passwords do not match");
                }
                user.addProperty("passwd", passwd);
            }
            for (String key : new String[]{"allow_display_profile", "allow_notifs_push", "allow_notifs_mail"}) {
                if (sent.has(key)) user.add(key, sent.get(key));
            }
        }
        JsonObject membership = null;
        for (JsonElement e : s.state().getAsJsonArray("memberships")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id_user").getAsString().equals(user.get("id").getAsString())
                    && m.get("id_action").getAsString().equals(r.get("id_action"))) membership = m;
        }
        o.addProperty("user_coins", membership != null && membership.has("points") ? membership.get("points").getAsDouble() : 0);
        o.add("user", BackendServer.publicUser(user));
        return o;
    }

    private static JsonObject pageTime(BackendServer s, BackendServer.Req r) {
        long duration;
        try {
            duration = Long.parseLong(r.get("duration"));
        } catch (NumberFormatException e) {
            return BackendServer.error("Missing or invalid duration");
        }
        if (r.get("page").isEmpty()) return BackendServer.error("Missing page");
        JsonObject visit = new JsonObject();
        visit.addProperty("id_user", r.user == null ? "" : r.user.get("id").getAsString());
        visit.addProperty("id_action", r.get("id_action"));
        visit.addProperty("page", r.get("page"));
        visit.addProperty("duration", duration);
        visit.addProperty("os_string", r.get("os_string"));
        list(s, "page_times").add(visit);
        return BackendServer.ok();
    }
}
