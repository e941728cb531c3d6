/*
 * Describes one selectable answer to a form question, decoded by Gson and stored as a Realm
 * object. The public getters and setters for the three mapped fields go through the
 * realmGet$/realmSet$ pair, so a generated proxy subclass that overrides those methods can supply
 * or persist the values. The answer is tied to its question by the idFormQuestion int, which
 * matches FormQuestion.idFormQuestion.
 */
package com.brabenex.roadoonetwork.models.form;

import io.realm.FormAnswerRealmProxyInterface;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;
import io.realm.internal.RealmObjectProxy;

public class FormAnswer extends RealmObject implements FormAnswerRealmProxyInterface {

    @SerializedName("id_form_answer")
    private int idFormAnswer;
    @SerializedName("id_form_question")
    private int idFormQuestion;
    @SerializedName("answer")
    private String answer;

    /**
     * This field has no realmGet$/realmSet$ pair, so isSelected and setSelected touch it directly
     * and a proxy does not intercept it. It defaults to false.
     */
    private boolean isSelected;

    public FormAnswer() {
        // Lets a generated proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAnswer() {
        return realmGet$answer();
    }

    public int getIdFormAnswer() {
        return realmGet$idFormAnswer();
    }

    public int getIdFormQuestion() {
        return realmGet$idFormQuestion();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAnswer(String answer) {
        realmSet$answer(answer);
    }

    public void setIdFormAnswer(int idFormAnswer) {
        realmSet$idFormAnswer(idFormAnswer);
    }

    public void setIdFormQuestion(int idFormQuestion) {
        realmSet$idFormQuestion(idFormQuestion);
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * On a plain instance this returns the field. The public getters route through here, so an
     * overriding proxy takes effect.
     */
    @Override
    public String realmGet$answer() {
        return this.answer;
    }

    @Override
    public int realmGet$idFormAnswer() {
        return this.idFormAnswer;
    }

    @Override
    public int realmGet$idFormQuestion() {
        return this.idFormQuestion;
    }

    @Override
    public void realmSet$answer(String answer) {
        this.answer = answer;
    }

    @Override
    public void realmSet$idFormAnswer(int idFormAnswer) {
        this.idFormAnswer = idFormAnswer;
    }

    @Override
    public void realmSet$idFormQuestion(int idFormQuestion) {
        this.idFormQuestion = idFormQuestion;
    }
}
