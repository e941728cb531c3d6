package com.brabenex.roadoonetwork.models.form;

import unnamed.Xs0;
import unnamed.bs0;
import unnamed.fs0;
import unnamed.ie0;
import unnamed.lv0;

public class UserAnswer extends fs0 implements Xs0 {

    @ie0("id_form_question")
    private int idFormQuestion;
    /**
     * This holds several answer ids for one question as boxed Integers. Unboxing a null element
     * throws NullPointerException, so use equals when matching FormAnswer ids.
     */
    @ie0("id_form_answer")
    private bs0<Integer> idFormAnswer;
    @ie0("text")
    private String text;
    @ie0("file")
    private String file;

    /**
     * Unlike the other list-holding form models, this constructor does not reset idFormAnswer. The
     * field keeps whatever the instanceof block leaves in it.
     */
    public UserAnswer() {
        // Lets a generated proxy subclass initialise itself
        if (this instanceof lv0) {
            ((lv0) this).a();
        }
    }

    public String getFile() {
        return realmGet$file();
    }

    public bs0<Integer> getIdFormAnswer() {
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

    public void setIdFormAnswer(bs0<Integer> idFormAnswer) {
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

    @Override
    public bs0 realmGet$idFormAnswer() {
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
    public void realmSet$idFormAnswer(bs0 idFormAnswer) {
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
