// Part of the backend stand-in (see BackendServer): post creation and editing, with the post categories, and
// the GIFs the GIPHY picker stand-in offers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

final class CreateRoutes {

    private CreateRoutes() {
    }

    static void register(BackendServer s) {
        s.route("getpostcategories", true, r -> categories(s, r));
        s.route("addpost", true, r -> addPost(s, r));
        s.route("gifs", false, r -> gifs(s));
    }

    /** The categories of the community: those of every feed, plus those of the asked team feed. */
    private static JsonObject categories(BackendServer s, BackendServer.Req r) {
        if (!member(s, r)) return BackendServer.error("Unknown community");
        String feed = r.get("id_team_feed");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.state().getAsJsonArray("post_categories")) {
            JsonObject c = e.getAsJsonObject();
            String cFeed = c.has("id_team_feed") ? c.get("id_team_feed").getAsString() : "0";
            if (c.get("id_action").getAsString().equals(r.get("id_action")) && (cFeed.equals("0") || cFeed.equals(feed))) {
                JsonObject out = c.deepCopy();
                out.remove("id_team_feed");
                list.add(out);
            }
        }
        JsonObject o = BackendServer.ok();
        o.add("postCategories", list);
        return o;
    }

    /**
     * A new post, or with id_action_post the edit of one: the "post" part holds the text, links, categories,
     * targets and GIF; the uploaded images, videos and files are stored and served back. An edit keeps the
     * stored media named in keep_images, keep_videos and keep_files, less those in unlink_files.
     */
    private static JsonObject addPost(BackendServer s, BackendServer.Req r) {
        if (!member(s, r)) return BackendServer.error("Unknown community");
        JsonObject in = JsonParser.parseString(r.form.getOrDefault("post", "{}")).getAsJsonObject();
        String text = str(in, "texte");
        JsonArray links = arr(in, "links");
        String gif = str(in, "gif_url");
        if (!r.get("id_action_post").isEmpty()) {
            JsonObject post = s.state().has("posts") ? s.findBy("posts", "id_action_post", r.get("id_action_post")) : null;
            if (post == null || !post.get("id_action").getAsString().equals(r.get("id_action"))) {
                return BackendServer.error("Unknown post");
            }
            List<String> unlink = strings(s, r.get("unlink_files"));
            post.add("images", kept(s, post.getAsJsonArray("images"), strings(s, r.get("keep_images")), unlink, false));
            post.add("videos", kept(s, post.getAsJsonArray("videos"), strings(s, r.get("keep_videos")), unlink, true));
            post.add("files", kept(s, post.getAsJsonArray("files"), strings(s, r.get("keep_files")), unlink, true));
            fill(s, r, post, in, text, links, gif);
            return BackendServer.ok();
        }
        if (text.isEmpty() && links.isEmpty() && gif.isEmpty() && r.files.isEmpty()) {
            return BackendServer.error("The post is empty");
        }
        JsonArray posts = s.state().getAsJsonArray("posts");
        if (posts == null) {
            posts = new JsonArray();
            s.state().add("posts", posts);
        }
        int id = 0;
        for (JsonElement e : posts) id = Math.max(id, e.getAsJsonObject().get("id_action_post").getAsInt());
        JsonObject action = s.findBy("actions", "id_action", r.get("id_action"));
        JsonObject membership = membership(s, r);
        boolean moderated = action.has("post_moderation") && action.get("post_moderation").getAsInt() == 1
                && !"1".equals(membership.get("is_admin").getAsString());
        JsonObject post = new JsonObject();
        post.addProperty("id_action_post", String.valueOf(id + 1));
        post.addProperty("id_action", r.get("id_action"));
        post.addProperty("id_user_post", r.user.get("id").getAsString());
        post.addProperty("id_customer", r.user.get("id").getAsString());
        post.add("firstname", r.user.get("firstname"));
        post.add("lastname", r.user.get("lastname"));
        post.add("profile_pic", r.user.get("profil_pic"));
        post.addProperty("id_gender", r.user.has("id_gender") ? r.user.get("id_gender").getAsString() : "0");
        post.addProperty("titre", "");
        post.addProperty("texte2", "");
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        post.addProperty("date_add", now);
        post.addProperty("date_post", now);
        post.addProperty("date_post_short", now.substring(8, 10) + "/" + now.substring(5, 7) + "/" + now.substring(0, 4));
        post.addProperty("published", moderated ? "0" : "1");
        post.addProperty("on_top", "0");
        post.addProperty("featured_post", 0);
        post.addProperty("section", "post");
        post.addProperty("tags", "");
        // A plain post: no poll, form, gallery or quiz hangs on it.
        for (String key : new String[]{"id_action_qa", "id_action_form", "id_action_gallery", "id_action_quizz"}) {
            post.addProperty(key, "0");
        }
        post.addProperty("allow_customer_to_comment", "1");
        post.addProperty("allow_customer_to_post", "1");
        post.addProperty("view_count", 0);
        post.addProperty("user_view", 0);
        post.addProperty("user_comment", false);
        post.add("likes_list", new JsonArray());
        post.add("frames", new JsonArray());
        post.addProperty("likes", "0");
        post.addProperty("nb_comments", 0);
        post.add("images", new JsonArray());
        post.add("videos", new JsonArray());
        post.add("files", new JsonArray());
        fill(s, r, post, in, text, links, gif);
        posts.add(post);
        return BackendServer.ok();
    }

    /** Sets what a new post and an edit both send, and adds the uploaded files. */
    private static void fill(BackendServer s, BackendServer.Req r, JsonObject post, JsonObject in, String text,
                             JsonArray links, String gif) {
        post.addProperty("texte", text);
        post.addProperty("gif_url", gif);
        post.addProperty("id_team_feed", in.has("id_team_feed") ? in.get("id_team_feed").getAsInt() : 0);
        JsonArray linkList = new JsonArray();
        for (JsonElement l : links) {
            JsonObject link = new JsonObject();
            link.add("url", l);
            linkList.add(link);
        }
        post.add("links", linkList);
        post.add("id_teams", numbers(arr(in, "id_teams")));
        post.add("id_customers", numbers(arr(in, "id_customers")));
        JsonArray categories = new JsonArray();
        for (JsonElement id : arr(in, "categories")) {
            JsonObject c = category(s, id.getAsString());
            if (c != null) categories.add(c);
        }
        post.add("categories", categories);
        for (BackendServer.Upload u : r.files.getOrDefault("images[]", List.of())) {
            post.getAsJsonArray("images").add(s.store(u));
        }
        for (BackendServer.Upload u : r.files.getOrDefault("videos[]", List.of())) {
            JsonObject video = new JsonObject();
            video.addProperty("url", s.store(u));
            video.addProperty("thumb", "");
            post.getAsJsonArray("videos").add(video);
        }
        for (BackendServer.Upload u : r.files.getOrDefault("files[]", List.of())) {
            JsonObject file = new JsonObject();
            file.addProperty("url", s.store(u));
            file.addProperty("title", u.filename());
            int dot = u.filename().lastIndexOf('.');
            file.addProperty("extension", dot < 0 ? "" : u.filename().substring(dot + 1));
            post.getAsJsonArray("files").add(file);
        }
    }

    /** The stored media still wanted: named in keep and not in unlink (by URL, or an object's "url"). */
    private static JsonArray kept(BackendServer s, JsonArray stored, List<String> keep, List<String> unlink, boolean objects) {
        JsonArray out = new JsonArray();
        if (stored == null) return out;
        for (JsonElement e : stored) {
            String url = objects ? e.getAsJsonObject().get("url").getAsString() : e.getAsString();
            if (keep.contains(url) && !unlink.contains(url)) out.add(e);
        }
        return out;
    }

    /** A JSON list of URLs as sent back by the app, made relative to this server like the stored ones. */
    private static List<String> strings(BackendServer s, String json) {
        if (json.isEmpty()) return List.of();
        return JsonParser.parseString(json).getAsJsonArray().asList().stream()
                .map(e -> e.getAsString().startsWith(s.baseUrl()) ? e.getAsString().substring(s.baseUrl().length() - 1) : e.getAsString())
                .toList();
    }

    private static JsonObject category(BackendServer s, String id) {
        for (JsonElement e : s.state().getAsJsonArray("post_categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id_action_post_category").getAsString().equals(id)) return c;
            if (c.has("sub_categories")) {
                for (JsonElement sub : c.getAsJsonArray("sub_categories")) {
                    if (sub.getAsJsonObject().get("id_action_post_category").getAsString().equals(id)) return sub.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The GIFs offered by the GIPHY picker stand-in, shaped like GIPHY's answers. */
    private static JsonObject gifs(BackendServer s) {
        // The answer holds only "data", and each GIF in it only its id, title and
        // images.original.url, unlike GIPHY's own search and trending answers, which also carry
        // "pagination" and "meta" objects and give each GIF many more fields and image renditions
        // besides "original".
        JsonObject o = new JsonObject();
        JsonArray data = new JsonArray();
        for (JsonElement e : s.state().getAsJsonArray("gifs")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject gif = new JsonObject();
            gif.add("id", g.get("id"));
            gif.add("title", g.get("title"));
            JsonObject original = new JsonObject();
            original.add("url", g.get("url"));
            JsonObject images = new JsonObject();
            images.add("original", original);
            gif.add("images", images);
            data.add(gif);
        }
        o.add("data", data);
        return o;
    }

    private static JsonObject membership(BackendServer s, BackendServer.Req r) {
        for (JsonElement e : s.state().getAsJsonArray("memberships")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id_user").getAsString().equals(r.user.get("id").getAsString())
                    && m.get("id_action").getAsString().equals(r.get("id_action"))) {
                return m;
            }
        }
        return null;
    }

    private static boolean member(BackendServer s, BackendServer.Req r) {
        return membership(s, r) != null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonArray numbers(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) out.add(Integer.parseInt(id.getAsString()));
        return out;
    }
}
