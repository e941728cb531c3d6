package com.brabenex.roadoonetwork.models.form;

import java.util.List;

import unnamed.Rs0;
import unnamed.bs0;
import unnamed.fs0;
import unnamed.ie0;
import unnamed.lv0;

public class FormQuestion extends fs0 implements Rs0 {

    @ie0("id_form_question")
    private int idFormQuestion;
    @ie0("question")
    private String question;
    @ie0("type_question")
    private String typeQuestion;
    @ie0("value")
    private double value;
    @ie0("allow_medias")
    private int allowMedias;
    /**
     * is_required and allowMedias are ints, not booleans. Callers decide which values mean
     * required or media allowed.
     */
    @ie0("is_required")
    private int is_required;
    @ie0("answers")
    private bs0<FormAnswer> answers;

    /**
     * answerList is separate from answers, and setting one leaves the other unchanged.
     */
    private List<FormAnswer> answerList;

    /**
     * From here down, the fields have neither the annotation nor realmGet$/realmSet$ accessors.
     * Their getters and setters read and write the fields directly, so the values exist only on
     * this object.
     */
    private int order;

    private boolean hasUserAnswered;

    private String textAnswer;
    private String fileType;
    private String fileUri;

    public FormQuestion() {
        // Lets a generated proxy subclass initialise itself
        if (this instanceof lv0) {
            ((lv0) this).a();
        }
        // answers is reset through the overridable setter after the instanceof block, so
        // getAnswers() can return null and callers must check for it.
        realmSet$answers(null);
    }

    public int getAllowMedias() {
        return realmGet$allowMedias();
    }

    public List<FormAnswer> getAnswerList() {
        return this.answerList;
    }

    public bs0<FormAnswer> getAnswers() {
        return realmGet$answers();
    }

    public String getFileType() {
        return this.fileType;
    }

    public String getFileUri() {
        return this.fileUri;
    }

    public int getIdFormQuestion() {
        return realmGet$idFormQuestion();
    }

    public int getIs_required() {
        return realmGet$is_required();
    }

    public int getOrder() {
        return this.order;
    }

    public String getQuestion() {
        return realmGet$question();
    }

    public String getTextAnswer() {
        return this.textAnswer;
    }

    public String getTypeQuestion() {
        return realmGet$typeQuestion();
    }

    public double getValue() {
        return realmGet$value();
    }

    public boolean hasUserAnswered() {
        return this.hasUserAnswered;
    }

    public void setAllowMedias(int allowMedias) {
        realmSet$allowMedias(allowMedias);
    }

    public void setAnswerList(List<FormAnswer> list) {
        this.answerList = list;
    }

    public void setAnswers(bs0<FormAnswer> answers) {
        realmSet$answers(answers);
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public void setHasUserAnswered(boolean hasUserAnswered) {
        this.hasUserAnswered = hasUserAnswered;
    }

    public void setIdFormQuestion(int idFormQuestion) {
        realmSet$idFormQuestion(idFormQuestion);
    }

    public void setIs_required(int isRequired) {
        realmSet$is_required(isRequired);
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setQuestion(String question) {
        realmSet$question(question);
    }

    public void setTextAnswer(String textAnswer) {
        this.textAnswer = textAnswer;
    }

    public void setTypeQuestion(String typeQuestion) {
        realmSet$typeQuestion(typeQuestion);
    }

    public void setValue(double value) {
        realmSet$value(value);
    }

    @Override
    public int realmGet$allowMedias() {
        return this.allowMedias;
    }

    @Override
    public bs0 realmGet$answers() {
        return this.answers;
    }

    @Override
    public int realmGet$idFormQuestion() {
        return this.idFormQuestion;
    }

    @Override
    public int realmGet$is_required() {
        return this.is_required;
    }

    @Override
    public String realmGet$question() {
        return this.question;
    }

    @Override
    public String realmGet$typeQuestion() {
        return this.typeQuestion;
    }

    @Override
    public double realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$allowMedias(int allowMedias) {
        this.allowMedias = allowMedias;
    }

    @Override
    public void realmSet$answers(bs0 answers) {
        this.answers = answers;
    }

    @Override
    public void realmSet$idFormQuestion(int idFormQuestion) {
        this.idFormQuestion = idFormQuestion;
    }

    @Override
    public void realmSet$is_required(int isRequired) {
        this.is_required = isRequired;
    }

    @Override
    public void realmSet$question(String question) {
        this.question = question;
    }

    @Override
    public void realmSet$typeQuestion(String typeQuestion) {
        this.typeQuestion = typeQuestion;
    }

    @Override
    public void realmSet$value(double value) {
        this.value = value;
    }
}
