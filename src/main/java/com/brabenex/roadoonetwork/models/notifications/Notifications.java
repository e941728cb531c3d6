/*
 * Wraps a whole notifications response: the error flag and message, the notification count, the
 * user's coin total, and the list of NotificationData objects. Each NotificationData carries its
 * own NotificationItem list. Gson builds the whole tree from JSON, and Realm can store it with its
 * nested objects.
 */
package com.brabenex.roadoonetwork.models.notifications;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Notifications extends RealmObject  {

    /**
     * Realm and Gson require this public no-argument constructor. Notifications stays null until
     * it is set or decoded, so check it before use.
     */
    public Notifications(){
        notifications = null;
    }

    private String id;

    /**
     * The count arrives as a string rather than a number, so callers must parse it themselves.
     */
    @SerializedName("notification_count")
    private String notificationCount;
    @SerializedName("user_coins")
    private double userCoins;
    @SerializedName("error")
    private boolean error;
    @SerializedName("message")
    private String message;
    @SerializedName("notifications")
    private RealmList<NotificationData> notifications;

    public String getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    public double getUserCoins() {
        return userCoins;
    }

    public void setUserCoins(double userCoins) {
        this.userCoins = userCoins;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public RealmList<NotificationData> getNotifications() {
        return notifications;
    }

    public void setNotifications(RealmList<NotificationData> notifications) {
        this.notifications = notifications;
    }
}
