/*
 * Models one question of a form, combining server fields with local working state. The server
 * fields are decoded by Gson and go through the overridable realmGet$/realmSet$ pair: id, text,
 * type, value, media and required flags, and answer choices. The order, answered flag, text
 * answer, file type and file URI live only in ordinary fields with direct getters and setters.
 * Answer choices are FormAnswer objects linked back by idFormQuestion.
 */
package com.brabenex.roadoonetwork.models.form;

import java.util.List;

import io.realm.FormQuestionRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;
import io.realm.internal.RealmObjectProxy;

public class FormQuestion extends RealmObject implements FormQuestionRealmProxyInterface {

    @SerializedName("id_form_question")
    private int idFormQuestion;
    @SerializedName("question")
    private String question;
    @SerializedName("type_question")
    private String typeQuestion;
    /**
     * Stored as a double as received; nothing here derives it or adds it into the FormData totals.
     */
    @SerializedName("value")
    private double value;
    /**
     * allowMedias and is_required are ints rather than booleans, and their getters and setters
     * pass them through unchanged.
     */
    @SerializedName("allow_medias")
    private int allowMedias;
    @SerializedName("is_required")
    private int is_required;
    @SerializedName("answers")
    private RealmList<FormAnswer> answers;

    /**
     * A plain java.util.List kept apart from the Realm answers list. Nothing in this class copies
     * between the two, so they can differ until a caller syncs them.
     */
    private List<FormAnswer> answerList;

    /**
     * This field and the ones below have no realmGet$/realmSet$ pair, so their getters and setters
     * touch the fields directly and a proxy does not intercept them.
     */
    private int order;

    private boolean hasUserAnswered;

    /**
     * textAnswer, fileType and fileUri start null and change only through their own setters.
     */
    private String textAnswer;
    private String fileType;
    private String fileUri;

    public FormQuestion() {
        // Lets a generated proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Clears answers after proxy context injection. On a plain instance the field is already
        // null, so getAnswers returns null until setAnswers is called.
        realmSet$answers(null);
    }

    public int getAllowMedias() {
        return realmGet$allowMedias();
    }

    public List<FormAnswer> getAnswerList() {
        return this.answerList;
    }

    public RealmList<FormAnswer> getAnswers() {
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

    /**
     * Returns the local flag only; it is not derived from textAnswer, fileUri or any selected
     * FormAnswer.
     */
    public boolean hasUserAnswered() {
        return this.hasUserAnswered;
    }

    public void setAllowMedias(int allowMedias) {
        realmSet$allowMedias(allowMedias);
    }

    public void setAnswerList(List<FormAnswer> list) {
        this.answerList = list;
    }

    public void setAnswers(RealmList<FormAnswer> answers) {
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

    /**
     * A raw RealmList, as the interface requires; getAnswers narrows it to RealmList<FormAnswer>
     * with an unchecked conversion.
     */
    @Override
    public RealmList realmGet$answers() {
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
    public void realmSet$answers(RealmList answers) {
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
