/*
 * Turns a quiz-validation response into a ValidateQuizzResponse whose quiz is rebuilt from the
 * single quizz object. The quiz is mapped reflectively, and its progression entries get fresh ids
 * and the quiz id. When quiz_results is present, each stored answer is matched to its question so
 * the choices carry user-answered, correct and disabled flags. Questions are used as mapped, with
 * no frame_url handling. The top-level object is mapped last, and its quiz is set to the one built
 * here or to an empty QuizData.
 */
package com.brabenex.roadoonetwork.models.quiz.parser;

import com.brabenex.roadoonetwork.models.quiz.Progression;
import com.brabenex.roadoonetwork.models.quiz.Question;
import com.brabenex.roadoonetwork.models.quiz.QuizData;
import com.brabenex.roadoonetwork.models.quiz.QuizPlayed;
import com.brabenex.roadoonetwork.models.quiz.Reponse;
import com.brabenex.roadoonetwork.models.quiz.ValidateQuizzResponse;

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

public class ValidateQuizParser implements JsonDeserializer<ValidateQuizzResponse> {

    /**
     * JSON keys: quizz is the top-level object, reponses sits inside quiz_results, and the rest
     * are read inside the quiz.
     */
    private static final String QUIZZ = "quizz";
    private static final String PROGRESSION = "progression";
    private static final String QUIZ_RESULTS = "quiz_results";
    private static final String REPONSES = "reponses";

    @Override
    public ValidateQuizzResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        // A plain Gson with no registered adapters, so each fromJson maps fields reflectively, and
        // the lists built here overwrite the mapped ones.
        Gson mapper = new GsonBuilder().create();
        // This is the default when quizz is JSON null or maps to null, so the result then gets an
        // empty QuizData rather than null.
        QuizData quizzData = new QuizData();
        if (!(jsonObject.get(QUIZZ) instanceof JsonNull)) {
            JsonObject quiz = jsonObject.get(QUIZZ).getAsJsonObject();
            if (!quiz.isJsonNull()) {
                QuizData data = mapper.fromJson(quiz, QuizData.class);
                if (data != null) {
                    if (quiz.get(PROGRESSION) != null && !(quiz.get(PROGRESSION) instanceof JsonNull) && quiz.get(PROGRESSION) instanceof JsonArray) {
                        JsonArray progressions = quiz.get(PROGRESSION).getAsJsonArray();
                        RealmList<Progression> progressionsData = new RealmList<>();
                        for (JsonElement e : progressions) {
                            Progression prog = mapper.fromJson(e, Progression.class);
                            // Each progression entry gets a new random id and this quiz's id, with
                            // no played-session id; only answers from quiz_results carry one.
                            prog.setId(UUID.randomUUID().toString());
                            prog.setIdActionQuizzPlayed(null);
                            prog.setIdActionQuizz(data.getIdActionQuizz());
                            progressionsData.add(prog);
                        }
                        data.setProgression(progressionsData);
                    }
                    // quiz_results must be an object with a reponses array. Its answers are
                    // replayed onto the questions exactly as Gson mapped them with the quiz.
                    if (quiz.get(QUIZ_RESULTS) != null && !(quiz.get(QUIZ_RESULTS) instanceof JsonNull)) {
                        JsonObject quizResults = quiz.get(QUIZ_RESULTS).getAsJsonObject();
                        QuizPlayed resultsData = mapper.fromJson(quizResults, QuizPlayed.class);
                        JsonArray answers = quizResults.get(REPONSES).getAsJsonArray();
                        RealmList<Progression> answersData = new RealmList<>();
                        for (JsonElement e : answers) {
                            Progression answer = mapper.fromJson(e, Progression.class);
                            answer.setId(UUID.randomUUID().toString());
                            answer.setIdActionQuizzPlayed(resultsData.getIdActionQuizzPlayed());
                            answer.setIdActionQuizz(data.getIdActionQuizz());
                            // The question list is rebuilt for every answer with all questions in
                            // their order. Only the matching question is changed, and its flags
                            // persist across later answers because the same objects are reused.
                            RealmList<Question> questionsData = new RealmList<>();
                            for (Question question : data.getQuestions()) {
                                // The comparison is done as strings: an answer question id of 7
                                // becomes "7" and matches only a question id written exactly "7".
                                if (String.valueOf(answer.getIdActionQuizzQuestion()).equals(question.getIdActionQuizzQuestion())) {
                                    // Mark the user's answer, then disable the others and reveal the right one
                                    RealmList<Reponse> reponses = new RealmList<>();
                                    // A positive choice id means the user picked one. Zero or less
                                    // counts as unanswered and takes the else branch.
                                    if (answer.getIdActionQuizzReponse() > 0) {
                                        for (Reponse reponse : question.getReponses()) {
                                            // The picked choice goes first and is flagged
                                            // answered. The question is marked correct only if
                                            // that choice has bonneReponse "1".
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
                                        // The remaining choices follow in their original order and
                                        // are all disabled, with the right one flagged answered
                                        // and correct so it shows as the solution. The flags are
                                        // set in a different order than in the list parser, but
                                        // the result is the same.
                                        for (Reponse reponse : question.getReponses()) {
                                            if (!reponse.isUserAnswered()) {
                                                if (reponse.getBonneReponse().equals("1")) {
                                                    reponse.setUserAnswered(true);
                                                    reponse.setCorrect(true);
                                                }
                                                reponse.setDisabled(true);
                                                reponses.add(reponse);
                                            }
                                        }
                                    } else {
                                        // With no pick, all choices are disabled and only the
                                        // right ones are flagged. The question's correct flag
                                        // stays as mapped.
                                        for (Reponse reponse : question.getReponses()) {
                                            reponse.setDisabled(true);
                                            if (reponse.getBonneReponse().equals("1")) {
                                                reponse.setUserAnswered(true);
                                                reponse.setCorrect(true);
                                            }
                                            reponses.add(reponse);
                                        }
                                    }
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
                    // The default is replaced only by a quiz that Gson mapped successfully.
                    quizzData = data;
                }
            }
        }
        // The whole response is mapped again for its other fields, and its quiz is then replaced
        // by the one built above.
        ValidateQuizzResponse result = mapper.fromJson(json, ValidateQuizzResponse.class);
        if (result != null) {
            result.setQuiz(quizzData);
        }
        return result;
    }

}
