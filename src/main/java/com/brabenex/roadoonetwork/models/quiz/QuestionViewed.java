/*
 * Marks one quiz question as viewed by storing its question id, taken from the JSON key
 * id_action_quizz_question as an int, in a Realm-storable object. The public getter and setter
 * forward to realmGet$ and realmSet$ methods, so a proxy subclass can take over storage.
 */
package com.brabenex.roadoonetwork.models.quiz;

import io.realm.QuestionViewedRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class QuestionViewed extends RealmObject implements QuestionViewedRealmProxyInterface {
    /**
     * Reached only through realmGet$id and realmSet$id; there is no public accessor, and JSON does
     * not fill it.
     */
    private String id;

    @SerializedName("id_action_quizz_question")
    private int id_action_quizz_question;

    public QuestionViewed(){
        // Let proxy subclasses initialize themselves first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId_action_quizz_question() {
        return realmGet$id_action_quizz_question();
    }

    public void setId_action_quizz_question(int id_action_quizz_question) {
        realmSet$id_action_quizz_question(id_action_quizz_question);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$id_action_quizz_question() {
        return id_action_quizz_question;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$id_action_quizz_question(int id_action_quizz_question) {
        this.id_action_quizz_question = id_action_quizz_question;
    }
}
