/*
 * Holds the server's reply to a quiz validation: an error flag, a code, a message, the updated
 * quiz under the "quizz" key, and the user's coin total. Every member is a plain accessor.
 */
package com.brabenex.roadoonetwork.models.quiz;

import com.google.gson.annotations.SerializedName;

public class ValidateQuizzResponse {

    @SerializedName("error")
    private boolean error;

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    /**
     * The quiz comes back as a full QuizData, including its questions and results, when the server
     * sends them.
     */
    @SerializedName("quizz")
    private QuizData quiz;

    @SerializedName("user_coins")
    private double userCoins;

    /**
     * userCoins is not a parameter, so an instance built here holds 0.0 until setUserCoins is
     * called.
     */
    public ValidateQuizzResponse(boolean error, String code, String message, QuizData quiz) {
        this.error = error;
        this.code = code;
        this.message = message;
        this.quiz = quiz;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public QuizData getQuiz() {
        return quiz;
    }

    public double getUserCoins() {
        return userCoins;
    }

    public boolean isError() {
        return error;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setQuiz(QuizData quiz) {
        this.quiz = quiz;
    }

    public void setUserCoins(double userCoins) {
        this.userCoins = userCoins;
    }
}
