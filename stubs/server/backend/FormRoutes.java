// Part of the backend stand-in (see BackendServer): the endpoints of one area of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Forms: the community's open and finished forms with the user's results, and the sending of one
 * set of answers (multipart, with the files of the file questions), which is stored and listed.
 */
final class FormRoutes {

    private static final Pattern QUESTION_ID = Pattern.compile("(\\d+)");

    private FormRoutes() {
    }

    static void register(BackendServer s) {
        s.route("getforms", true, r -> getForms(s, r));
        s.route("validateform", true, r -> validate(s, r));
    }

    private static JsonObject getForms(BackendServer s, BackendServer.Req r) {
        String userId = r.user.get("id").getAsString();
        JsonArray open = new JsonArray();
        JsonArray finished = new JsonArray();
        for (JsonElement e : s.state().getAsJsonArray("forms")) {
            JsonObject form = e.getAsJsonObject();
            if (!form.get("id_action").getAsString().equals(r.get("id_action"))) continue;
            JsonObject f = forUser(s, form, userId);
            (f.get("finished").getAsBoolean() ? finished : open).add(f);
        }
        JsonObject o = BackendServer.ok();
        o.add("forms", open);
        o.add("finished", finished);
        o.addProperty("user_coins", QuizRoutes.points(s, userId, r.get("id_action")));
        return o;
    }

    /** The form as the user sees it: the user's results and whether its end date has passed. */
    private static JsonObject forUser(BackendServer s, JsonObject form, String userId) {
        JsonObject f = form.deepCopy();
        JsonArray results = new JsonArray();
        double wins = 0;
        for (JsonElement e : s.state().getAsJsonArray("form_answers")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("id_form").getAsString().equals(form.get("id_form").getAsString()) && a.get("id_customer").getAsString().equals(userId)) {
                results.add(a.deepCopy());
                wins += Double.parseDouble(a.get("wins").getAsString());
            }
        }
        double total = 0;
        for (JsonElement q : form.getAsJsonArray("questions")) total += q.getAsJsonObject().get("value").getAsDouble();
        f.add("user_results", results);
        f.addProperty("user_answers", results.size() > 0);
        f.addProperty("nb_user_answers", results.size());
        f.addProperty("nb_questions", form.getAsJsonArray("questions").size());
        f.addProperty("total_value", total);
        f.addProperty("total_wins", wins);
        f.addProperty("finished", LocalDate.parse(form.get("date_fin").getAsString()).isBefore(LocalDate.now()));
        return f;
    }

    private static JsonObject validate(BackendServer s, BackendServer.Req r) {
        String userId = r.user.get("id").getAsString();
        JsonObject form = s.findBy("forms", "id_form", r.get("id_form"));
        if (form == null || !form.get("id_action").getAsString().equals(r.get("id_action"))) return BackendServer.error("Unknown form");
        // The answers come as [{"id_form_question": 12, "id_form_answer": 121, "text": ""}, ...], one entry per choice.
        JsonArray sent = JsonParser.parseString(r.get("reponses").isEmpty() ? "[]" : r.get("reponses")).getAsJsonArray();
        JsonArray answers = new JsonArray();
        double wins = 0;
        for (JsonElement q : form.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            int questionId = question.get("id_form_question").getAsInt();
            JsonObject answer = new JsonObject();
            JsonArray choices = new JsonArray();
            String text = "";
            for (JsonElement e : sent) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("id_form_question").getAsInt() != questionId) continue;
                if (a.has("id_form_answer") && a.get("id_form_answer").getAsInt() > 0) choices.add(a.get("id_form_answer").getAsInt());
                if (a.has("text") && !a.get("text").getAsString().isEmpty()) text = a.get("text").getAsString();
            }
            String file = "";
            // File parts are named after their question: files[13].
            for (Map.Entry<String, List<BackendServer.Upload>> part : r.files.entrySet()) {
                Matcher m = QUESTION_ID.matcher(part.getKey());
                if (m.find() && Integer.parseInt(m.group(1)) == questionId) file = s.store(part.getValue().get(0));
            }
            if (choices.isEmpty() && text.isEmpty() && file.isEmpty()) continue;
            answer.addProperty("id_form_question", questionId);
            answer.add("id_form_answer", choices);
            answer.addProperty("text", text);
            answer.addProperty("file", file);
            answers.add(answer);
            wins += question.get("value").getAsDouble();
        }
        JsonArray stored = s.state().getAsJsonArray("form_answers");
        JsonObject result = new JsonObject();
        result.addProperty("id_answer", String.valueOf(stored.size() + 1));
        result.addProperty("id_form", form.get("id_form").getAsString());
        result.addProperty("id_customer", userId);
        result.addProperty("date_add", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        result.addProperty("wins", String.valueOf(wins));
        result.add("answers", answers);
        stored.add(result);
        JsonObject membership = QuizRoutes.membership(s, userId, r.get("id_action"));
        if (membership != null) membership.addProperty("points", membership.get("points").getAsDouble() + wins);
        JsonObject o = BackendServer.ok();
        o.add("form", forUser(s, form, userId));
        o.addProperty("user_coins", QuizRoutes.points(s, userId, r.get("id_action")));
        return o;
    }
}
