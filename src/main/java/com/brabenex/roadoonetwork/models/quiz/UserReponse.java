package com.brabenex.roadoonetwork.models.quiz;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs one question id with the id of the answer the user chose; QuizData keeps a plain List of
 * these as userAnswers.
 */
public class UserReponse {

    @SerializedName("id_question")
    private String idQuestion;
    @SerializedName("id_reponse")
    private String idReponse;

    /**
     * Both ids are stored as given, with no null or format check.
     */
    public UserReponse(String idQuestion, String idReponse) {
        this.idQuestion = idQuestion;
        this.idReponse = idReponse;
    }

    public String getIdQuestion() {
        return idQuestion;
    }

    public String getIdReponse() {
        return idReponse;
    }

    public void setIdQuestion(String idQuestion) {
        this.idQuestion = idQuestion;
    }

    public void setIdReponse(String idReponse) {
        this.idReponse = idReponse;
    }
}
