/*
 * Represents one feed response: an error flag, total post and notification counts kept as strings,
 * the user's coin balance and a RealmList of PostData, each mapped from the JSON key in its
 * @SerializedName. Public accessors forward to realmGet$/realmSet$ methods, which are the only
 * code touching the fields, so a Realm proxy overriding them supplies managed storage.
 */
package com.brabenex.roadoonetwork.models.post;

import java.util.List;

import io.realm.PostRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class Post extends RealmObject implements PostRealmProxyInterface {

    private String id;

    @SerializedName("error")
    private boolean error;
    @SerializedName("total_post_count")
    private String totalPostCount;
    @SerializedName("notification_count")
    private String notificationCount;
    @SerializedName("user_coins")
    private double userCoins;
    @SerializedName("posts")
    private RealmList<PostData> posts;

    /**
     * Context injection comes first so that, on a proxy, the realmSet$posts call below runs with
     * its context in place; posts is then null, not empty, until a setter replaces it.
     */
    public Post(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$posts(null);
    }

    public String getNotificationCount() {
        return realmGet$notificationCount();
    }

    /**
     * Hands back the raw RealmList as List<PostData> through an unchecked conversion; callers must
     * handle null when no posts were set.
     */
    public List<PostData> getPosts() {
        return realmGet$posts();
    }

    public String getTotalPostCount() {
        return realmGet$totalPostCount();
    }

    /**
     * On a fresh plain instance userCoins is 0.0 and error is false, the Java defaults for these
     * primitives.
     */
    public double getUserCoins() {
        return realmGet$userCoins();
    }

    public boolean isError() {
        return realmGet$error();
    }

    public void setError(boolean error) {
        realmSet$error(error);
    }

    public void setNotificationCount(String notificationCount) {
        realmSet$notificationCount(notificationCount);
    }

    public void setPosts(RealmList<PostData> posts) {
        realmSet$posts(posts);
    }

    public void setTotalPostCount(String totalPostCount) {
        realmSet$totalPostCount(totalPostCount);
    }

    public void setUserCoins(double userCoins) {
        realmSet$userCoins(userCoins);
    }

    @Override
    public boolean realmGet$error() {
        return error;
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
    public RealmList realmGet$posts() {
        return posts;
    }

    @Override
    public String realmGet$totalPostCount() {
        return totalPostCount;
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
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$notificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    @Override
    public void realmSet$posts(RealmList posts) {
        this.posts = posts;
    }

    @Override
    public void realmSet$totalPostCount(String totalPostCount) {
        this.totalPostCount = totalPostCount;
    }

    @Override
    public void realmSet$userCoins(double userCoins) {
        this.userCoins = userCoins;
    }
}
