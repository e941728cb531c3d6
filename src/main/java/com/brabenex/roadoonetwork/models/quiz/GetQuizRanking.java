/*
 * Holds one quiz ranking response as a Realm-storable object. Gson fills its fields from the JSON
 * keys named in the SerializedName annotations: an error flag, a message, a notification count,
 * the question number, the user's coin balance and a list of QuizRanking rows. Every public getter
 * and setter goes through a realmGet$ or realmSet$ method. A subclass that overrides those
 * methods, such as the RealmObjectProxy the constructor checks for, therefore takes over where the
 * values are kept.
 */
package com.brabenex.roadoonetwork.models.quiz;

import io.realm.GetQuizRankingRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class GetQuizRanking extends RealmObject implements GetQuizRankingRealmProxyInterface {
    /**
     * Has no JSON key and no public getter or setter; it is reached only through realmGet$id and
     * realmSet$id.
     */
    private String id;

    @SerializedName("error")
    private boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("notification_count")
    private String notificationCount;

    @SerializedName("question_number")
    private int questionNumber;

    @SerializedName("user_coins")
    private double userCoins;

    @SerializedName("rankings")
    private RealmList <QuizRanking> rankings;

    public GetQuizRanking(){
        // Let proxy subclasses initialize themselves first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This runs after the proxy hook and through the setter, so a proxy instance receives the
        // null through its own override. Without a JSON value or a setRankings call, getRankings
        // returns null.
        realmSet$rankings(null);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public String getNotificationCount() {
        return realmGet$notificationCount();
    }

    public int getQuestionNumber() {
        return realmGet$questionNumber();
    }

    public RealmList <QuizRanking> getRankings() {
        return realmGet$rankings();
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

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setNotificationCount(String notificationCount) {
        realmSet$notificationCount(notificationCount);
    }

    public void setQuestionNumber(int questionNumber) {
        realmSet$questionNumber(questionNumber);
    }

    public void setRankings(RealmList <QuizRanking> rankings) {
        realmSet$rankings(rankings);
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
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$notificationCount() {
        return notificationCount;
    }

    @Override
    public int realmGet$questionNumber() {
        return questionNumber;
    }

    @Override
    public RealmList realmGet$rankings() {
        return rankings;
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
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$notificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    @Override
    public void realmSet$questionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    @Override
    public void realmSet$rankings(RealmList rankings) {
        this.rankings = rankings;
    }

    @Override
    public void realmSet$userCoins(double userCoins) {
        this.userCoins = userCoins;
    }
}
