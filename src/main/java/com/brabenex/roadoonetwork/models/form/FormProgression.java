/*
 * Pairs a form id with a list of UserAnswer entries. Both are reached through realmGet$/realmSet$,
 * so a proxy subclass can back them.
 */
package com.brabenex.roadoonetwork.models.form;

import io.realm.FormProgressionRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Neither field carries the SerializedName that the other form models put on their fields.
 */
public class FormProgression extends RealmObject implements FormProgressionRealmProxyInterface {

    private int idForm;

    /**
     * Holds the same UserAnswer type as FormResult.answers, so entries can move between the two
     * without conversion.
     */
    private RealmList<UserAnswer> userReponses;

    public FormProgression() {
        // Lets a generated proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The list is left null after proxy context injection. On a plain instance, a list must be
        // set before answers can be added through getUserReponses.
        realmSet$userReponses(null);
    }

    public int getIdForm() {
        return realmGet$idForm();
    }

    public RealmList<UserAnswer> getUserReponses() {
        return realmGet$userReponses();
    }

    public void setIdForm(int idForm) {
        realmSet$idForm(idForm);
    }

    public void setUserReponses(RealmList<UserAnswer> userReponses) {
        realmSet$userReponses(userReponses);
    }

    @Override
    public int realmGet$idForm() {
        return this.idForm;
    }

    @Override
    public RealmList realmGet$userReponses() {
        return this.userReponses;
    }

    @Override
    public void realmSet$idForm(int idForm) {
        this.idForm = idForm;
    }

    @Override
    public void realmSet$userReponses(RealmList userReponses) {
        this.userReponses = userReponses;
    }
}
