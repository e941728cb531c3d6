/*
 * Holds a response carrying one GalleryData with the error flag, message, notification count and
 * the user's coin balance, as a Realm object that Gson fills from snake_case keys. It has the same
 * members as GetGalleries minus the category and gallery lists and idCategory. id and idAction
 * have no @SerializedName. Every accessor delegates to realmGet$/realmSet$.
 */
package com.brabenex.roadoonetwork.models.gallery;

import io.realm.RealmObject;
import io.realm.GetGalleryRealmProxyInterface;
import com.google.gson.annotations.SerializedName;
import io.realm.internal.RealmObjectProxy;

public class GetGallery extends RealmObject implements GetGalleryRealmProxyInterface {

    @SerializedName("error")
    private boolean error;

    /**
     * Null when the response has no gallery key; getGallery then returns null, so callers must
     * check it before reading from it.
     */
    @SerializedName("gallery")
    private GalleryData gallery;

    /**
     * Only realmGet$id and realmSet$id reach this field; no public accessor exists for it.
     */
    private String id;

    /**
     * Not annotated, so Gson binds it by its field naming policy; setIdAction lets code set it
     * after parsing.
     */
    private String idAction;

    @SerializedName("message")
    private String message;

    @SerializedName("notification_count")
    private String notificationCount;

    @SerializedName("user_coins")
    private double userCoins;

    /**
     * Unlike GetGalleries, there is no list to null out here, so the constructor does nothing
     * beyond the proxy check.
     */
    public GetGallery() {
        // Initialise the managed proxy state when instantiated as a proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public GalleryData getGallery() {
        return realmGet$gallery();
    }

    public String getIdAction() {
        return realmGet$idAction();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public String getNotificationCount() {
        return realmGet$notificationCount();
    }

    public double getUserCoins() {
        return realmGet$userCoins();
    }

    /**
     * true means the reply's error key was true; a missing key leaves the default false.
     */
    public boolean isError() {
        return realmGet$error();
    }

    public void setError(boolean error) {
        realmSet$error(error);
    }

    public void setGallery(GalleryData gallery) {
        realmSet$gallery(gallery);
    }

    public void setIdAction(String idAction) {
        realmSet$idAction(idAction);
    }

    public void setMessage(String message) {
        realmSet$message(message);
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
    public GalleryData realmGet$gallery() {
        return gallery;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$idAction() {
        return idAction;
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
    public double realmGet$userCoins() {
        return userCoins;
    }

    @Override
    public void realmSet$error(boolean error) {
        this.error = error;
    }

    @Override
    public void realmSet$gallery(GalleryData gallery) {
        this.gallery = gallery;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$idAction(String idAction) {
        this.idAction = idAction;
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
    public void realmSet$userCoins(double userCoins) {
        this.userCoins = userCoins;
    }
}
