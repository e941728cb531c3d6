/*
 * Holds one quiz question as a Realm-storable object. Gson fills the question text, additional
 * information, image source, indice, time, multiplier, date and the list of Reponse answers from
 * the JSON keys in the annotations. frameThumb, frameSrc and isCorrect carry no key and are set
 * through their setters. Each public accessor forwards to a realmGet$ or realmSet$ method, so a
 * proxy subclass overriding those methods controls where the values are stored.
 */
package com.brabenex.roadoonetwork.models.quiz;

import io.realm.QuestionRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class Question extends RealmObject implements QuestionRealmProxyInterface {

    @SerializedName("id_action_quizz_question")
    private String idActionQuizzQuestion;


    @SerializedName("question")
    private String question;

    /**
     * frameThumb and frameSrc have no SerializedName annotation, so their JSON mapping is not
     * pinned here, and they are normally filled through setFrameThumb and setFrameSrc.
     */
    private String frameThumb;

    private String frameSrc;

    @SerializedName("additional_information")
    private String additionalInformation;

    @SerializedName("img_src")
    private String imgSrc;

    @SerializedName("indice")
    private String indice;

    @SerializedName("time")
    private String time;

    @SerializedName("multiplier")
    private String multiplier;

    @SerializedName("date_quizz")
    private String dateQuizz;

    /**
     * Has no JSON key and defaults to false, so a question reads as not correct until
     * setCorrect(true) is called.
     */
    private boolean isCorrect;

    @SerializedName("reponses")
    private RealmList<Reponse> reponses;

    public Question() {
        // Let proxy subclasses initialize themselves first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This is cleared after the proxy hook and through the setter so a proxy sees it.
        // getReponses returns null until the list is set or parsed.
        realmSet$reponses(null);
    }

    public String getAdditionalInformation() {
        return realmGet$additionalInformation();
    }

    public String getDateQuizz() {
        return realmGet$dateQuizz();
    }

    public String getFrameSrc() {
        return realmGet$frameSrc();
    }

    public String getFrameThumb() {
        return realmGet$frameThumb();
    }

    public String getIdActionQuizzQuestion() {
        return realmGet$idActionQuizzQuestion();
    }

    public String getImgSrc() {
        return realmGet$imgSrc();
    }

    public String getIndice() {
        return realmGet$indice();
    }

    public String getMultiplier() {
        return realmGet$multiplier();
    }

    public String getQuestion() {
        return realmGet$question();
    }

    public RealmList<Reponse> getReponses() {
        return realmGet$reponses();
    }

    public String getTime() {
        return realmGet$time();
    }

    /**
     * The public pair is named isCorrect and setCorrect, while the proxy accessors keep the field
     * name as realmGet$isCorrect and realmSet$isCorrect. Renaming the field means changing both
     * sides.
     */
    public boolean isCorrect() {
        return realmGet$isCorrect();
    }

    public void setAdditionalInformation(String additionalInformation) {
        realmSet$additionalInformation(additionalInformation);
    }

    public void setCorrect(boolean correct) {
        realmSet$isCorrect(correct);
    }

    public void setDateQuizz(String dateQuizz) {
        realmSet$dateQuizz(dateQuizz);
    }

    public void setFrameSrc(String frameSrc) {
        realmSet$frameSrc(frameSrc);
    }

    public void setFrameThumb(String frameThumb) {
        realmSet$frameThumb(frameThumb);
    }

    public void setIdActionQuizzQuestion(String idActionQuizzQuestion) {
        realmSet$idActionQuizzQuestion(idActionQuizzQuestion);
    }

    public void setImgSrc(String imgSrc) {
        realmSet$imgSrc(imgSrc);
    }

    public void setIndice(String indice) {
        realmSet$indice(indice);
    }

    public void setMultiplier(String multiplier) {
        realmSet$multiplier(multiplier);
    }

    public void setQuestion(String question) {
        realmSet$question(question);
    }

    public void setReponses(RealmList<Reponse> reponses) {
        realmSet$reponses(reponses);
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    @Override
    public String realmGet$additionalInformation() {
        return additionalInformation;
    }

    @Override
    public String realmGet$dateQuizz() {
        return dateQuizz;
    }

    @Override
    public String realmGet$frameSrc() {
        return frameSrc;
    }

    @Override
    public String realmGet$frameThumb() {
        return frameThumb;
    }

    @Override
    public String realmGet$idActionQuizzQuestion() {
        return idActionQuizzQuestion;
    }

    @Override
    public String realmGet$imgSrc() {
        return imgSrc;
    }

    @Override
    public String realmGet$indice() {
        return indice;
    }

    @Override
    public boolean realmGet$isCorrect() {
        return isCorrect;
    }

    @Override
    public String realmGet$multiplier() {
        return multiplier;
    }

    @Override
    public String realmGet$question() {
        return question;
    }

    @Override
    public RealmList realmGet$reponses() {
        return reponses;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$additionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    @Override
    public void realmSet$dateQuizz(String dateQuizz) {
        this.dateQuizz = dateQuizz;
    }

    @Override
    public void realmSet$frameSrc(String frameSrc) {
        this.frameSrc = frameSrc;
    }

    @Override
    public void realmSet$frameThumb(String frameThumb) {
        this.frameThumb = frameThumb;
    }

    @Override
    public void realmSet$idActionQuizzQuestion(String idActionQuizzQuestion) {
        this.idActionQuizzQuestion = idActionQuizzQuestion;
    }

    @Override
    public void realmSet$imgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    @Override
    public void realmSet$indice(String indice) {
        this.indice = indice;
    }

    @Override
    public void realmSet$isCorrect(boolean isCorrect) {
        this.isCorrect = isCorrect;
    }

    @Override
    public void realmSet$multiplier(String multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public void realmSet$question(String question) {
        this.question = question;
    }

    @Override
    public void realmSet$reponses(RealmList reponses) {
        this.reponses = reponses;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }
}
