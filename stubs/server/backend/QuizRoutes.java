// Part of the backend stand-in (see BackendServer): the endpoints of one area of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Quizzes: the community's list with each user's progression and results, one answer at a time
 * (setquizzprogression), the scored end (validatequizz) and the ranking of a quiz's players.
 */
final class QuizRoutes {

    private QuizRoutes() {
    }

    static void register(BackendServer s) {
        s.route("getquizzs", true, r -> getQuizzs(s, r));
        s.route("setquizzprogression", true, r -> setProgression(s, r));
        s.route("validatequizz", true, r -> validate(s, r));
        s.route("getquizranking", true, r -> ranking(s, r));
    }

    private static JsonObject getQuizzs(BackendServer s, BackendServer.Req r) {
        String userId = r.user.get("id").getAsString();
        JsonArray quizzs = new JsonArray();
        for (JsonElement e : s.state().getAsJsonArray("quizzes")) {
            JsonObject quiz = e.getAsJsonObject();
            if (quiz.get("id_action").getAsString().equals(r.get("id_action"))) quizzs.add(forUser(s, quiz, userId));
        }
        JsonObject o = BackendServer.ok();
        o.add("quizzs", quizzs);
        o.add("finished", new JsonArray());
        o.addProperty("user_coins", points(s, userId, r.get("id_action")));
        return o;
    }

    /** The quiz as the user sees it: its progression and, once played, its results. */
    private static JsonObject forUser(BackendServer s, JsonObject quiz, String userId) {
        JsonObject q = quiz.deepCopy();
        String quizId = quiz.get("id_action_quizz").getAsString();
        JsonArray progression = new JsonArray();
        for (JsonElement e : s.state().getAsJsonArray("quiz_progressions")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id_customer").getAsString().equals(userId) && p.get("id_action_quizz").getAsString().equals(quizId)) {
                progression.add(p.deepCopy());
            }
        }
        q.add("progression", progression);
        JsonObject played = played(s, quizId, userId);
        q.addProperty("finished", played != null);
        if (played != null) q.add("quiz_results", results(s, quiz, played));
        return q;
    }

    private static JsonObject played(BackendServer s, String quizId, String userId) {
        for (JsonElement e : s.state().getAsJsonArray("quiz_plays")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id_action_quizz").getAsString().equals(quizId) && p.get("id_customer").getAsString().equals(userId)) return p;
        }
        return null;
    }

    /** A play scored against the quiz's correct answers: correct questions and the coins they earn. */
    private static JsonObject results(BackendServer s, JsonObject quiz, JsonObject play) {
        int correct = 0;
        double coins = 0;
        for (JsonElement e : quiz.getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject();
            String questionId = question.get("id_action_quizz_question").getAsString();
            Set<String> right = new HashSet<>();
            for (JsonElement a : question.getAsJsonArray("reponses")) {
                if ("1".equals(a.getAsJsonObject().get("bonne_reponse").getAsString())) {
                    right.add(a.getAsJsonObject().get("id_action_quizz_reponse").getAsString());
                }
            }
            Set<String> chosen = new HashSet<>();
            for (JsonElement a : play.getAsJsonArray("reponses")) {
                JsonObject answer = a.getAsJsonObject();
                if (answer.get("id_action_quizz_question").getAsString().equals(questionId)) {
                    chosen.add(answer.get("id_action_quizz_reponse").getAsString());
                }
            }
            if (chosen.equals(right)) {
                correct++;
                coins += Double.parseDouble(quiz.get("valeur_quizz").getAsString()) * Double.parseDouble(question.get("multiplier").getAsString());
            }
        }
        JsonObject o = play.deepCopy();
        User user = User.of(s, play.get("id_customer").getAsString());
        o.addProperty("firstname", user.firstname);
        o.addProperty("lastname", user.lastname);
        o.addProperty("nbCorrectAnswers", correct);
        o.addProperty("miles", String.valueOf(coins));
        return o;
    }

    private static JsonObject setProgression(BackendServer s, BackendServer.Req r) {
        String userId = r.user.get("id").getAsString();
        JsonObject quiz = s.findBy("quizzes", "id_action_quizz", r.get("id_quizz"));
        if (quiz == null) return BackendServer.error("Unknown quiz");
        if (played(s, r.get("id_quizz"), userId) != null) return BackendServer.error("Quiz already answered");
        JsonArray progressions = s.state().getAsJsonArray("quiz_progressions");
        for (int i = progressions.size() - 1; i >= 0; i--) {
            JsonObject p = progressions.get(i).getAsJsonObject();
            if (p.get("id_customer").getAsString().equals(userId) && p.get("id_action_quizz").getAsString().equals(r.get("id_quizz"))
                    && p.get("id_action_quizz_question").getAsString().equals(r.get("id_question"))) progressions.remove(i);
        }
        // Several answers to one question arrive as one field per answer, joined with commas.
        for (String answer : r.get("reponses").split(",")) {
            JsonObject p = new JsonObject();
            p.addProperty("id_customer", userId);
            p.addProperty("id_action_quizz", r.get("id_quizz"));
            p.addProperty("id_action_quizz_question", Integer.parseInt(r.get("id_question")));
            p.addProperty("id_action_quizz_reponse", answer.isBlank() ? 0 : Integer.parseInt(answer.trim()));
            progressions.add(p);
        }
        return BackendServer.ok();
    }

    private static JsonObject validate(BackendServer s, BackendServer.Req r) {
        String userId = r.user.get("id").getAsString();
        JsonObject quiz = s.findBy("quizzes", "id_action_quizz", r.get("id_quizz"));
        if (quiz == null) return BackendServer.error("Unknown quiz");
        if (played(s, r.get("id_quizz"), userId) != null) return BackendServer.error("Quiz already answered");
        // The answers come as [{"id_question": "11", "id_reponse": "111"}, ...].
        JsonArray answers = new JsonArray();
        for (JsonElement e : JsonParser.parseString(r.get("reponses").isEmpty() ? "[]" : r.get("reponses")).getAsJsonArray()) {
            JsonObject a = new JsonObject();
            a.addProperty("id_action_quizz_question", e.getAsJsonObject().get("id_question").getAsInt());
            a.addProperty("id_action_quizz_reponse", e.getAsJsonObject().get("id_reponse").getAsInt());
            answers.add(a);
        }
        JsonArray plays = s.state().getAsJsonArray("quiz_plays");
        JsonObject play = new JsonObject();
        play.addProperty("id_action_quizz_played", String.valueOf(plays.size() + 1));
        play.addProperty("id_action_quizz", r.get("id_quizz"));
        play.addProperty("id_customer", userId);
        play.addProperty("date_add", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        play.add("reponses", answers);
        plays.add(play);
        s.state().getAsJsonArray("quiz_progressions").asList()
                .removeIf(p -> p.getAsJsonObject().get("id_customer").getAsString().equals(userId)
                        && p.getAsJsonObject().get("id_action_quizz").getAsString().equals(r.get("id_quizz")));
        double coins = Double.parseDouble(results(s, quiz, play).get("miles").getAsString());
        JsonObject membership = membership(s, userId, quiz.get("id_action").getAsString());
        if (membership != null) membership.addProperty("points", membership.get("points").getAsDouble() + coins);
        JsonObject o = BackendServer.ok();
        o.add("quizz", forUser(s, quiz, userId));
        o.addProperty("user_coins", points(s, userId, quiz.get("id_action").getAsString()));
        return o;
    }

    private static JsonObject ranking(BackendServer s, BackendServer.Req r) {
        JsonObject quiz = s.findBy("quizzes", "id_action_quizz", r.path(0));
        if (quiz == null) return BackendServer.error("Unknown quiz");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.state().getAsJsonArray("quiz_plays")) {
            JsonObject play = e.getAsJsonObject();
            if (!play.get("id_action_quizz").getAsString().equals(r.path(0))) continue;
            JsonObject scored = results(s, quiz, play);
            JsonObject row = new JsonObject();
            row.addProperty("id", play.get("id_action_quizz_played").getAsString());
            row.addProperty("id_action_quizz", r.path(0));
            row.addProperty("id_action_quizz_played", play.get("id_action_quizz_played").getAsString());
            row.addProperty("id_customer", play.get("id_customer").getAsString());
            row.addProperty("firstname", scored.get("firstname").getAsString());
            row.addProperty("lastname", scored.get("lastname").getAsString());
            row.addProperty("profil_pic", User.of(s, play.get("id_customer").getAsString()).picture);
            row.addProperty("bonnes_reponse", scored.get("nbCorrectAnswers").getAsInt());
            row.addProperty("miles", scored.get("miles").getAsString());
            row.addProperty("date_add", play.get("date_add").getAsString());
            rows.add(row);
        }
        // Most good answers first; the earlier play goes first on a tie.
        rows.sort((a, b) -> a.get("bonnes_reponse").getAsInt() != b.get("bonnes_reponse").getAsInt()
                ? b.get("bonnes_reponse").getAsInt() - a.get("bonnes_reponse").getAsInt()
                : a.get("date_add").getAsString().compareTo(b.get("date_add").getAsString()));
        JsonArray rankings = new JsonArray();
        for (JsonObject row : rows) {
            row.addProperty("rank", rankings.size() + 1);
            rankings.add(row);
        }
        JsonObject o = BackendServer.ok();
        o.add("rankings", rankings);
        o.addProperty("question_number", quiz.getAsJsonArray("questions").size());
        return o;
    }

    static JsonObject membership(BackendServer s, String userId, String actionId) {
        for (JsonElement e : s.state().getAsJsonArray("memberships")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id_user").getAsString().equals(userId) && m.get("id_action").getAsString().equals(actionId)) return m;
        }
        return null;
    }

    static double points(BackendServer s, String userId, String actionId) {
        JsonObject m = membership(s, userId, actionId);
        return m == null ? 0 : m.get("points").getAsDouble();
    }

    /** The names and picture of a user, for results and rankings. */
    private record User(String firstname, String lastname, String picture) {
        static User of(BackendServer s, String id) {
            JsonObject u = s.findBy("users", "id", id);
            return u == null ? new User("", "", "") : new User(u.get("firstname").getAsString(), u.get("lastname").getAsString(),
                    u.has("profil_pic") ? u.get("profil_pic").getAsString() : "");
        }
    }
}
