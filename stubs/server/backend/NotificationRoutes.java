// Part of the backend stand-in (see BackendServer): the endpoints of one area of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The user's notifications, newest first, a page at a time, and their read state. Each user's
 * "notificationCount" (sent at login and with the user) is their number of unread notifications.
 */
final class NotificationRoutes {

    private NotificationRoutes() {
    }

    static void register(BackendServer s) {
        if (!s.state().has("notifications")) s.state().add("notifications", new JsonArray());
        for (JsonElement u : s.state().getAsJsonArray("users")) countUnread(s, u.getAsJsonObject());
        s.route("notifications", true, r -> list(s, r));
        s.route("readnotification", true, r -> read(s, r));
    }

    private static List<JsonObject> of(BackendServer s, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.state().getAsJsonArray("notifications")) {
            if (e.getAsJsonObject().get("id_user").getAsString().equals(user.get("id").getAsString())) list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparing((JsonObject n) -> n.get("date_add").getAsString()).reversed());
        return list;
    }

    static void countUnread(BackendServer s, JsonObject user) {
        long unread = of(s, user).stream().filter(n -> !n.get("readed").getAsBoolean()).count();
        user.addProperty("notificationCount", String.valueOf(unread));
    }

    private static JsonObject list(BackendServer s, BackendServer.Req r) {
        List<JsonObject> all = of(s, r.user);
        int debut = num(r.get("debut"), 0), limit = num(r.get("limit"), all.size());
        JsonArray page = new JsonArray();
        for (int i = debut; i < all.size() && i < debut + limit; i++) page.add(answer(s, all.get(i)));
        JsonObject o = BackendServer.ok();
        o.add("notifications", page);
        o.add("notification_count", r.user.get("notificationCount"));
        return o;
    }

    private static JsonObject read(BackendServer s, BackendServer.Req r) {
        for (JsonObject n : of(s, r.user)) {
            if (n.get("id_notification").getAsString().equals(r.path(0))) {
                n.addProperty("readed", true);
                countUnread(s, r.user);
                JsonObject o = BackendServer.ok();
                o.addProperty("code", "200");
                o.add("notificationCount", r.user.get("notificationCount"));
                return o;
            }
        }
        JsonObject o = BackendServer.error("Unknown notification");
        o.addProperty("code", "404");
        return o;
    }

    /** The notification as NotificationData reads it: its community, the user's points there, and its sender. */
    private static JsonObject answer(BackendServer s, JsonObject n) {
        String idAction = n.get("id_action").getAsString();
        JsonObject action = s.findBy("actions", "id_action", idAction);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id_notification", "type", "message", "id_action", "readed"}) o.add(k, n.get(k));
        o.add("action_logo", action.get("logo"));
        o.add("action_nom", action.getAsJsonObject("action_lang").get("nom"));
        for (JsonElement e : s.state().getAsJsonArray("memberships")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id_user").equals(n.get("id_user")) && m.get("id_action").getAsString().equals(idAction)) {
                o.add("userGlobalPoints", m.get("points"));
            }
        }
        JsonObject item = new JsonObject();
        item.add("id", n.get("id_notification"));
        item.add("notification_id", n.get("id_notification"));
        item.add("reference_id", n.get("reference_id"));
        item.add("date_add", n.get("date_add"));
        if (n.has("id_action_quizz")) item.add("id_action_quizz", n.get("id_action_quizz"));
        JsonObject sender = n.has("sender_id") ? s.findBy("users", "id", n.get("sender_id").getAsString()) : null;
        if (sender != null) {
            item.add("sender_id", sender.get("id"));
            item.add("firstname", sender.get("firstname"));
            item.add("lastname", sender.get("lastname"));
            item.add("profile_pic", sender.get("profil_pic"));
        }
        JsonArray items = new JsonArray();
        items.add(item);
        o.add("items", items);
        return o;
    }

    private static int num(String v, int otherwise) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
