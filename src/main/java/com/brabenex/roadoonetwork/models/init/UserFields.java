/*
 * Holds per-attribute display and edit settings for user profile data, as delivered by the server
 * and stored through Realm. There is one int per attribute in each of the two groups, fourteen
 * attributes each. Gson fills each int from its snake_case key. The public getters and setters
 * forward to realmGet$/realmSet$ accessors, which are the only code that touches the fields. The
 * constructor gives every new instance a random UUID string as id, so two objects built from
 * identical JSON still carry different ids unless the JSON supplies one. No method here interprets
 * the int values; callers read them raw through the getters.
 */
package com.brabenex.roadoonetwork.models.init;

import java.util.UUID;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;
import io.realm.UserFieldsRealmProxyInterface;

/**
 * Modèle permettant de récupérer les différentes data des utilisateurs
 */
public class UserFields extends RealmObject implements UserFieldsRealmProxyInterface {


    /*

    Les différents "displays" permettent de retourner l'information sur le display des différents
    champs dans l'app

    Les différents "edit" permettent de retourner l'information si l'information peut être
    éditée directement par l'utilisateur depuis l'app

     */
    @SerializedName("display_lastname")
    private int display_lastname;

    /**
     * Each int stays 0 when its key is missing from the JSON, because the constructor assigns only
     * id. An absent display or edit key therefore reads back as 0.
     */
    @SerializedName("display_firstname")
    private int display_firstname;

    @SerializedName("display_email")
    private int display_email;

    @SerializedName("display_phone")
    private int display_phone;

    @SerializedName("display_nickname")
    private int display_nickname;

    @SerializedName("display_citation")
    private int display_citation;

    /**
     * The field is camelCase while its key stays display_birthday. Its accessors
     * realmGet$displayBirthday and realmSet$displayBirthday follow the field name, so renaming the
     * field means renaming them too while keeping this annotation.
     */
    @SerializedName("display_birthday")
    private int displayBirthday;

    @SerializedName("display_ville")
    private int display_ville;

    @SerializedName("display_region")
    private int display_region;

    @SerializedName("display_departement")
    private int display_departement;

    @SerializedName("display_pays")
    private int display_pays;

    @SerializedName("display_societe")
    private int display_societe;

    @SerializedName("display_service")
    private int display_service;

    @SerializedName("display_poste")
    private int display_poste;

    /**
     * The edit_ group mirrors the display_ group key for key: each attribute, from lastname to
     * poste, has exactly one display_ int and one edit_ int.
     */
    @SerializedName("edit_lastname")
    private int edit_lastname;

    @SerializedName("edit_firstname")
    private int edit_firstname;

    @SerializedName("edit_email")
    private int edit_email;

    @SerializedName("edit_phone")
    private int edit_phone;

    @SerializedName("edit_nickname")
    private int edit_nickname;

    @SerializedName("edit_citation")
    private int edit_citation;

    /**
     * Same camelCase exception as displayBirthday: the key is edit_birthday, but the field and its
     * accessors use editBirthday.
     */
    @SerializedName("edit_birthday")
    private int editBirthday;

    @SerializedName("edit_ville")
    private int edit_ville;

    @SerializedName("edit_region")
    private int edit_region;

    @SerializedName("edit_departement")
    private int edit_departement;

    @SerializedName("edit_pays")
    private int edit_pays;

    @SerializedName("edit_societe")
    private int edit_societe;

    @SerializedName("edit_service")
    private int edit_service;

    @SerializedName("edit_poste")
    private int edit_poste;

    private String id;



    public UserFields() {
        // Runs before realmSet$id below, so a proxy instance has its object context in place when
        // the id is written through its accessor.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each construction draws a fresh random UUID, a 36-character string of 32 hex digits and
        // four hyphens. When Gson builds the object through this no-arg constructor, an id key in
        // the JSON then overwrites it; otherwise the random value stays.
        realmSet$id(UUID.randomUUID().toString());
    }



    // Getters

    public int getDisplayBirthday() {
        // Like every getter below, reads through the realmGet$ accessor instead of the field, so a
        // proxy that overrides the accessor supplies the stored value. The result is the raw int,
        // with no range check.
        return realmGet$displayBirthday();
    }

    public int getDisplay_ville() {
        // The underscore getter names match the field names directly; only the two birthday
        // getters use camelCase.
        return realmGet$display_ville();
    }

    public int getDisplay_region() {
        return realmGet$display_region();
    }

    public int getDisplay_departement() {
        return realmGet$display_departement();
    }

    public int getDisplay_pays() {
        return realmGet$display_pays();
    }

    public int getDisplay_societe() {
        return realmGet$display_societe();
    }

    public int getDisplay_service() {
        return realmGet$display_service();
    }

    public int getDisplay_poste() {
        // Last of the location and company display getters; the identity and contact ones follow
        // further down, after the edit group.
        return realmGet$display_poste();
    }

    public int getEditBirthday() {
        // Pairs with getDisplayBirthday: both read camelCase fields bound to snake_case keys.
        return realmGet$editBirthday();
    }

    public int getEdit_ville() {
        return realmGet$edit_ville();
    }

    public int getEdit_region() {
        return realmGet$edit_region();
    }

    public int getEdit_departement() {
        return realmGet$edit_departement();
    }

    public int getEdit_pays() {
        return realmGet$edit_pays();
    }

    public int getEdit_societe() {
        return realmGet$edit_societe();
    }

    public int getEdit_service() {
        return realmGet$edit_service();
    }

    public int getEdit_poste() {
        // Every one of the twenty-eight int fields has exactly one getter, and there is none for
        // id.
        return realmGet$edit_poste();
    }

    public int getDisplay_lastname() {
        // The six identity and contact display getters sit here, after the edit getters, in the
        // same order as their fields.
        return realmGet$display_lastname();
    }

    public int getDisplay_firstname() {
        return realmGet$display_firstname();
    }

    public int getDisplay_email() {
        return realmGet$display_email();
    }

    public int getDisplay_phone() {
        return realmGet$display_phone();
    }

    public int getDisplay_nickname() {
        return realmGet$display_nickname();
    }

    public int getDisplay_citation() {
        return realmGet$display_citation();
    }

    public int getEdit_lastname() {
        // Same pattern for the six identity and contact edit values, read through their realmGet$
        // accessors.
        return realmGet$edit_lastname();
    }

    public int getEdit_firstname() {
        return realmGet$edit_firstname();
    }

    public int getEdit_email() {
        return realmGet$edit_email();
    }

    public int getEdit_phone() {
        return realmGet$edit_phone();
    }

    public int getEdit_nickname() {
        return realmGet$edit_nickname();
    }

    public int getEdit_citation() {
        return realmGet$edit_citation();
    }


    // Setters

    public void setDisplay_lastname(int display_lastname) {
        // Like every setter here, stores the int as given through realmSet$, with no validation,
        // so any int, negative included, is kept.
        realmSet$display_lastname(display_lastname);
    }

    public void setDisplay_firstname(int display_firstname) {
        realmSet$display_firstname(display_firstname);
    }

    public void setDisplay_email(int display_email) {
        realmSet$display_email(display_email);
    }

    public void setDisplay_phone(int display_phone) {
        realmSet$display_phone(display_phone);
    }

    public void setDisplay_nickname(int display_nickname) {
        realmSet$display_nickname(display_nickname);
    }

    public void setDisplay_citation(int display_citation) {
        realmSet$display_citation(display_citation);
    }

    public void setDisplayBirthday(int displayBirthday) {
        // Writes the field bound to the key display_birthday.
        realmSet$displayBirthday(displayBirthday);
    }

    public void setDisplay_ville(int display_ville) {
        realmSet$display_ville(display_ville);
    }

    public void setDisplay_region(int display_region) {
        realmSet$display_region(display_region);
    }

    public void setDisplay_departement(int display_departement) {
        realmSet$display_departement(display_departement);
    }

    public void setDisplay_pays(int display_pays) {
        realmSet$display_pays(display_pays);
    }

    public void setDisplay_societe(int display_societe) {
        realmSet$display_societe(display_societe);
    }

    public void setDisplay_service(int display_service) {
        realmSet$display_service(display_service);
    }

    public void setDisplay_poste(int display_poste) {
        // End of the display setters; each edit setter below matches one of them by attribute.
        realmSet$display_poste(display_poste);
    }

    public void setEdit_lastname(int edit_lastname) {
        realmSet$edit_lastname(edit_lastname);
    }

    public void setEdit_firstname(int edit_firstname) {
        realmSet$edit_firstname(edit_firstname);
    }

    public void setEdit_email(int edit_email) {
        realmSet$edit_email(edit_email);
    }

    public void setEdit_phone(int edit_phone) {
        realmSet$edit_phone(edit_phone);
    }

    public void setEdit_nickname(int edit_nickname) {
        realmSet$edit_nickname(edit_nickname);
    }

    public void setEdit_citation(int edit_citation) {
        realmSet$edit_citation(edit_citation);
    }

    public void setEditBirthday(int editBirthday) {
        // Writes the field bound to the key edit_birthday.
        realmSet$editBirthday(editBirthday);
    }

    public void setEdit_ville(int edit_ville) {
        realmSet$edit_ville(edit_ville);
    }

    public void setEdit_region(int edit_region) {
        realmSet$edit_region(edit_region);
    }

    public void setEdit_departement(int edit_departement) {
        realmSet$edit_departement(edit_departement);
    }

    public void setEdit_pays(int edit_pays) {
        realmSet$edit_pays(edit_pays);
    }

    public void setEdit_societe(int edit_societe) {
        realmSet$edit_societe(edit_societe);
    }

    public void setEdit_service(int edit_service) {
        realmSet$edit_service(edit_service);
    }

    public void setEdit_poste(int edit_poste) {
        // Every int field has exactly one public setter, and id has none, so the constructor is
        // the only shown writer of id.
        realmSet$edit_poste(edit_poste);
    }

    @Override
    public int realmGet$displayBirthday() {
        // These realmGet$ methods are the only code reading the fields directly; all public
        // getters above route through them. They are listed alphabetically, with the camelCase
        // birthday names first in each group.
        return displayBirthday;
    }

    @Override
    public int realmGet$display_citation() {
        return display_citation;
    }

    @Override
    public int realmGet$display_departement() {
        return display_departement;
    }

    @Override
    public int realmGet$display_email() {
        return display_email;
    }

    @Override
    public int realmGet$display_firstname() {
        return display_firstname;
    }

    @Override
    public int realmGet$display_lastname() {
        return display_lastname;
    }

    @Override
    public int realmGet$display_nickname() {
        return display_nickname;
    }

    @Override
    public int realmGet$display_pays() {
        return display_pays;
    }

    @Override
    public int realmGet$display_phone() {
        return display_phone;
    }

    @Override
    public int realmGet$display_poste() {
        return display_poste;
    }

    @Override
    public int realmGet$display_region() {
        return display_region;
    }

    @Override
    public int realmGet$display_service() {
        return display_service;
    }

    @Override
    public int realmGet$display_societe() {
        return display_societe;
    }

    @Override
    public int realmGet$display_ville() {
        return display_ville;
    }

    @Override
    public int realmGet$editBirthday() {
        // The edit group starts here, again with the camelCase birthday accessor ahead of the
        // snake_case ones.
        return editBirthday;
    }

    @Override
    public int realmGet$edit_citation() {
        return edit_citation;
    }

    @Override
    public int realmGet$edit_departement() {
        return edit_departement;
    }

    @Override
    public int realmGet$edit_email() {
        return edit_email;
    }

    @Override
    public int realmGet$edit_firstname() {
        return edit_firstname;
    }

    @Override
    public int realmGet$edit_lastname() {
        return edit_lastname;
    }

    @Override
    public int realmGet$edit_nickname() {
        return edit_nickname;
    }

    @Override
    public int realmGet$edit_pays() {
        return edit_pays;
    }

    @Override
    public int realmGet$edit_phone() {
        return edit_phone;
    }

    @Override
    public int realmGet$edit_poste() {
        return edit_poste;
    }

    @Override
    public int realmGet$edit_region() {
        return edit_region;
    }

    @Override
    public int realmGet$edit_service() {
        return edit_service;
    }

    @Override
    public int realmGet$edit_societe() {
        return edit_societe;
    }

    @Override
    public int realmGet$edit_ville() {
        return edit_ville;
    }

    @Override
    public String realmGet$id() {
        // No public wrapper exists for this accessor; it is the one way shown to read the id
        // assigned in the constructor.
        return id;
    }

    @Override
    public void realmSet$displayBirthday(int displayBirthday) {
        // The realmSet$ methods mirror the realmGet$ ones one to one and plainly assign the field;
        // a proxy subclass may override them to write to the store instead.
        this.displayBirthday = displayBirthday;
    }

    @Override
    public void realmSet$display_citation(int display_citation) {
        this.display_citation = display_citation;
    }

    @Override
    public void realmSet$display_departement(int display_departement) {
        this.display_departement = display_departement;
    }

    @Override
    public void realmSet$display_email(int display_email) {
        this.display_email = display_email;
    }

    @Override
    public void realmSet$display_firstname(int display_firstname) {
        this.display_firstname = display_firstname;
    }

    @Override
    public void realmSet$display_lastname(int display_lastname) {
        this.display_lastname = display_lastname;
    }

    @Override
    public void realmSet$display_nickname(int display_nickname) {
        this.display_nickname = display_nickname;
    }

    @Override
    public void realmSet$display_pays(int display_pays) {
        this.display_pays = display_pays;
    }

    @Override
    public void realmSet$display_phone(int display_phone) {
        this.display_phone = display_phone;
    }

    @Override
    public void realmSet$display_poste(int display_poste) {
        this.display_poste = display_poste;
    }

    @Override
    public void realmSet$display_region(int display_region) {
        this.display_region = display_region;
    }

    @Override
    public void realmSet$display_service(int display_service) {
        this.display_service = display_service;
    }

    @Override
    public void realmSet$display_societe(int display_societe) {
        this.display_societe = display_societe;
    }

    @Override
    public void realmSet$display_ville(int display_ville) {
        this.display_ville = display_ville;
    }

    @Override
    public void realmSet$editBirthday(int editBirthday) {
        // Backs setEditBirthday, whose key is edit_birthday.
        this.editBirthday = editBirthday;
    }

    @Override
    public void realmSet$edit_citation(int edit_citation) {
        this.edit_citation = edit_citation;
    }

    @Override
    public void realmSet$edit_departement(int edit_departement) {
        this.edit_departement = edit_departement;
    }

    @Override
    public void realmSet$edit_email(int edit_email) {
        this.edit_email = edit_email;
    }

    @Override
    public void realmSet$edit_firstname(int edit_firstname) {
        this.edit_firstname = edit_firstname;
    }

    @Override
    public void realmSet$edit_lastname(int edit_lastname) {
        this.edit_lastname = edit_lastname;
    }

    @Override
    public void realmSet$edit_nickname(int edit_nickname) {
        this.edit_nickname = edit_nickname;
    }

    @Override
    public void realmSet$edit_pays(int edit_pays) {
        this.edit_pays = edit_pays;
    }

    @Override
    public void realmSet$edit_phone(int edit_phone) {
        this.edit_phone = edit_phone;
    }

    @Override
    public void realmSet$edit_poste(int edit_poste) {
        this.edit_poste = edit_poste;
    }

    @Override
    public void realmSet$edit_region(int edit_region) {
        this.edit_region = edit_region;
    }

    @Override
    public void realmSet$edit_service(int edit_service) {
        this.edit_service = edit_service;
    }

    @Override
    public void realmSet$edit_societe(int edit_societe) {
        this.edit_societe = edit_societe;
    }

    @Override
    public void realmSet$edit_ville(int edit_ville) {
        this.edit_ville = edit_ville;
    }

    @Override
    public void realmSet$id(String id) {
        // Called from the constructor with a random UUID. Calling it again replaces that id with
        // the given string, null included.
        this.id = id;
    }
}
