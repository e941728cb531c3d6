/*
 * Challenges reply model: an error flag and message, a user_coins amount, a notification count, a
 * list of ChallengeCategory entries and four lists of ChallengesData named finished, incoming,
 * challenges and categoryChallenges. Gson fills it from JSON and, as a RealmObject, it can be
 * stored together with its nested rows. Every public getter and setter passes through a
 * realmGet$/realmSet$ pair so a managed proxy can redirect it to the database. The constructor
 * starts all five lists as null, so each list getter can return null when the matching key was
 * absent.
 */
package com.brabenex.roadoonetwork.models.challenges;

import io.realm.ChallengesRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class Challenges extends RealmObject implements ChallengesRealmProxyInterface {
    @SerializedName("finished")
    private RealmList<ChallengesData> finished;
    @SerializedName("message")
    private String message;
    @SerializedName("incoming")
    private RealmList<ChallengesData> incoming;
    /**
     * Parsed as a double, so a value such as 120 reads back as 120.0.
     */
    @SerializedName("user_coins")
    private double userCoins;
    @SerializedName("category_challenges")
    private RealmList<ChallengesData> categoryChallenges;
    @SerializedName("challenges")
    private RealmList<ChallengesData> challenges;
    /**
     * Held as text; callers convert it before comparing or counting.
     */
    @SerializedName("notification_count")
    private String notificationCount;
    @SerializedName("error")
    private boolean error;
    @SerializedName("categories")
    private RealmList<ChallengeCategory> categories;

    /**
     * Carries no SerializedName and is reachable only through realmGet$id and realmSet$id, not
     * through a public getter or setter.
     */
    private int id;

    public Challenges() {
        // Managed Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Clears every list after context injection, so a fresh unmanaged instance has no lists
        // until setters or Gson provide them; a getter call on any of them must allow for null.
        realmSet$categories(null);
        realmSet$incoming(null);
        realmSet$challenges(null);
        realmSet$finished(null);
        realmSet$categoryChallenges(null);

    }

    /**
     * Returns null rather than an empty list when categories were never set.
     */
    public RealmList<ChallengeCategory> getCategories() {
        return realmGet$categories();
    }

    public RealmList<ChallengesData> getCategoryChallenges() {
        return realmGet$categoryChallenges();
    }

    public RealmList<ChallengesData> getChallenges() {
        return realmGet$challenges();
    }

    public RealmList<ChallengesData> getFinished() {
        return realmGet$finished();
    }

    public RealmList<ChallengesData> getIncoming() {
        return realmGet$incoming();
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

    public boolean isError() {
        return realmGet$error();
    }

    public void setCategories(RealmList<ChallengeCategory> categories) {
        realmSet$categories(categories);
    }

    public void setCategoryChallenges(RealmList<ChallengesData> categoryChallenges) {
        realmSet$categoryChallenges(categoryChallenges);
    }

    public void setChallenges(RealmList<ChallengesData> challenges) {
        realmSet$challenges(challenges);
    }

    public void setError(boolean error) {
        realmSet$error(error);
    }

    public void setFinished(RealmList<ChallengesData> finished) {
        realmSet$finished(finished);
    }

    public void setIncoming(RealmList<ChallengesData> incoming) {
        realmSet$incoming(incoming);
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

    /**
     * Raw RealmList return types satisfy the proxy interface; the typed getters above narrow each
     * to its element type.
     */
    @Override
    public RealmList realmGet$categories() {
        return categories;
    }

    @Override
    public RealmList realmGet$categoryChallenges() {
        return categoryChallenges;
    }

    @Override
    public RealmList realmGet$challenges() {
        return challenges;
    }

    @Override
    public boolean realmGet$error() {
        return error;
    }

    @Override
    public RealmList realmGet$finished() {
        return finished;
    }

    /**
     * Sole read access to id; unlike the other fields it has no typed wrapper.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$incoming() {
        return incoming;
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
    public void realmSet$categories(RealmList categories) {
        this.categories = categories;
    }

    @Override
    public void realmSet$categoryChallenges(RealmList categoryChallenges) {
        this.categoryChallenges = categoryChallenges;
    }

    @Override
    public void realmSet$challenges(RealmList challenges) {
        this.challenges = challenges;
    }

    @Override
    public void realmSet$error(boolean error) {
        this.error = error;
    }

    @Override
    public void realmSet$finished(RealmList finished) {
        this.finished = finished;
    }

    /**
     * Only way to assign id; on a managed object the proxy's override writes the stored row
     * instead of this field.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$incoming(RealmList incoming) {
        this.incoming = incoming;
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
