// Part of the backend stand-in (see BackendServer): the endpoints of one area of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Challenges and their rankings. A challenge's ranking is computed from the stored progressions
 * ("challenge_progressions": one user's amount and history in one challenge), ordered by amount;
 * teams ("challenge_teams") rank by their members' total. A challenge is current, incoming or
 * finished by its dates against today.
 */
final class ChallengeRoutes {

    private ChallengeRoutes() {
    }

    static void register(BackendServer s) {
        s.route("classements", true, r -> r.path.size() >= 2 ? byCategory(s, r) : list(s, r));
        s.route("getRanking", true, r -> ranking(s, r, true));
        s.route("getChallengeById", true, r -> ranking(s, r, false));
        s.route("getTeamMembers", true, r -> teamMembers(s, r));
    }

    private static JsonObject list(BackendServer s, BackendServer.Req r) {
        String idAction = r.get("id_action");
        String userId = r.user.get("id").getAsString();
        JsonArray current = new JsonArray(), incoming = new JsonArray(), finished = new JsonArray();
        String today = LocalDate.now().toString();
        for (JsonObject c : challenges(s, idAction)) {
            if (c.has("id_category") && !c.get("id_category").isJsonNull()) continue;
            JsonObject data = challengeData(s, c, userId);
            if (today.compareTo(str(c, "date_add")) < 0) incoming.add(data);
            else if (today.compareTo(str(c, "date_fin")) > 0) finished.add(data);
            else current.add(data);
        }
        JsonArray categories = new JsonArray();
        for (JsonElement e : s.state().getAsJsonArray("challenge_categories")) {
            if (str(e.getAsJsonObject(), "id_action").equals(idAction)) categories.add(e.getAsJsonObject().deepCopy());
        }
        JsonObject o = answer(s, r, idAction);
        o.add("challenges", current);
        o.add("incoming", incoming);
        o.add("finished", finished);
        o.add("categories", categories);
        return o;
    }

    private static JsonObject byCategory(BackendServer s, BackendServer.Req r) {
        String idAction = r.get("id_action");
        String idCategory = r.path(1);
        JsonArray list = new JsonArray();
        for (JsonObject c : challenges(s, idAction)) {
            if (idCategory.equals(str(c, "id_category"))) list.add(challengeData(s, c, r.user.get("id").getAsString()));
        }
        JsonObject o = answer(s, r, idAction);
        o.add("category_challenges", list);
        return o;
    }

    /** getRanking (with the list, a page of it and the filters) or getChallengeById (the challenge alone). */
    private static JsonObject ranking(BackendServer s, BackendServer.Req r, boolean withList) {
        JsonObject c = challenge(s, r.get("id_action"), r.path(0));
        if (c == null) return BackendServer.error("Unknown challenge");
        String userId = r.user.get("id").getAsString();
        JsonObject o = BackendServer.ok();
        o.add("challenge", challengeData(s, c, userId));
        o.addProperty("user_coins", userCoins(s, r.get("id_action"), userId));
        if (!withList) return o;

        List<JsonObject> selected = new ArrayList<>();
        if (!r.get("filters").isEmpty()) {
            for (JsonElement e : JsonParser.parseString(r.get("filters")).getAsJsonArray()) selected.add(e.getAsJsonObject());
        }
        List<JsonObject> all = ranked(s, c);
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject p : all) {
            if (matches(s.findBy("users", "id", str(p, "id_user")), selected)) kept.add(p);
        }
        int debut = num(r.get("debut"), 0), limit = num(r.get("limit"), kept.size());
        JsonArray page = new JsonArray();
        for (int i = debut; i < kept.size() && i < debut + limit; i++) {
            JsonObject row = rankingRow(s, c, kept.get(i), i + 1);
            row.addProperty("global_rank", all.indexOf(kept.get(i)) + 1);
            page.add(row);
        }
        o.add("classement", page);
        o.addProperty("total_ranking_size", kept.size());
        JsonArray filters = new JsonArray();
        if (c.has("filters")) {
            for (JsonElement e : c.getAsJsonArray("filters")) {
                String field = str(e.getAsJsonObject(), "id_field");
                Set<String> values = new LinkedHashSet<>();
                for (JsonObject p : all) {
                    JsonObject u = s.findBy("users", "id", str(p, "id_user"));
                    if (u != null && u.has(field)) values.add(u.get(field).getAsString());
                }
                JsonObject f = e.getAsJsonObject().deepCopy();
                JsonArray v = new JsonArray();
                values.stream().sorted().forEach(v::add);
                f.add("values", v);
                filters.add(f);
            }
        }
        o.add("filters", filters);
        return o;
    }

    private static JsonObject teamMembers(BackendServer s, BackendServer.Req r) {
        JsonObject c = challenge(s, r.get("id_action"), r.get("id_challenge"));
        JsonObject team = team(s, r.get("id_team"));
        if (c == null || team == null) return BackendServer.error("Unknown challenge or team");
        JsonArray rows = new JsonArray();
        int rank = 0;
        for (JsonObject p : ranked(s, c)) {
            if (!team.getAsJsonArray("members").contains(p.get("id_user"))) continue;
            rows.add(rankingRow(s, c, p, ++rank));
        }
        JsonObject o = BackendServer.ok();
        JsonObject d = challengeData(s, c, r.user.get("id").getAsString());
        d.remove("equipes");
        o.add("challenge", d);
        o.add("classement", rows);
        o.addProperty("total_ranking_size", rank);
        return o;
    }

    // ---------------------------------------------------------------- computing

    private static JsonObject answer(BackendServer s, BackendServer.Req r, String idAction) {
        JsonObject o = BackendServer.ok();
        o.addProperty("user_coins", userCoins(s, idAction, r.user.get("id").getAsString()));
        o.addProperty("notification_count", str(r.user, "notificationCount"));
        return o;
    }

    private static double userCoins(BackendServer s, String idAction, String userId) {
        for (JsonElement e : s.state().getAsJsonArray("memberships")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "id_user").equals(userId) && str(m, "id_action").equals(idAction) && m.has("points")) {
                return m.get("points").getAsDouble();
            }
        }
        return 0;
    }

    private static List<JsonObject> challenges(BackendServer s, String idAction) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.state().getAsJsonArray("challenges")) {
            if (str(e.getAsJsonObject(), "id_action").equals(idAction)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject challenge(BackendServer s, String idAction, String id) {
        for (JsonObject c : challenges(s, idAction)) if (str(c, "id").equals(id)) return c;
        return null;
    }

    private static JsonObject team(BackendServer s, String idTeam) {
        return s.findBy("challenge_teams", "id_action_equipe", idTeam);
    }

    private static JsonObject teamOf(BackendServer s, JsonObject c, String userId) {
        if (!c.has("teams")) return null;
        for (JsonElement id : c.getAsJsonArray("teams")) {
            JsonObject t = team(s, id.getAsString());
            if (t != null && t.getAsJsonArray("members").contains(new JsonPrimitive(userId))) return t;
        }
        return null;
    }

    /** The challenge's progressions, best first. */
    private static List<JsonObject> ranked(BackendServer s, JsonObject c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.state().getAsJsonArray("challenge_progressions")) {
            if (str(e.getAsJsonObject(), "id_challenge").equals(str(c, "id"))) list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingDouble((JsonObject p) -> p.get("amount").getAsDouble()).reversed());
        return list;
    }

    /** A user passes when, for each filtered field, their value is one of those selected. */
    private static boolean matches(JsonObject user, List<JsonObject> selected) {
        Set<String> fields = new LinkedHashSet<>();
        for (JsonObject f : selected) fields.add(str(f, "id_field"));
        for (String field : fields) {
            boolean any = false;
            for (JsonObject f : selected) {
                if (str(f, "id_field").equals(field) && user != null && str(f, "value").equals(str(user, field))) any = true;
            }
            if (!any) return false;
        }
        return true;
    }

    private static JsonObject progression(JsonObject c, double amount) {
        double goal = c.has("goal") ? c.get("goal").getAsDouble() : 0;
        JsonObject o = new JsonObject();
        o.addProperty("objectif_label", str(c, "kpi_label"));
        o.addProperty("objectif_type", str(c, "type_goal"));
        o.addProperty("objectif_type_amount", goal);
        o.addProperty("objectif_progression", amount);
        o.addProperty("objectif_progression_percent", goal > 0 ? Math.round(amount * 1000 / goal) / 10.0 : 0);
        return o;
    }

    private static JsonObject rankingRow(BackendServer s, JsonObject c, JsonObject p, int rank) {
        JsonObject u = s.findBy("users", "id", str(p, "id_user"));
        JsonObject row = new JsonObject();
        row.addProperty("id_customer", num(str(p, "id_user"), 0));
        for (String k : new String[]{"firstname", "lastname", "nickname", "email", "ville", "service", "societe", "region", "departement", "pays"}) {
            if (u != null && u.has(k)) row.add(k, u.get(k));
        }
        if (u != null && u.has("profil_pic")) row.add("profil_pic", u.get("profil_pic"));
        JsonObject team = teamOf(s, c, str(p, "id_user"));
        if (team != null) row.add("id_action_equipe", team.get("id_action_equipe"));
        row.addProperty("rank", rank);
        row.addProperty("global_rank", rank);
        row.addProperty("miles_amount", p.get("amount").getAsDouble());
        row.add("progression", progression(c, p.get("amount").getAsDouble()));
        row.add("history", p.has("history") ? p.get("history").deepCopy() : new JsonArray());
        return row;
    }

    /** The challenge as the app's ChallengesData reads it, with the user's own place and their team's. */
    private static JsonObject challengeData(BackendServer s, JsonObject c, String userId) {
        JsonObject d = c.deepCopy();
        d.remove("teams");
        d.remove("filters");
        d.remove("goal");
        List<JsonObject> all = ranked(s, c);
        JsonObject mine = null;
        for (JsonObject p : all) if (str(p, "id_user").equals(userId)) mine = p;
        d.addProperty("total_user_rank", String.valueOf(all.size()));
        d.addProperty("user_rank", mine == null ? 0 : all.indexOf(mine) + 1);
        d.add("objectif", progression(c, mine == null ? 0 : mine.get("amount").getAsDouble()));
        d.add("history", mine != null && mine.has("history") ? mine.get("history").deepCopy() : new JsonArray());

        JsonArray teams = new JsonArray();
        if (c.has("teams")) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement id : c.getAsJsonArray("teams")) {
                JsonObject t = team(s, id.getAsString());
                if (t == null) continue;
                double total = 0;
                for (JsonObject p : all) if (t.getAsJsonArray("members").contains(p.get("id_user"))) total += p.get("amount").getAsDouble();
                JsonObject row = new JsonObject();
                row.add("id_action_equipe", t.get("id_action_equipe"));
                row.add("nom", t.get("nom"));
                if (t.has("profil_pic")) row.add("profil_pic", t.get("profil_pic"));
                row.add("progression", progression(c, total));
                rows.add(row);
            }
            rows.sort(Comparator.comparingDouble((JsonObject t) -> t.getAsJsonObject("progression").get("objectif_progression").getAsDouble()).reversed());
            for (JsonObject row : rows) {
                row.addProperty("rank", teams.size() + 1);
                row.addProperty("global_rank", teams.size() + 1);
                teams.add(row);
            }
            JsonObject own = teamOf(s, c, userId);
            if (own != null) {
                d.add("id_action_equipe", own.get("id_action_equipe"));
                d.add("nom_equipe", own.get("nom"));
                if (own.has("profil_pic")) d.add("team_profil_pic", own.get("profil_pic"));
                for (JsonObject row : rows) if (row.get("id_action_equipe").equals(own.get("id_action_equipe"))) d.add("equipe_rank", row.get("rank"));
            }
        }
        d.add("equipes", teams);
        return d;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(String v, int otherwise) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
