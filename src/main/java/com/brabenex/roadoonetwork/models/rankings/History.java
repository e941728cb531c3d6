/*
 * Records one line of a ranking entry's history, as Gson reads it from JSON and Realm stores it.
 * Every field, including the amount and the date, is a String, so any arithmetic, date parsing or
 * sorting is left to the code that reads it. Gson reads a JSON number into a String field as its
 * text, so 150 becomes "150". The getters and setters only move values in and out with no checks,
 * so any field is null when its key is absent.
 */
package com.brabenex.roadoonetwork.models.rankings;

import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class History extends RealmObject {

    @SerializedName("added_amount")
    private String addedAmount;

    @SerializedName("date_add")
    private String dateAdd;

    /**
     * The id fields are kept as text as well, so comparing them with numeric ids needs a
     * conversion first.
     */
    @SerializedName("id_action_classement_progression")
    private String idActionClassementProgression;

    @SerializedName("id_action_miles")
    private String idActionMiles;

    @SerializedName("id_action_miles_history")
    private String idActionMilesHistory;

    @SerializedName("id_progression")
    private String idProgression;

    @SerializedName("id_user_update")
    private String idUserUpdate;

    @SerializedName("intitule")
    private String intitule;

    public History() {
    }

    public String getAddedAmount() {
        return addedAmount;
    }

    public String getDateAdd() {
        return dateAdd;
    }

    public String getIdActionClassementProgression() {
        return idActionClassementProgression;
    }

    public String getIdActionMiles() {
        return idActionMiles;
    }

    public String getIdActionMilesHistory() {
        return idActionMilesHistory;
    }

    public String getIdProgression() {
        return idProgression;
    }

    public String getIdUserUpdate() {
        return idUserUpdate;
    }

    public String getIntitule() {
        return intitule;
    }

    public void setAddedAmount(String addedAmount) {
        this.addedAmount = addedAmount;
    }

    public void setDateAdd(String dateAdd) {
        this.dateAdd = dateAdd;
    }

    public void setIdActionClassementProgression(String idActionClassementProgression) {
        this.idActionClassementProgression = idActionClassementProgression;
    }

    public void setIdActionMiles(String idActionMiles) {
        this.idActionMiles = idActionMiles;
    }

    public void setIdActionMilesHistory(String idActionMilesHistory) {
        this.idActionMilesHistory = idActionMilesHistory;
    }

    public void setIdProgression(String idProgression) {
        this.idProgression = idProgression;
    }

    public void setIdUserUpdate(String idUserUpdate) {
        this.idUserUpdate = idUserUpdate;
    }

    public void setIntitule(String intitule) {
        this.intitule = intitule;
    }
}
