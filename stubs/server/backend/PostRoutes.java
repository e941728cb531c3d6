// Part of the backend stand-in (see BackendServer): the endpoints of one area of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * One post and what hangs on it. Posts live in "posts", comments and replies in "comments" (id_parent: the post,
 * id_comment_parent: the comment replied to, "0" for none); both carry a "likes_list" of LikeData and posts a
 * "viewers" list of user ids. Counts and the user's own like are computed on each answer.
 */
final class PostRoutes {

    private PostRoutes() {
    }

    static void register(BackendServer s) {
        s.route("getpost", true, r -> getPost(s, r));
        s.route("addlike", true, r -> like(s, r, true));
        s.route("removelike", true, r -> like(s, r, false));
        s.route("getlikes", true, r -> getLikes(s, r));
        s.route("addcomment", true, r -> addComment(s, r));
        s.route("removepost", true, r -> remove(s, r));
        s.route("viewobject", true, r -> view(s, r));
        s.route("getviewers", true, r -> getViewers(s, r));
        s.route("getteamsandmembers", true, r -> teamsAndMembers(s, r));
        s.route("postReport", true, r -> report(s, r));
    }

    private static String id(BackendServer.Req r) {
        return r.path.isEmpty() ? "" : r.path.get(r.path.size() - 1);
    }

    private static JsonArray list(BackendServer s, String name) {
        if (!s.state().has(name)) s.state().add(name, new JsonArray());
        return s.state().getAsJsonArray(name);
    }

    private static JsonObject find(BackendServer s, String list, String id) {
        return s.state().has(list) ? s.findBy(list, "id_action_post", id) : null;
    }

    /** The post, visible to the request's community, or null. */
    private static JsonObject post(BackendServer s, BackendServer.Req r, String id) {
        JsonObject p = find(s, "posts", id);
        return p != null && p.get("id_action").getAsString().equals(r.get("id_action")) ? p : null;
    }

    private static String userId(BackendServer.Req r) {
        return r.user.get("id").getAsString();
    }

    private static boolean isAdmin(BackendServer s, BackendServer.Req r, String idAction) {
        for (JsonElement e : list(s, "memberships")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id_user").getAsString().equals(userId(r)) && m.get("id_action").getAsString().equals(idAction)) {
                return m.has("is_admin") && m.get("is_admin").getAsString().equals("1");
            }
        }
        return false;
    }

    /** The author's names and picture, the like count, the user's own like and the comment count. */
    private static JsonObject answer(BackendServer s, BackendServer.Req r, JsonObject o) {
        JsonObject a = o.deepCopy();
        a.remove("viewers");
        JsonObject author = s.findBy("users", "id", o.get("id_user_post").getAsString());
        if (author != null) {
            a.addProperty("firstname", author.get("firstname").getAsString());
            a.addProperty("lastname", author.get("lastname").getAsString());
            a.addProperty("profile_pic", author.get("profil_pic").getAsString());
            a.addProperty("id_customer", author.get("id").getAsString());
        }
        JsonArray likes = o.has("likes_list") ? o.getAsJsonArray("likes_list") : new JsonArray();
        a.addProperty("likes", String.valueOf(likes.size()));
        a.addProperty("user_likes", liked(likes, userId(r)) != null);
        return a;
    }

    private static JsonElement liked(JsonArray likes, String userId) {
        for (JsonElement e : likes) {
            if (e.getAsJsonObject().get("id_customer").getAsString().equals(userId)) return e;
        }
        return null;
    }

    private static JsonObject getPost(BackendServer s, BackendServer.Req r) {
        JsonObject p = post(s, r, id(r));
        if (p == null) return BackendServer.error("This post does not exist");
        JsonObject a = answer(s, r, p);
        JsonArray comments = new JsonArray();
        int count = 0;
        for (JsonElement e : list(s, "comments")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("id_parent").getAsString().equals(id(r)) || !c.get("id_comment_parent").getAsString().equals("0")) continue;
            JsonObject ca = answer(s, r, c);
            JsonArray replies = new JsonArray();
            for (JsonElement re : list(s, "comments")) {
                if (re.getAsJsonObject().get("id_comment_parent").getAsString().equals(c.get("id_action_post").getAsString())) {
                    replies.add(answer(s, r, re.getAsJsonObject()));
                }
            }
            ca.add("comments", replies);
            comments.add(ca);
            count += 1 + replies.size();
        }
        a.add("comments", comments);
        a.addProperty("nb_comments", count);
        JsonObject o = BackendServer.ok();
        o.add("post", a);
        return o;
    }

    /** A post or a comment of the request's community, by id. */
    private static JsonObject object(BackendServer s, BackendServer.Req r, String id) {
        JsonObject o = post(s, r, id);
        if (o != null) return o;
        JsonObject c = find(s, "comments", id);
        return c != null && post(s, r, c.get("id_parent").getAsString()) != null ? c : null;
    }

    private static JsonObject like(BackendServer s, BackendServer.Req r, boolean add) {
        JsonObject gallery = GalleryRoutes.like(s, r, add);
        if (gallery != null) return gallery;
        JsonObject o = object(s, r, id(r));
        if (o == null || !r.get("type").equals(o.has("id_comment_parent") ? "comment" : "post")) {
            return BackendServer.error("Nothing to like here");
        }
        if (!o.has("likes_list")) o.add("likes_list", new JsonArray());
        JsonArray likes = o.getAsJsonArray("likes_list");
        JsonElement mine = liked(likes, userId(r));
        if (add && mine == null) {
            JsonObject like = new JsonObject();
            like.addProperty("id_customer", userId(r));
            like.addProperty("firstname", r.user.get("firstname").getAsString());
            like.addProperty("lastname", r.user.get("lastname").getAsString());
            like.addProperty("nickname", r.user.get("nickname").getAsString());
            like.addProperty("profile_pic", r.user.get("profil_pic").getAsString());
            like.addProperty("id_action", r.get("id_action"));
            like.addProperty("id_action_post", id(r));
            likes.add(like);
        } else if (!add && mine != null) {
            likes.remove(mine);
        }
        return BackendServer.ok();
    }

    private static JsonObject getLikes(BackendServer s, BackendServer.Req r) {
        JsonObject gallery = GalleryRoutes.likes(s, r);
        if (gallery != null) return gallery;
        JsonObject o = object(s, r, id(r));
        if (o == null) return BackendServer.error("Nothing to like here");
        JsonObject a = BackendServer.ok();
        a.add("likes", o.has("likes_list") ? o.getAsJsonArray("likes_list").deepCopy() : new JsonArray());
        return a;
    }

    private static JsonObject addComment(BackendServer s, BackendServer.Req r) {
        JsonObject gallery = GalleryRoutes.comment(s, r);
        if (gallery != null) return gallery;
        JsonObject sent = JsonParser.parseString(r.form.getOrDefault("post", "{}")).getAsJsonObject();
        String text = sent.has("texte") && !sent.get("texte").isJsonNull() ? sent.get("texte").getAsString().trim() : "";
        String idPost = sent.has("id_post") ? sent.get("id_post").getAsString() : "";
        if (text.isEmpty()) return BackendServer.error("Your comment is empty");
        if (post(s, r, idPost) == null) return BackendServer.error("This post does not exist");
        String edited = r.get("id_action_post");
        if (!edited.isEmpty()) {
            JsonObject c = find(s, "comments", edited);
            if (c == null || !c.get("id_parent").getAsString().equals(idPost)) return BackendServer.error("This comment does not exist");
            if (!c.get("id_user_post").getAsString().equals(userId(r))) return BackendServer.error("Only its author can edit a comment");
            c.addProperty("texte", text);
            return BackendServer.ok();
        }
        String parent = sent.has("id_comment_parent") && !sent.get("id_comment_parent").isJsonNull()
                ? sent.get("id_comment_parent").getAsString() : "0";
        if (!parent.equals("0")) {
            JsonObject p = find(s, "comments", parent);
            if (p == null || !p.get("id_parent").getAsString().equals(idPost)) return BackendServer.error("This comment does not exist");
            // A reply to a reply joins the thread of the comment it belongs to.
            if (!p.get("id_comment_parent").getAsString().equals("0")) parent = p.get("id_comment_parent").getAsString();
        }
        JsonObject c = new JsonObject();
        c.addProperty("id_action_post", nextId(s));
        c.addProperty("id_parent", idPost);
        c.addProperty("id_comment_parent", parent);
        c.addProperty("id_action", r.get("id_action"));
        c.addProperty("id_user_post", userId(r));
        c.addProperty("texte", text);
        c.addProperty("section", sent.has("section") && !sent.get("section").isJsonNull() ? sent.get("section").getAsString() : "");
        c.addProperty("date_add", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        c.add("likes_list", new JsonArray());
        list(s, "comments").add(c);
        return BackendServer.ok();
    }

    private static String nextId(BackendServer s) {
        long max = 0;
        for (String name : new String[]{"posts", "comments"}) {
            for (JsonElement e : list(s, name)) max = Math.max(max, e.getAsJsonObject().get("id_action_post").getAsLong());
        }
        return String.valueOf(max + 1);
    }

    /** Removes a post (with its comments) or a comment (with its replies): its author or an admin may. */
    private static JsonObject remove(BackendServer s, BackendServer.Req r) {
        JsonObject gallery = GalleryRoutes.removeComment(s, r);
        if (gallery != null) return gallery;
        JsonObject o = object(s, r, id(r));
        if (o == null) return BackendServer.error("This post does not exist");
        if (!o.get("id_user_post").getAsString().equals(userId(r)) && !isAdmin(s, r, r.get("id_action"))) {
            return BackendServer.error("Only its author or an admin can remove it");
        }
        list(s, "posts").remove(o);
        list(s, "comments").remove(o);
        String id = id(r);
        JsonArray left = new JsonArray();
        for (JsonElement e : list(s, "comments")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("id_parent").getAsString().equals(id) && !c.get("id_comment_parent").getAsString().equals(id)) left.add(c);
        }
        s.state().add("comments", left);
        return BackendServer.ok();
    }

    private static JsonObject view(BackendServer s, BackendServer.Req r) {
        JsonObject p = post(s, r, id(r));
        if (p == null) return BackendServer.error("This post does not exist");
        if (!p.has("viewers")) p.add("viewers", new JsonArray());
        JsonArray viewers = p.getAsJsonArray("viewers");
        for (JsonElement e : viewers) if (e.getAsString().equals(userId(r))) return BackendServer.ok();
        viewers.add(userId(r));
        return BackendServer.ok();
    }

    private static JsonObject customer(JsonObject user) {
        JsonObject c = new JsonObject();
        c.addProperty("id_customer", user.get("id").getAsString());
        c.addProperty("firstname", user.get("firstname").getAsString());
        c.addProperty("lastname", user.get("lastname").getAsString());
        c.addProperty("profil_pic", user.get("profil_pic").getAsString());
        c.addProperty("poste", user.get("poste").getAsString());
        return c;
    }

    private static JsonObject getViewers(BackendServer s, BackendServer.Req r) {
        JsonObject p = post(s, r, id(r));
        if (p == null) return BackendServer.error("This post does not exist");
        JsonArray viewers = new JsonArray();
        if (p.has("viewers")) {
            for (JsonElement e : p.getAsJsonArray("viewers")) {
                JsonObject user = s.findBy("users", "id", e.getAsString());
                if (user != null) viewers.add(customer(user));
            }
        }
        JsonObject o = BackendServer.ok();
        o.add("viewers", viewers);
        return o;
    }

    private static JsonObject teamsAndMembers(BackendServer s, BackendServer.Req r) {
        String idAction = r.get("id_action");
        JsonArray teams = new JsonArray();
        for (JsonElement e : list(s, "teams")) {
            if (e.getAsJsonObject().get("id_action").getAsString().equals(idAction)) teams.add(e.deepCopy());
        }
        JsonArray customers = new JsonArray();
        for (JsonElement e : list(s, "memberships")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject user = s.findBy("users", "id", m.get("id_user").getAsString());
            if (m.get("id_action").getAsString().equals(idAction) && user != null) customers.add(customer(user));
        }
        JsonObject o = BackendServer.ok();
        o.add("teams", teams);
        o.add("customers", customers);
        return o;
    }

    private static JsonObject report(BackendServer s, BackendServer.Req r) {
        if (post(s, r, id(r)) == null) return BackendServer.error("This post does not exist");
        JsonObject report = new JsonObject();
        report.addProperty("id_post", id(r));
        report.addProperty("id_user", userId(r));
        list(s, "reports").add(report);
        return BackendServer.ok();
    }
}
