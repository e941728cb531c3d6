/*
 * Holds the reply to marking a notification read: an error flag, a code, a message and the updated
 * notification count, all mapped by Gson from JSON. It is a plain object that Realm does not
 * store.
 */
package com.brabenex.roadoonetwork.models.notifications;

import com.google.gson.annotations.SerializedName;

public class ReadNotificationResponse {
    /**
     * Gson needs this constructor to create instances before it fills the fields.
     */
    public ReadNotificationResponse(){}

    @SerializedName("error")
    private boolean error;
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    /**
     * This key is camelCase notificationCount, unlike notification_count in Notifications.
     * Changing it to match would stop the value from being read.
     */
    @SerializedName("notificationCount")
    private String notificationCount;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    /**
     * Sets all four fields directly, in this argument order.
     */
    public ReadNotificationResponse(boolean error, String code, String message, String notificationCount) {
        this.error = error;
        this.code = code;
        this.message = message;
        this.notificationCount = notificationCount;
    }
}
