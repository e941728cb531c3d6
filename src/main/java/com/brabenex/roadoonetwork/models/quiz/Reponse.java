/*
 * Describes one possible answer to a quiz question: its id, its text, an optional image source and
 * the server's correctness marker. Three further booleans have no JSON key and hold display state
 * while the quiz is played. Every member is a plain getter or setter, and extending RealmObject
 * lets answers be stored.
 */
package com.brabenex.roadoonetwork.models.quiz;

import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class Reponse extends RealmObject {

    @SerializedName("id_action_quizz_reponse")
    private String idActionQuizzReponse;

    @SerializedName("reponse")
    private String reponse;

    @SerializedName("img_src")
    private String imgSrc;

    /**
     * The server's correctness marker is kept as a String, separate from the boolean correct field
     * below.
     */
    @SerializedName("bonne_reponse")
    private String bonneReponse;

    /**
     * This and the next two fields start false and change only through their setters during play.
     */
    private boolean correct;        // local var

    private boolean disabled;       // local var

    private boolean userAnswered;   // local var

    public String getBonneReponse() {
        return bonneReponse;
    }

    public String getIdActionQuizzReponse() {
        return idActionQuizzReponse;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public String getReponse() {
        return reponse;
    }

    public boolean isCorrect() {
        return correct;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isUserAnswered() {
        return userAnswered;
    }

    public void setBonneReponse(String bonneReponse) {
        this.bonneReponse = bonneReponse;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setIdActionQuizzReponse(String idActionQuizzReponse) {
        this.idActionQuizzReponse = idActionQuizzReponse;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public void setReponse(String reponse) {
        this.reponse = reponse;
    }

    public void setUserAnswered(boolean userAnswered) {
        this.userAnswered = userAnswered;
    }
}
