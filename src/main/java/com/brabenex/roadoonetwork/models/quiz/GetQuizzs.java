/*
 * Holds a quiz list response as a Realm-storable object filled by Gson: an error flag, a message,
 * a notification count, a coin balance and two lists of QuizData. One list comes from the JSON key
 * quizzs and the other from finished. Both lists share an element type, so which list a QuizData
 * lands in depends only on the JSON array it was parsed from. Public accessors delegate to the
 * realmGet$ and realmSet$ methods, which lets a proxy subclass that overrides them redirect
 * storage.
 */
package com.brabenex.roadoonetwork.models.quiz;

import io.realm.GetQuizzsRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class GetQuizzs extends RealmObject implements GetQuizzsRealmProxyInterface {

    /**
     * Has no JSON key and no public accessor; only realmGet$id and realmSet$id read or write it.
     */
    private String id;

    @SerializedName("error")
    private boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("notification_count")
    private String notificationCount;

    @SerializedName("user_coins")
    private double userCoins;

    @SerializedName("quizzs")
    private RealmList<QuizData> quizzs;

    @SerializedName("finished")
    private RealmList<QuizData> finished;

    public GetQuizzs() {
        // Let proxy subclasses initialize themselves first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both lists start as null, set after the proxy hook and through the setters so a proxy
        // receives them. Callers of getQuizzs and getFinished must therefore handle null.
        realmSet$quizzs(null);
        realmSet$finished(null);
    }

    public RealmList<QuizData> getFinished() {
        return realmGet$finished();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public String getNotificationCount() {
        return realmGet$notificationCount();
    }


    public RealmList<QuizData> getQuizzs() {
        return realmGet$quizzs();
    }

    public double getUserCoins() {
        return realmGet$userCoins();
    }

    public boolean isError() {
        return realmGet$error();
    }

    public void setError(boolean error) {
        realmSet$error(error);
    }

    public void setFinished(RealmList<QuizData> finished) {
        realmSet$finished(finished);
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setNotificationCount(String notificationCount) {
        realmSet$notificationCount(notificationCount);
    }

    public void setQuizzs(RealmList<QuizData> quizzs) {
        realmSet$quizzs(quizzs);
    }

    public void setUserCoins(double userCoins) {
        realmSet$userCoins(userCoins);
    }

    @Override
    public boolean realmGet$error() {
        return error;
    }

    @Override
    public RealmList realmGet$finished() {
        return finished;
    }

    @Override
    public String realmGet$id() {
        return id;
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
    public RealmList realmGet$quizzs() {
        return quizzs;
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
    public void realmSet$finished(RealmList finished) {
        this.finished = finished;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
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
    public void realmSet$quizzs(RealmList quizzs) {
        this.quizzs = quizzs;
    }

    @Override
    public void realmSet$userCoins(double userCoins) {
        this.userCoins = userCoins;
    }
}
