/*
 * Reply to a public-profile request: an error flag and message, the profile itself as a User, a
 * notification count, and two lists of Field definitions for standard and custom fields. Gson
 * fills it from JSON and, as a RealmObject, it can be stored with its nested User and Field rows.
 * Accessors go through realmGet$/realmSet$ so a managed proxy can redirect them to the database,
 * while unmanaged copies use the fields directly.
 */
package com.brabenex.roadoonetwork.models;

import com.brabenex.roadoonetwork.models.login.User;

import io.realm.GetPublicProfileRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class GetPublicProfile extends RealmObject implements GetPublicProfileRealmProxyInterface {
    @SerializedName("error")
    private boolean error;
    @SerializedName("message")
    private String message;
    /**
     * Read from the JSON key publicprofile, not user; renaming the Java field does not change the
     * key while the annotation stays.
     */
    @SerializedName("publicprofile")
    private User user;
    /**
     * Kept as a String, so callers parse it before doing arithmetic; it is null if the key is
     * absent.
     */
    @SerializedName("notificationCount")
    private String notificationCount;
    /**
     * Left null when the JSON has no configCustomFields key, since the constructor does not create
     * the list.
     */
    @SerializedName("configCustomFields")
    private RealmList<Field> configCustomFields;
    @SerializedName("configFields")
    private RealmList<Field> configFields;

    public GetPublicProfile() {
        // Managed Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<Field> getConfigCustomFields() {
        return realmGet$configCustomFields();
    }

    public RealmList<Field> getConfigFields() {
        return realmGet$configFields();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public String getNotificationCount() {
        return realmGet$notificationCount();
    }

    /**
     * Returns null when the reply had no publicprofile object.
     */
    public User getUser() {
        return realmGet$user();
    }

    public boolean isError() {
        return realmGet$error();
    }

    public void setConfigCustomFields(RealmList<Field> configCustomFields) {
        realmSet$configCustomFields(configCustomFields);
    }

    public void setConfigFields(RealmList<Field> configFields) {
        realmSet$configFields(configFields);
    }

    public void setError(boolean error) {
        realmSet$error(error);
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setNotificationCount(String notificationCount) {
        realmSet$notificationCount(notificationCount);
    }

    public void setUser(User user) {
        realmSet$user(user);
    }

    /**
     * Raw RealmList types match the proxy interface; the typed public getters above narrow them to
     * RealmList<Field>.
     */
    @Override
    public RealmList realmGet$configCustomFields() {
        return configCustomFields;
    }

    @Override
    public RealmList realmGet$configFields() {
        return configFields;
    }

    @Override
    public boolean realmGet$error() {
        return error;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$notificationCount() {
        return notificationCount;
    }

    @Override
    public User realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$configCustomFields(RealmList configCustomFields) {
        this.configCustomFields = configCustomFields;
    }

    @Override
    public void realmSet$configFields(RealmList configFields) {
        this.configFields = configFields;
    }

    @Override
    public void realmSet$error(boolean error) {
        this.error = error;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$notificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    @Override
    public void realmSet$user(User user) {
        this.user = user;
    }
}
