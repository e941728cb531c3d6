// Part of the backend stand-in (see BackendServer): the endpoints of one area of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The team feed: the team feeds a user may read ("team_feeds" in the seed, members by user id) and the
 * posts of a feed ("posts", stored with the app's PostData keys), newest first, paged by limit/debut.
 */
final class FeedRoutes {

    private FeedRoutes() {
    }

    static void register(BackendServer s) {
        s.route("getteamsforfeed", true, r -> teamsForFeed(s, r));
        s.route("getposts", true, r -> posts(s, r));
    }

    private static JsonObject teamsForFeed(BackendServer s, BackendServer.Req r) {
        String userId = r.user.get("id").getAsString();
        JsonArray teams = new JsonArray();
        JsonArray feeds = s.state().getAsJsonArray("team_feeds");
        for (JsonElement e : feeds == null ? new JsonArray() : feeds) {
            JsonObject feed = e.getAsJsonObject();
            if (!feed.get("id_action").getAsString().equals(r.get("id_action")) || !feed.get("team_feed").getAsBoolean()) continue;
            JsonArray memberIds = feed.getAsJsonArray("members");
            if (!memberIds.contains(r.user.get("id"))) continue;
            JsonObject team = feed.deepCopy();
            team.remove("id_action");
            JsonArray members = new JsonArray();
            for (JsonElement id : memberIds) {
                JsonObject user = s.findBy("users", "id", id.getAsString());
                if (user == null) continue;
                JsonObject customer = new JsonObject();
                customer.addProperty("id_customer", user.get("id").getAsString());
                customer.addProperty("firstname", user.get("firstname").getAsString());
                customer.addProperty("lastname", user.get("lastname").getAsString());
                customer.add("profil_pic", user.get("profil_pic"));
                customer.add("poste", user.get("poste"));
                members.add(customer);
            }
            team.add("members", members);
            team.addProperty("members_count", members.size());
            teams.add(team);
        }
        JsonObject o = BackendServer.ok();
        o.add("teams", teams);
        return o;
    }

    private static JsonObject posts(BackendServer s, BackendServer.Req r) {
        int limit, debut, teamFeed;
        try {
            limit = Integer.parseInt(r.get("limit"));
            debut = r.get("debut").isEmpty() ? 0 : Integer.parseInt(r.get("debut"));
            teamFeed = r.get("id_team_feed").isEmpty() ? 0 : Integer.parseInt(r.get("id_team_feed"));
        } catch (NumberFormatException e) {
            return BackendServer.error("Invalid paging");
        }
        String userId = r.user.get("id").getAsString();
        JsonObject membership = null;
        for (JsonElement e : s.state().getAsJsonArray("memberships")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id_user").getAsString().equals(userId) && m.get("id_action").getAsString().equals(r.get("id_action"))) membership = m;
        }
        if (membership == null) return BackendServer.error("Unknown community");
        List<String> categories = r.get("categories").isEmpty() ? List.of()
                : Arrays.asList(r.get("categories").replaceAll("[\\[\\]\"\\s]", "").split(","));
        // pending_posts=1 lists the posts still waiting for moderation, otherwise the published ones.
        String published = "1".equals(r.get("pending_posts")) ? "0" : "1";
        List<JsonObject> matching = new ArrayList<>();
        JsonArray all = s.state().getAsJsonArray("posts");
        for (JsonElement e : all == null ? new JsonArray() : all) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("id_action").getAsString().equals(r.get("id_action"))) continue;
            String state = p.has("published") ? p.get("published").getAsString() : "1";
            if (p.get("id_team_feed").getAsInt() != teamFeed || !published.equals(state)) continue;
            if (!r.get("id_customer").isEmpty() && !p.get("id_user_post").getAsString().equals(r.get("id_customer"))) continue;
            if (!r.get("id_team").isEmpty() && !(p.has("id_teams") && p.getAsJsonArray("id_teams").toString()
                    .matches(".*[\\[,]" + r.get("id_team") + "[,\\]].*"))) continue;
            if (!categories.isEmpty() && !inCategories(p, categories)) continue;
            matching.add(p);
        }
        matching.sort(Comparator.comparing((JsonObject p) -> p.get("date_add").getAsString())
                .thenComparing(p -> p.get("id_action_post").getAsInt()).reversed());
        JsonArray page = new JsonArray();
        for (int i = debut; i < matching.size() && i < debut + limit; i++) {
            page.add(forUser(s, matching.get(i), userId));
        }
        JsonObject o = BackendServer.ok();
        o.addProperty("total_post_count", String.valueOf(matching.size()));
        JsonObject user = r.user;
        o.addProperty("notification_count", user.has("notificationCount") ? user.get("notificationCount").getAsString() : "0");
        o.addProperty("user_coins", membership.has("points") ? membership.get("points").getAsDouble() : 0);
        o.add("posts", page);
        return o;
    }

    private static boolean inCategories(JsonObject post, List<String> ids) {
        if (!post.has("categories")) return false;
        for (JsonElement c : post.getAsJsonArray("categories")) {
            if (ids.contains(c.getAsJsonObject().get("id_action_post_category").getAsString())) return true;
        }
        return false;
    }

    /**
     * The post as this user sees it: its author's names and picture, like and comment counts (comments live in
     * "comments", id_parent being the post), whether they liked it, and its short date.
     */
    static JsonObject forUser(BackendServer s, JsonObject stored, String userId) {
        JsonObject p = stored.deepCopy();
        p.remove("viewers");
        JsonObject author = s.findBy("users", "id", p.get("id_user_post").getAsString());
        if (author != null) {
            p.addProperty("firstname", author.get("firstname").getAsString());
            p.addProperty("lastname", author.get("lastname").getAsString());
            p.addProperty("profile_pic", author.get("profil_pic").getAsString());
            p.addProperty("id_customer", author.get("id").getAsString());
        }
        JsonArray likes = p.has("likes_list") ? p.getAsJsonArray("likes_list") : new JsonArray();
        boolean liked = false;
        for (JsonElement like : likes) liked |= like.getAsJsonObject().get("id_customer").getAsString().equals(userId);
        p.addProperty("likes", String.valueOf(likes.size()));
        p.addProperty("user_likes", liked);
        int comments = 0;
        JsonArray all = s.state().getAsJsonArray("comments");
        for (JsonElement c : all == null ? new JsonArray() : all) {
            if (c.getAsJsonObject().get("id_parent").getAsString().equals(p.get("id_action_post").getAsString())) comments++;
        }
        p.addProperty("nb_comments", comments);
        if (!p.has("date_post_short")) {
            String date = p.get("date_add").getAsString();
            p.addProperty("date_post_short", date.substring(8, 10) + "/" + date.substring(5, 7) + "/" + date.substring(0, 4));
        }
        return p;
    }
}
