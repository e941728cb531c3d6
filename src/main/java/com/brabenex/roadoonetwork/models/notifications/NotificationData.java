/*
 * Holds one notification that Gson decodes from a JSON object and Realm stores. The annotated
 * fields map JSON keys to properties, and items nests the NotificationItem records that belong to
 * this notification. Getters and setters only copy values, with no checks, so nulls and empty
 * strings pass through unchanged. Through the ItemType interface it reports itself as
 * NOTIFICATION, so it can be handled alongside other ItemType implementations.
 */
package com.brabenex.roadoonetwork.models.notifications;

import com.google.gson.annotations.SerializedName;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

import io.realm.RealmList;
import io.realm.RealmObject;

public class NotificationData extends RealmObject implements ItemType{

    /**
     * Always returns the same constant, whatever the field values are.
     */
    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.NOTIFICATION;
    }
    /**
     * Realm and Gson need this public no-argument constructor. Because items starts null, callers
     * must check getItems before iterating when the JSON had no items key.
     */
    public NotificationData(){
        items = null;
    }

    @SerializedName("id_notification")
    private String idNotification;
    @SerializedName("type")
    private String type;
    @SerializedName("message")
    private String message;
    @SerializedName("action_logo")
    private String actionLogo;
    /**
     * The JSON key is action_nom. The annotation, not the field name, decides which key is read,
     * so the field can be renamed without changing decoding.
     */
    @SerializedName("action_nom")
    private String actionName;
    @SerializedName("id_action")
    private String idAction;

    /**
     * This is a primitive double, so it stays 0.0 when the key is absent.
     */
    @SerializedName("userGlobalPoints")
    private double userGlobalPoints;

    public String getIdNotification() {
        return idNotification;
    }

    public void setIdNotification(String idNotification) {
        this.idNotification = idNotification;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getActionLogo() {
        return actionLogo;
    }

    public void setActionLogo(String actionLogo) {
        this.actionLogo = actionLogo;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getIdAction() {
        return idAction;
    }

    public void setIdAction(String idAction) {
        this.idAction = idAction;
    }

    public void setUserGlobalPoints(double userGlobalPoints) {
        this.userGlobalPoints = userGlobalPoints;
    }
    @SerializedName("items")
    private RealmList<NotificationItem> items;

    public RealmList<NotificationItem> getItems() {return items;}

    public void setItems(RealmList<NotificationItem> items) {this.items = items;}

    /**
     * This is a primitive, so a missing readed key leaves it false.
     */
    @SerializedName("readed")
    private boolean readed;

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }
    public double getUserGlobalPoints() {return userGlobalPoints;}
}
