/*
 * Holds one entry's progress toward a challenge goal, filled by Gson from the JSON keys on each
 * field and stored by Realm as a RealmObject. The label has two read paths: the context overload
 * runs it through PriceFormatter.format, and the plain getter returns it unchanged. Nothing here
 * computes one number from another, so progression, progressionPercent and objectifTypeAmount each
 * hold only what the JSON or a setter put there.
 */
package com.brabenex.roadoonetwork.models.rankings;

import android.content.Context;

import unnamed.PriceFormatter;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class ChallengeProgression extends RealmObject {

    @SerializedName("objectif_label")
    private String objectifLabel;

    @SerializedName("objectif_type")
    private String objectifType;

    @SerializedName("objectif_type_amount")
    private double objectifTypeAmount;

    @SerializedName("objectif_progression")
    private double progression;

    @SerializedName("objectif_progression_percent")
    private double progressionPercent;

    /**
     * Realm needs this public no-argument constructor, and Gson uses it too, so fields missing
     * from the JSON keep their defaults: 0.0 for the numbers and null for the strings.
     */
    public ChallengeProgression() {
    }

    /**
     * Returns the label passed through PriceFormatter.format with the given context; use the
     * no-argument overload below for the stored text as is.
     */
    public String getObjectifLabel(Context context) {
        return PriceFormatter.format(context, objectifLabel);
    }

    public String getObjectifType() {
        return objectifType;
    }

    public double getObjectifTypeAmount() {
        return objectifTypeAmount;
    }

    public double getProgression() {
        return progression;
    }

    public double getProgressionPercent() {
        return progressionPercent;
    }

    public void setObjectifLabel(String objectifLabel) {
        this.objectifLabel = objectifLabel;
    }

    public void setObjectifType(String objectifType) {
        this.objectifType = objectifType;
    }

    public void setObjectifTypeAmount(double objectifTypeAmount) {
        this.objectifTypeAmount = objectifTypeAmount;
    }

    public void setProgression(double progression) {
        this.progression = progression;
    }

    public void setProgressionPercent(double progressionPercent) {
        this.progressionPercent = progressionPercent;
    }

    public String getObjectifLabel() {
        return objectifLabel;
    }
}
