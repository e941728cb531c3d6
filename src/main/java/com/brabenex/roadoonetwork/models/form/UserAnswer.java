/*
 * Records one user answer to a form question, decoded by Gson and stored through
 * realmGet$/realmSet$ so a proxy subclass can back the values. It points at the question by
 * idFormQuestion and at the chosen choices by a list of FormAnswer ids. It may also carry free
 * text and a file reference as strings.
 */
package com.brabenex.roadoonetwork.models.form;

import io.realm.UserAnswerRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;
import io.realm.internal.RealmObjectProxy;

public class UserAnswer extends RealmObject implements UserAnswerRealmProxyInterface {

    @SerializedName("id_form_question")
    private int idFormQuestion;
    /**
     * A list rather than one int, so a single answer can name several FormAnswer.idFormAnswer
     * values, e.g. ids 3 and 7 for two ticked choices.
     */
    @SerializedName("id_form_answer")
    private RealmList<Integer> idFormAnswer;
    @SerializedName("text")
    private String text;
    @SerializedName("file")
    private String file;

    /**
     * Unlike the other form models, this constructor does not clear idFormAnswer after injection;
     * on a plain instance it starts null anyway.
     */
    public UserAnswer() {
        // Lets a generated proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFile() {
        return realmGet$file();
    }

    public RealmList<Integer> getIdFormAnswer() {
        return realmGet$idFormAnswer();
    }

    public int getIdFormQuestion() {
        return realmGet$idFormQuestion();
    }

    public String getText() {
        return realmGet$text();
    }

    public void setFile(String file) {
        realmSet$file(file);
    }

    public void setIdFormAnswer(RealmList<Integer> idFormAnswer) {
        realmSet$idFormAnswer(idFormAnswer);
    }

    public void setIdFormQuestion(int idFormQuestion) {
        realmSet$idFormQuestion(idFormQuestion);
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    @Override
    public String realmGet$file() {
        return this.file;
    }

    /**
     * A raw RealmList from the interface; getIdFormAnswer narrows it to RealmList<Integer>.
     */
    @Override
    public RealmList realmGet$idFormAnswer() {
        return this.idFormAnswer;
    }

    @Override
    public int realmGet$idFormQuestion() {
        return this.idFormQuestion;
    }

    @Override
    public String realmGet$text() {
        return this.text;
    }

    @Override
    public void realmSet$file(String file) {
        this.file = file;
    }

    @Override
    public void realmSet$idFormAnswer(RealmList idFormAnswer) {
        this.idFormAnswer = idFormAnswer;
    }

    @Override
    public void realmSet$idFormQuestion(int idFormQuestion) {
        this.idFormQuestion = idFormQuestion;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}
