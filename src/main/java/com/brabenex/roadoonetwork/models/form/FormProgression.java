package com.brabenex.roadoonetwork.models.form;

import unnamed.Ps0;
import unnamed.bs0;
import unnamed.fs0;
import unnamed.lv0;

/**
 * Neither field carries the ie0 annotation that the other form models put on their fields.
 */
public class FormProgression extends fs0 implements Ps0 {

    private int idForm;

    private bs0<UserAnswer> userReponses;

    public FormProgression() {
        // Lets a generated proxy subclass initialise itself
        if (this instanceof lv0) {
            ((lv0) this).a();
        }
        // The list is reset through the overridable setter after the instanceof block, so
        // getUserReponses() returns null until a list is set.
        realmSet$userReponses(null);
    }

    public int getIdForm() {
        return realmGet$idForm();
    }

    public bs0<UserAnswer> getUserReponses() {
        return realmGet$userReponses();
    }

    public void setIdForm(int idForm) {
        realmSet$idForm(idForm);
    }

    public void setUserReponses(bs0<UserAnswer> userReponses) {
        realmSet$userReponses(userReponses);
    }

    @Override
    public int realmGet$idForm() {
        return this.idForm;
    }

    @Override
    public bs0 realmGet$userReponses() {
        return this.userReponses;
    }

    @Override
    public void realmSet$idForm(int idForm) {
        this.idForm = idForm;
    }

    @Override
    public void realmSet$userReponses(bs0 userReponses) {
        this.userReponses = userReponses;
    }
}
