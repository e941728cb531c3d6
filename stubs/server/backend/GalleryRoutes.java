// Part of the backend stand-in (see BackendServer): the endpoints of one area of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Galleries from the seed's "galleries" (each with its server-side "id_category") and
 * "gallery_categories". Without id_category the answer holds the community's categories and the
 * galleries in none; with it, that category's galleries. user_like, user_comment and each
 * comment's likes/user_likes are computed for the asking user.
 * addlike, removelike, getlikes, addcomment and removepost are shared with the posts: their routes
 * (PostRoutes) first ask {@link #like}, {@link #likes}, {@link #comment} and {@link #removeComment},
 * which answer null when the request is not about a gallery ("type" gallery, a gallery comment's
 * id, or a comment whose "section" is gallery).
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

    /** addlike/{id} and removelike/{id} with type "gallery" or a gallery comment's id; null otherwise. */
    static JsonObject like(BackendServer s, BackendServer.Req r, boolean add) {
        JsonArray likes;
        if (r.get("type").equals("gallery")) {
            JsonObject g = gallery(s, r.get("id_action"), r.path(0));
            if (g == null) return BackendServer.error("Unknown gallery");
            likes = g.getAsJsonArray("likes");
        } else {
            JsonObject c = findComment(s, r.path(0));
            if (c == null) return null;
            likes = c.getAsJsonArray("likes_list");
        }
        String me = r.user.get("id").getAsString();
        for (int i = likes.size() - 1; i >= 0; i--) {
            if (likes.get(i).getAsJsonObject().get("id_customer").getAsString().equals(me)) likes.remove(i);
        }
        if (add) {
            JsonObject like = new JsonObject();
            like.addProperty("id_customer", me);
            like.addProperty("id_action", r.get("id_action"));
            for (String key : new String[]{"firstname", "lastname", "nickname"}) like.add(key, r.user.get(key));
            like.add("profile_pic", r.user.get("profil_pic"));
            likes.add(like);
        }
        return BackendServer.ok();
    }

    /** getlikes/{id} with type "gallery": who liked the gallery; null otherwise. */
    static JsonObject likes(BackendServer s, BackendServer.Req r) {
        if (!r.get("type").equals("gallery")) return null;
        JsonObject g = gallery(s, r.get("id_action"), r.path(0));
        if (g == null) return BackendServer.error("Unknown gallery");
        JsonObject o = BackendServer.ok();
        o.add("likes", g.getAsJsonArray("likes"));
        return o;
    }

    /**
     * addcomment whose "post" part has section "gallery": adds a comment (a reply with
     * id_comment_parent) to the gallery id_post, or with id_action_post edits that comment, which
     * must be the user's; null otherwise.
     */
    static JsonObject comment(BackendServer s, BackendServer.Req r) {
        JsonObject post = JsonParser.parseString(r.form.getOrDefault("post", "{}")).getAsJsonObject();
        if (!post.has("section") || !post.get("section").getAsString().equals("gallery")) return null;
        String texte = post.has("texte") ? post.get("texte").getAsString().trim() : "";
        if (texte.isEmpty()) return BackendServer.error("Please write a comment");
        String me = r.user.get("id").getAsString();
        if (!r.get("id_action_post").isEmpty()) {
            JsonObject c = findComment(s, r.get("id_action_post"));
            if (c == null || !c.get("id_user_post").getAsString().equals(me)) return BackendServer.error("Unknown comment");
            c.addProperty("texte", texte);
            return BackendServer.ok();
        }
        JsonObject g = gallery(s, r.get("id_action"), post.has("id_post") ? post.get("id_post").getAsString() : "");
        if (g == null) return BackendServer.error("Unknown gallery");
        int next = 9001;
        for (JsonElement e : s.state().getAsJsonArray("galleries")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("comments")) {
                next = Math.max(next, c.getAsJsonObject().get("id_action_post").getAsInt() + 1);
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("id_action_post", String.valueOf(next));
        c.add("id_parent", g.get("id_action_gallery"));
        c.addProperty("id_comment_parent", post.has("id_comment_parent") ? post.get("id_comment_parent").getAsString() : "0");
        c.addProperty("id_user_post", me);
        c.addProperty("id_customer", me);
        c.addProperty("id_action", r.get("id_action"));
        for (String key : new String[]{"firstname", "lastname", "id_gender"}) c.add(key, r.user.get(key));
        c.add("profile_pic", r.user.get("profil_pic"));
        c.addProperty("texte", texte);
        c.addProperty("date_add", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        c.add("likes_list", new JsonArray());
        g.getAsJsonArray("comments").add(c);
        return BackendServer.ok();
    }

    /** removepost/{id} of a gallery comment: its author or an admin of the community removes it; null otherwise. */
    static JsonObject removeComment(BackendServer s, BackendServer.Req r) {
        for (JsonElement e : s.state().getAsJsonArray("galleries")) {
            JsonArray comments = e.getAsJsonObject().getAsJsonArray("comments");
            for (int i = 0; i < comments.size(); i++) {
                JsonObject c = comments.get(i).getAsJsonObject();
                if (!c.get("id_action_post").getAsString().equals(r.path(0))) continue;
                if (!c.get("id_user_post").getAsString().equals(r.user.get("id").getAsString()) && !isAdmin(s, r)) {
                    return BackendServer.error("Not allowed");
                }
                comments.remove(i);
                return BackendServer.ok();
            }
        }
        return null;
    }

    private static boolean isAdmin(BackendServer s, BackendServer.Req r) {
        for (JsonElement e : s.state().getAsJsonArray("memberships")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id_user").getAsString().equals(r.user.get("id").getAsString())
                    && m.get("id_action").getAsString().equals(r.get("id_action"))) return "1".equals(m.get("is_admin").getAsString());
        }
        return false;
    }

    private static JsonObject findComment(BackendServer s, String id) {
        for (JsonElement e : s.state().getAsJsonArray("galleries")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("comments")) {
                if (c.getAsJsonObject().get("id_action_post").getAsString().equals(id)) return c.getAsJsonObject();
            }
        }
        return null;
    }
}
