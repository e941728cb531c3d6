/*
 * Turns a quiz-list response into a GetQuizzs whose quizzs list is built by hand rather than left
 * to plain field mapping. Each quiz object is first mapped reflectively. Its progression entries
 * then get fresh ids and the quiz id, and its questions get a frame source and thumbnail from
 * frame_url. When quiz_results is present, every stored answer is matched to its question so the
 * answer choices carry user-answered, correct and disabled flags. The top-level object is mapped
 * last, and its quizzs is replaced with the list built here.
 */
package com.brabenex.roadoonetwork.models.quiz.parser;

import com.brabenex.roadoonetwork.models.quiz.GetQuizzs;
import com.brabenex.roadoonetwork.models.quiz.Progression;
import com.brabenex.roadoonetwork.models.quiz.Question;
import com.brabenex.roadoonetwork.models.quiz.QuizData;
import com.brabenex.roadoonetwork.models.quiz.QuizPlayed;
import com.brabenex.roadoonetwork.models.quiz.Reponse;

import java.lang.reflect.Type;
import java.util.UUID;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import io.realm.RealmList;
import unnamed.PriceFormatter;

public class GetQuizzsParser implements JsonDeserializer<GetQuizzs> {

    /**
     * JSON keys: quizzs is the top-level array, reponses sits inside quiz_results, and the rest
     * are read inside each quiz object.
     */
    private static final String QUIZZS = "quizzs";
    private static final String PROGRESSION = "progression";
    private static final String QUESTIONS = "questions";
    private static final String QUIZ_RESULTS = "quiz_results";
    private static final String REPONSES = "reponses";
    private static final String FRAME_URL = "frame_url";

    @Override
    public GetQuizzs deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        // A plain Gson with no registered adapters, so every fromJson below uses reflective field
        // mapping only; the lists built by hand then overwrite the mapped ones wherever the JSON
        // carries them.
        Gson mapper = new GsonBuilder().create();
        RealmList<QuizData> quizzs = new RealmList<>();
        // A missing or non-array quizzs leaves the list empty, so the result ends with zero
        // quizzes instead of failing. Elements that are not objects are skipped.
        if (!(jsonObject.get(QUIZZS) instanceof JsonNull) && jsonObject.get(QUIZZS) instanceof JsonArray) {
            for (JsonElement elem : jsonObject.get(QUIZZS).getAsJsonArray()) {
                if (!(elem instanceof JsonNull) && elem instanceof JsonObject) {
                    JsonObject quizData = elem.getAsJsonObject();
                    // The whole quiz object is mapped first to fill its plain fields. A null
                    // mapping skips the quiz, so it never reaches the list.
                    QuizData data = mapper.fromJson(quizData, QuizData.class);
                    if (data == null || quizData.isJsonNull()) {
                        continue;
                    }
                    if (quizData.get(PROGRESSION) != null && !(quizData.get(PROGRESSION) instanceof JsonNull) && quizData.get(PROGRESSION) instanceof JsonArray) {
                        JsonArray progressions = quizData.get(PROGRESSION).getAsJsonArray();
                        RealmList<Progression> progressionsData = new RealmList<>();
                        for (JsonElement e : progressions) {
                            Progression prog = mapper.fromJson(e, Progression.class);
                            // Each progression entry gets a new random id and is tied to this quiz
                            // but to no played session; only answers built from quiz_results carry
                            // a played id.
                            prog.setId(UUID.randomUUID().toString());
                            prog.setIdActionQuizzPlayed(null);
                            prog.setIdActionQuizz(data.getIdActionQuizz());
                            progressionsData.add(prog);
                        }
                        data.setProgression(progressionsData);
                    }
                    if (quizData.get(QUESTIONS) != null && !(quizData.get(QUESTIONS) instanceof JsonNull) && quizData.get(QUESTIONS) instanceof JsonArray) {
                        JsonArray questions = quizData.get(QUESTIONS).getAsJsonArray();
                        RealmList<Question> questionsData = new RealmList<>();
                        for (JsonElement e : questions) {
                            Question question = mapper.fromJson(e, Question.class);
                            JsonObject questionObject = e.getAsJsonObject();
                            // frame_url is optional. When present, the thumb is derived from it;
                            // when absent or null, both fields stay as mapped.
                            if (questionObject.get(FRAME_URL) != null && !(questionObject.get(FRAME_URL) instanceof JsonNull)) {
                                String frameSrc = questionObject.get(FRAME_URL).getAsString();
                                question.setFrameSrc(frameSrc);
                                // The thumbnail is derived from the same frame URL, so frameSrc
                                // and frameThumb always come from one value when frame_url is set.
                                question.setFrameThumb(PriceFormatter.toThumb(frameSrc));
                            }
                            questionsData.add(question);
                        }
                        data.setQuestions(questionsData);
                    }
                    // quiz_results must be an object holding a reponses array. Its answers are
                    // replayed onto the questions set above, so the questions block has to run
                    // before this one.
                    if (quizData.get(QUIZ_RESULTS) != null && !(quizData.get(QUIZ_RESULTS) instanceof JsonNull)) {
                        JsonObject quizResults = quizData.get(QUIZ_RESULTS).getAsJsonObject();
                        QuizPlayed resultsData = mapper.fromJson(quizResults, QuizPlayed.class);
                        JsonArray answers = quizResults.get(REPONSES).getAsJsonArray();
                        RealmList<Progression> answersData = new RealmList<>();
                        for (JsonElement e : answers) {
                            Progression answer = mapper.fromJson(e, Progression.class);
                            // Answers get a new random id plus both the played-session id from
                            // quiz_results and this quiz's id.
                            answer.setId(UUID.randomUUID().toString());
                            answer.setIdActionQuizzPlayed(resultsData.getIdActionQuizzPlayed());
                            answer.setIdActionQuizz(data.getIdActionQuizz());
                            // The question list is rebuilt for every answer and keeps all
                            // questions in their order. Only the question matching this answer
                            // gets its choices reordered and flagged, and flags set for earlier
                            // answers stay because the same objects are reused.
                            RealmList<Question> questionsData = new RealmList<>();
                            for (Question question : data.getQuestions()) {
                                // Ids are compared as strings: an answer question id of 12 becomes
                                // "12" and matches only a question id written exactly "12".
                                if (String.valueOf(answer.getIdActionQuizzQuestion()).equals(question.getIdActionQuizzQuestion())) {
                                    // Mark the user's answer, then disable the others and reveal the right one
                                    RealmList<Reponse> reponses = new RealmList<>();
                                    // A positive choice id means the user picked a choice. Zero or
                                    // less is treated as unanswered and takes the else branch.
                                    if (answer.getIdActionQuizzReponse() > 0) {
                                        // The first pass puts the picked choice first and flags it
                                        // answered, correct or not. The question is marked correct
                                        // only when that choice has bonneReponse "1".
                                        for (Reponse reponse : question.getReponses()) {
                                            if (reponse.getIdActionQuizzReponse().equals(String.valueOf(answer.getIdActionQuizzReponse()))) {
                                                if (reponse.getBonneReponse().equals("1")) {
                                                    question.setCorrect(true);
                                                    reponse.setUserAnswered(true);
                                                    reponse.setCorrect(true);
                                                } else {
                                                    reponse.setUserAnswered(true);
                                                    reponse.setCorrect(false);
                                                }
                                                reponses.add(reponse);
                                            }
                                        }
                                        // The second pass adds the remaining choices in their
                                        // original order, all disabled, and flags the right one as
                                        // answered and correct so it shows as the solution.
                                        // Example: choices A (right), B and C with B picked give B
                                        // (answered, wrong), then A (disabled, shown right), then
                                        // C (disabled).
                                        for (Reponse reponse : question.getReponses()) {
                                            if (!reponse.isUserAnswered()) {
                                                reponse.setDisabled(true);
                                                if (reponse.getBonneReponse().equals("1")) {
                                                    reponse.setUserAnswered(true);
                                                    reponse.setCorrect(true);
                                                }
                                                reponses.add(reponse);
                                            }
                                        }
                                    } else {
                                        // With no pick, every choice is disabled and only the
                                        // right ones are flagged, in their original order. The
                                        // question's own correct flag stays as mapped.
                                        for (Reponse reponse : question.getReponses()) {
                                            reponse.setDisabled(true);
                                            if (reponse.getBonneReponse().equals("1")) {
                                                reponse.setUserAnswered(true);
                                                reponse.setCorrect(true);
                                            }
                                            reponses.add(reponse);
                                        }
                                    }
                                    // The question's choices are replaced by the reordered list,
                                    // so the picked choice, if any, comes first.
                                    question.setReponses(reponses);
                                }
                                questionsData.add(question);
                            }
                            data.setQuestions(questionsData);
                            answersData.add(answer);
                        }
                        resultsData.setAnswers(answersData);
                        data.setQuizResults(resultsData);
                    }
                    quizzs.add(data);
                }
            }
        }
        // The whole response is mapped again for its other fields. Its own quizzs, mapped without
        // the steps above, is swapped for the built list.
        GetQuizzs result = mapper.fromJson(json, GetQuizzs.class);
        if (result != null) {
            result.setQuizzs(quizzs);
        }
        return result;
    }

}
