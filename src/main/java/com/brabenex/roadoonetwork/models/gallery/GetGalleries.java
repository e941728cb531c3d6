/*
 * Holds a response that can carry the gallery categories, a list of galleries and a single gallery
 * together, along with the error flag, message, notification count and the user's coin balance. It
 * is a Realm object filled by Gson. id, idAction and idCategory have no @SerializedName, so they
 * bind under Gson's field naming policy. The two lists start null. Every accessor delegates to
 * realmGet$/realmSet$, so a managed proxy that overrides them answers through the same methods.
 */
package com.brabenex.roadoonetwork.models.gallery;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.GetGalleriesRealmProxyInterface;
import com.google.gson.annotations.SerializedName;
import io.realm.internal.RealmObjectProxy;

public class GetGalleries extends RealmObject implements GetGalleriesRealmProxyInterface {

    /**
     * Elements are GalleryCategory objects; the field is null until set, since the constructor
     * creates no list.
     */
    @SerializedName("categories")
    private RealmList<GalleryCategory> categories;

    @SerializedName("error")
    private boolean error;

    @SerializedName("galleries")
    private RealmList<GalleryData> galleries;

    /**
     * A single GalleryData held alongside the galleries list; the two fields are independent, and
     * either may be null.
     */
    @SerializedName("gallery")
    private GalleryData gallery;

    /**
     * Reached only through realmGet$id and realmSet$id; no public getter or setter exposes it.
     */
    private String id;

    private String idAction;

    private String idCategory;

    @SerializedName("message")
    private String message;

    /**
     * Kept as a String, as in ValidateForm and GetGallery, so any numeric use needs parsing first.
     */
    @SerializedName("notification_count")
    private String notificationCount;

    /**
     * A double, so a fractional balance survives Gson's mapping of the JSON number; a missing key
     * leaves 0.0.
     */
    @SerializedName("user_coins")
    private double userCoins;

    public GetGalleries() {
        // Initialise the managed proxy state when instantiated as a proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Leaves both lists null on a plain instance; callers of getCategories and getGalleries
        // must handle null until a list is set.
        realmSet$categories(null);
        realmSet$galleries(null);
    }

    public RealmList<GalleryCategory> getCategories() {
        return realmGet$categories();
    }

    public RealmList<GalleryData> getGalleries() {
        return realmGet$galleries();
    }

    public GalleryData getGallery() {
        return realmGet$gallery();
    }

    public String getIdAction() {
        return realmGet$idAction();
    }

    public String getIdCategory() {
        return realmGet$idCategory();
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
     * Returns the stored flag unchanged, the opposite sense to ValidateForm.isNotError: true means
     * the reply's error key was true, and false also covers a missing key.
     */
    public boolean isError() {
        return realmGet$error();
    }

    public void setCategories(RealmList<GalleryCategory> categories) {
        realmSet$categories(categories);
    }

    public void setError(boolean error) {
        realmSet$error(error);
    }

    public void setGalleries(RealmList<GalleryData> galleries) {
        realmSet$galleries(galleries);
    }

    public void setGallery(GalleryData gallery) {
        realmSet$gallery(gallery);
    }

    public void setIdAction(String idAction) {
        realmSet$idAction(idAction);
    }

    public void setIdCategory(String idCategory) {
        realmSet$idCategory(idCategory);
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
    public RealmList realmGet$categories() {
        return categories;
    }

    @Override
    public boolean realmGet$error() {
        return error;
    }

    @Override
    public RealmList realmGet$galleries() {
        return galleries;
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
    public String realmGet$idCategory() {
        return idCategory;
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

    /**
     * Takes a raw RealmList, so any element type compiles here; setCategories is the typed entry
     * point.
     */
    @Override
    public void realmSet$categories(RealmList categories) {
        this.categories = categories;
    }

    @Override
    public void realmSet$error(boolean error) {
        this.error = error;
    }

    @Override
    public void realmSet$galleries(RealmList galleries) {
        this.galleries = galleries;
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
    public void realmSet$idCategory(String idCategory) {
        this.idCategory = idCategory;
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
