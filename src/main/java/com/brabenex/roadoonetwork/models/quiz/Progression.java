/*
 * Records one answer step of a quiz as a Realm-storable object. The question id and answer id come
 * from JSON under the keys id_action_quizz_question and id_action_quizz_reponse. id, idActionQuizz
 * and idActionQuizzPlayed have no key and are set through their setters. It has no list fields, so
 * the constructor only runs the proxy hook and leaves every field at its default: null for the
 * Strings and 0 for the ints.
 */
package com.brabenex.roadoonetwork.models.quiz;

import io.realm.ProgressionRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class Progression extends RealmObject implements ProgressionRealmProxyInterface {
    private String id;

    @SerializedName("id_action_quizz_question")
    private int idActionQuizzQuestion;

    @SerializedName("id_action_quizz_reponse")
    private int idActionQuizzReponse;

    /**
     * Neither of these two Strings has a SerializedName annotation, so their JSON naming is not
     * fixed here but left to the Gson setup.
     */
    private String idActionQuizz;
    private String idActionQuizzPlayed;

    public Progression () {
        // Let proxy subclasses initialize themselves first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Unlike the response classes, this class exposes id through a public getter and setter, so
     * callers can assign it directly.
     */
    public String getId() {
        return realmGet$id();
    }

    public String getIdActionQuizz() {
        return realmGet$idActionQuizz();
    }

    public String getIdActionQuizzPlayed() {
        return realmGet$idActionQuizzPlayed();
    }

    public int getIdActionQuizzQuestion() {
        return realmGet$idActionQuizzQuestion();
    }

    public int getIdActionQuizzReponse() {
        return realmGet$idActionQuizzReponse();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setIdActionQuizz(String idActionQuizz) {
        realmSet$idActionQuizz(idActionQuizz);
    }

    public void setIdActionQuizzPlayed(String idActionQuizzPlayed) {
        realmSet$idActionQuizzPlayed(idActionQuizzPlayed);
    }

    public void setIdActionQuizzQuestion(int idActionQuizzQuestion) {
        realmSet$idActionQuizzQuestion(idActionQuizzQuestion);
    }

    public void setIdActionQuizzReponse(int idActionQuizzReponse) {
        realmSet$idActionQuizzReponse(idActionQuizzReponse);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$idActionQuizz() {
        return idActionQuizz;
    }

    @Override
    public String realmGet$idActionQuizzPlayed() {
        return idActionQuizzPlayed;
    }

    @Override
    public int realmGet$idActionQuizzQuestion() {
        return idActionQuizzQuestion;
    }

    @Override
    public int realmGet$idActionQuizzReponse() {
        return idActionQuizzReponse;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$idActionQuizz(String idActionQuizz) {
        this.idActionQuizz = idActionQuizz;
    }

    @Override
    public void realmSet$idActionQuizzPlayed(String idActionQuizzPlayed) {
        this.idActionQuizzPlayed = idActionQuizzPlayed;
    }

    @Override
    public void realmSet$idActionQuizzQuestion(int idActionQuizzQuestion) {
        this.idActionQuizzQuestion = idActionQuizzQuestion;
    }

    @Override
    public void realmSet$idActionQuizzReponse(int idActionQuizzReponse) {
        this.idActionQuizzReponse = idActionQuizzReponse;
    }
}
