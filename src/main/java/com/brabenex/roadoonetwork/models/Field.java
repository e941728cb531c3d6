/*
 * Describes one field as sent by the server: a numeric id, a code, a display name, a current value
 * and two integer settings, display and edit. It is both a Gson model and a Realm object, and
 * GetPublicProfile holds lists of it for standard and custom fields. Public accessors route
 * through the realmGet$/realmSet$ pairs so that a managed Realm proxy can serve them from storage.
 */
package com.brabenex.roadoonetwork.models;

import io.realm.FieldRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class Field extends RealmObject implements FieldRealmProxyInterface {
    /**
     * Parsed from JSON as an int; a missing id_field key leaves it at 0.
     */
    @SerializedName("id_field")
    private int idField;
    @SerializedName("code_field")
    private String codeField;
    @SerializedName("nom_field")
    private String nomField;
    /**
     * Stored as a String, so any conversion to numbers or other types is left to the caller.
     */
    @SerializedName("value")
    private String value;
    /**
     * Kept as the raw integer from the JSON; no meaning is attached to its values here, so callers
     * decide how to read it.
     */
    @SerializedName("display")
    private int display;
    @SerializedName("edit")
    private int edit;

    public Field() {
        // Managed Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCodeField() {
        return realmGet$codeField();
    }

    public int getDisplay() {
        return realmGet$display();
    }

    public int getEdit() {
        return realmGet$edit();
    }

    public int getIdField() {
        return realmGet$idField();
    }

    public String getNomField() {
        return realmGet$nomField();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setCodeField(String codeField) {
        realmSet$codeField(codeField);
    }

    public void setDisplay(int display) {
        realmSet$display(display);
    }

    public void setEdit(int edit) {
        realmSet$edit(edit);
    }

    public void setIdField(int idField) {
        realmSet$idField(idField);
    }

    public void setNomField(String nomField) {
        realmSet$nomField(nomField);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    /**
     * Plain field access on unmanaged instances; a Realm proxy overrides each of these
     * realmGet$/realmSet$ methods.
     */
    @Override
    public String realmGet$codeField() {
        return codeField;
    }

    @Override
    public int realmGet$display() {
        return display;
    }

    @Override
    public int realmGet$edit() {
        return edit;
    }

    @Override
    public int realmGet$idField() {
        return idField;
    }

    @Override
    public String realmGet$nomField() {
        return nomField;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$codeField(String codeField) {
        this.codeField = codeField;
    }

    @Override
    public void realmSet$display(int display) {
        this.display = display;
    }

    @Override
    public void realmSet$edit(int edit) {
        this.edit = edit;
    }

    @Override
    public void realmSet$idField(int idField) {
        this.idField = idField;
    }

    @Override
    public void realmSet$nomField(String nomField) {
        this.nomField = nomField;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
