/*
 * Carries the fields of a push message, which Gson maps from JSON keys such as reference_id and
 * user_coins. Unlike the other models here, it does not extend RealmObject, so Realm does not
 * store it. Every field is a String, coins and count included, so whoever reads numeric values
 * must parse them.
 */
package com.brabenex.roadoonetwork.models.notifications;

import com.google.gson.annotations.SerializedName;

public class PushNotification {

    /**
     * Gson uses this no-argument constructor to build instances before filling the fields.
     */
    public PushNotification(){}

    @SerializedName("reference_id")
    private String idReference;
    @SerializedName("id_action")
    private String idAction;
    @SerializedName("type")
    private String type;
    @SerializedName("icon")
    private String icon;
    /**
     * Uses the same user_coins key as Notifications, but here the value is held as a String rather
     * than a double.
     */
    @SerializedName("user_coins")
    private String coins;
    @SerializedName("notification_count")
    private String count;

    public String getIdReference() {
        return idReference;
    }

    public void setIdReference(String idReference) {
        this.idReference = idReference;
    }

    public String getIdAction() {
        return idAction;
    }

    public void setIdAction(String idAction) {
        this.idAction = idAction;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Sets all six fields in this argument order. Every parameter is a String, so two swapped
     * arguments still compile.
     */
    public PushNotification(String idReference, String idAction, String type, String icon, String coins, String count) {
        this.idReference = idReference;
        this.idAction = idAction;
        this.type = type;
        this.icon = icon;
        this.coins = coins;
        this.count = count;
    }
}
