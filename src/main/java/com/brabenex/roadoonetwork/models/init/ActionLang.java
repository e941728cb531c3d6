/*
 * Holds one language's name and description for an action, read from JSON and stored as a Realm
 * object. Each public getter and setter forwards to its realmGet$ or realmSet$ accessor, and only
 * those accessors touch the private fields.
 */
package com.brabenex.roadoonetwork.models.init;

import io.realm.ActionLangRealmProxyInterface;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

/**
 * <p>
 *     Action lang class
 * </p>
 */
public class ActionLang extends RealmObject implements ActionLangRealmProxyInterface {

    //region *************ATTRIBUTES****************

    @SerializedName("id_action_lang")
    private String idActionLang;

    /**
     * Uses the same "id_action" key as Action; nothing here checks it against the Action holding
     * this object.
     */
    @SerializedName("id_action")
    private String idAction;

    /**
     * Kept as the raw id text; this class does no language lookup.
     */
    @SerializedName("id_lang")
    private String idLang;

    /**
     * The key "nom" fills this field; the class has no field called name.
     */
    @SerializedName("nom")
    private String nom;

    @SerializedName("description")
    private String description;

    //endregion

    public ActionLang() {
    }

    /**
     * Like every getter here, this is routed through realmGet$, so an override of the accessor
     * changes what callers read.
     */
    public String getIdActionLang() {
        return realmGet$idActionLang();
    }

    public void setIdActionLang(String idActionLang) {
        realmSet$idActionLang(idActionLang);
    }

    public String getIdAction() {
        return realmGet$idAction();
    }

    public void setIdAction(String idAction) {
        realmSet$idAction(idAction);
    }

    public String getIdLang() {
        return realmGet$idLang();
    }

    public void setIdLang(String idLang) {
        realmSet$idLang(idLang);
    }

    public String getNom() {
        return realmGet$nom();
    }

    public void setNom(String nom) {
        realmSet$nom(nom);
    }

    /**
     * Returns the text from "description" as stored, or null when the key was absent.
     */
    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }


    /**
     * These are the accessors required by ActionLangRealmProxyInterface; each only reads or writes its field.
     */
    @Override
    public String realmGet$idActionLang() {
        return idActionLang;
    }

    @Override
    public void realmSet$idActionLang(String idActionLang) {
        this.idActionLang = idActionLang;
    }

    @Override
    public String realmGet$idAction() {
        return idAction;
    }

    @Override
    public void realmSet$idAction(String idAction) {
        this.idAction = idAction;
    }

    @Override
    public String realmGet$idLang() {
        return idLang;
    }

    @Override
    public void realmSet$idLang(String idLang) {
        this.idLang = idLang;
    }

    @Override
    public String realmGet$nom() {
        return nom;
    }

    @Override
    public void realmSet$nom(String nom) {
        this.nom = nom;
    }

    @Override
    public String realmGet$description() {
        // Plain field read; the public getDescription goes through this method.
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

}
