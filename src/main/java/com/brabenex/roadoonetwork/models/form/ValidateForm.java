/*
 * Models the reply to a form validation as a Realm object that Gson also fills: an error flag, a
 * notification count kept as text, the user's coin balance and the nested FormData. Every public
 * accessor delegates to a realmGet$ or realmSet$ method instead of touching the field. A managed
 * Realm proxy that overrides those methods therefore serves stored values through the same public
 * API, while a plain instance just reads and writes its fields.
 */
package com.brabenex.roadoonetwork.models.form;

import io.realm.ValidateFormRealmProxyInterface;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;
import io.realm.internal.RealmObjectProxy;

public class ValidateForm extends RealmObject implements ValidateFormRealmProxyInterface {

    @SerializedName("error")
    private boolean error;

    @SerializedName("notification_count")
    private String notificationCount;

    @SerializedName("user_coins")
    private double userCoins;

    @SerializedName("form")
    private FormData form;

    private String id;

    public ValidateForm() {
        // Initialise the managed proxy state when instantiated as a proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public FormData getForm() {
        return realmGet$form();
    }

    public String getNotificationCount() {
        return realmGet$notificationCount();
    }

    public double getUserCoins() {
        return realmGet$userCoins();
    }

    /**
     * Inverts the stored flag: a reply with "error": true gives false here, and an instance whose
     * flag was never set gives true because the boolean defaults to false.
     */
    public boolean isNotError() {
        return !realmGet$error();
    }

    public void setError(boolean error) {
        realmSet$error(error);
    }

    public void setForm(FormData form) {
        realmSet$form(form);
    }

    public void setNotificationCount(String notificationCount) {
        realmSet$notificationCount(notificationCount);
    }

    public void setUserCoins(double userCoins) {
        realmSet$userCoins(userCoins);
    }

    @Override
    public boolean realmGet$error() {
        return error;
    }

    @Override
    public FormData realmGet$form() {
        return form;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$notificationCount() {
        return notificationCount;
    }

    @Override
    public double realmGet$userCoins() {
        return userCoins;
    }

    @Override
    public void realmSet$error(boolean error) {
        this.error = error;
    }

    @Override
    public void realmSet$form(FormData form) {
        this.form = form;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$notificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    @Override
    public void realmSet$userCoins(double userCoins) {
        this.userCoins = userCoins;
    }
}
