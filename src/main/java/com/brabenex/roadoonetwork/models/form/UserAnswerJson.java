/*
 * Holds one answer to a form question as a plain Gson-mapped object with no Realm persistence: the
 * answer id, the question it belongs to and its text, each bound to a snake_case JSON key.
 */
package com.brabenex.roadoonetwork.models.form;

import com.google.gson.annotations.SerializedName;

public class UserAnswerJson {

    @SerializedName("id_form_answer")
    private int idFormAnswer;

    @SerializedName("id_form_question")
    private int idFormQuestion;

    @SerializedName("text")
    private String text;

    /**
     * Sets all three values; text is stored as given, so a null text stays null.
     */
    public UserAnswerJson(int idFormAnswer, int idFormQuestion, String text){
        this.idFormAnswer = idFormAnswer;
        this.idFormQuestion = idFormQuestion;
        this.text = text;
    }

    public int getIdFormAnswer() {
        return idFormAnswer;
    }

    public int getIdFormQuestion() {
        return idFormQuestion;
    }

    public void setIdFormAnswer(int idFormAnswer) {
        this.idFormAnswer = idFormAnswer;
    }

    public void setIdFormQuestion(int idFormQuestion) {
        this.idFormQuestion = idFormQuestion;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
