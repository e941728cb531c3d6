// Part of the backend stand-in (see BackendServer): the endpoints of one area of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Galleries from the seed's "galleries" (each with its server-side "id_category") and
 * "gallery_categories". Without id_category the answer holds the community's categories and the
 * galleries in none; with it, that category's galleries. user_like, user_comment and each
 * comment's likes/user_likes are computed for the asking user.
 */
final class GalleryRoutes {

    private GalleryRoutes() {
    }

    static void register(BackendServer s) {
        s.route("getgalleries", true, r -> galleries(s, r));
        s.route("getgallery", true, r -> {
            JsonObject g = gallery(s, r.get("id_action"), r.path(0));
            if (g == null) return BackendServer.error("Unknown gallery");
            JsonObject o = BackendServer.ok();
            o.add("gallery", view(g, r.user));
            return o;
        });
    }

    private static JsonObject galleries(BackendServer s, BackendServer.Req r) {
        String idAction = r.get("id_action");
        String idCategory = r.get("id_category");
        JsonArray categories = new JsonArray();
        if (idCategory.isEmpty()) {
            for (JsonElement e : s.state().getAsJsonArray("gallery_categories")) {
                if (e.getAsJsonObject().get("id_action").getAsString().equals(idAction)) categories.add(e);
            }
        }
        JsonArray galleries = new JsonArray();
        for (JsonElement e : s.state().getAsJsonArray("galleries")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("id_action").getAsString().equals(idAction) && g.get("id_category").getAsString().equals(idCategory)) {
                galleries.add(view(g, r.user));
            }
        }
        JsonObject o = BackendServer.ok();
        o.add("categories", categories);
        o.add("galleries", galleries);
        return o;
    }

    static JsonObject gallery(BackendServer s, String idAction, String id) {
        for (JsonElement e : s.state().getAsJsonArray("galleries")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("id_action_gallery").getAsString().equals(id) && g.get("id_action").getAsString().equals(idAction)) return g;
        }
        return null;
    }

    /** The gallery as the app's GalleryData reads it, for this user. */
    private static JsonObject view(JsonObject stored, JsonObject user) {
        String me = user.get("id").getAsString();
        JsonObject g = stored.deepCopy();
        g.remove("id_category");
        g.addProperty("user_like", likedBy(g.getAsJsonArray("likes"), me));
        boolean commented = false;
        for (JsonElement e : g.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            commented |= c.get("id_user_post").getAsString().equals(me);
            c.addProperty("likes", String.valueOf(c.getAsJsonArray("likes_list").size()));
            c.addProperty("user_likes", likedBy(c.getAsJsonArray("likes_list"), me));
        }
        g.addProperty("user_comment", commented);
        return g;
    }

    private static boolean likedBy(JsonArray likes, String userId) {
        for (JsonElement e : likes) {
            if (e.getAsJsonObject().get("id_customer").getAsString().equals(userId)) return true;
        }
        return false;
    }
}
