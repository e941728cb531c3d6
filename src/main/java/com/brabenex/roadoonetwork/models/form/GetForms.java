/*
 * Wraps a forms listing response: two lists of FormData, the user's coin balance, an error flag
 * and a notification count kept as a String. The public accessors delegate to the
 * realmGet$/realmSet$ pair, so a proxy subclass can back them. The id field can be reached only
 * through realmGet$id and realmSet$id, since it has no public getter or setter.
 */
package com.brabenex.roadoonetwork.models.form;

import io.realm.GetFormsRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;
import io.realm.internal.RealmObjectProxy;

public class GetForms extends RealmObject implements GetFormsRealmProxyInterface {

    @SerializedName("forms")
    private RealmList<FormData> forms;
    /**
     * Uses the same FormData type as forms. Which list an entry lands in follows the JSON keys;
     * nothing here relates it to FormData.isFinished.
     */
    @SerializedName("finished")
    private RealmList<FormData> finished;
    @SerializedName("user_coins")
    private double userCoins;
    /**
     * Decoded straight into a boolean. This class does not act on it; callers read it through
     * isError.
     */
    @SerializedName("error")
    private boolean error;
    @SerializedName("notification_count")
    private String notificationCount;

    private String id;

    public GetForms() {
        // Lets a generated proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both lists are nulled after proxy context injection, so on a plain instance getForms and
        // getFinished return null until the lists are decoded or set.
        realmSet$forms(null);
        realmSet$finished(null);
    }

    public RealmList<FormData> getFinished() {
        return realmGet$finished();
    }

    public RealmList<FormData> getForms() {
        return realmGet$forms();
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

    public void setError(boolean error) {
        realmSet$error(error);
    }

    public void setFinished(RealmList<FormData> finished) {
        realmSet$finished(finished);
    }

    public void setForms(RealmList<FormData> forms) {
        realmSet$forms(forms);
    }

    public void setNotificationCount(String notificationCount) {
        realmSet$notificationCount(notificationCount);
    }

    public void setUserCoins(double userCoins) {
        realmSet$userCoins(userCoins);
    }

    @Override
    public boolean realmGet$error() {
        return this.error;
    }

    @Override
    public RealmList realmGet$finished() {
        return this.finished;
    }

    /**
     * A raw RealmList, as the interface requires; getForms and getFinished narrow their lists to
     * RealmList<FormData> by unchecked conversion.
     */
    @Override
    public RealmList realmGet$forms() {
        return this.forms;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$notificationCount() {
        return this.notificationCount;
    }

    @Override
    public double realmGet$userCoins() {
        return this.userCoins;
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
    public void realmSet$forms(RealmList forms) {
        this.forms = forms;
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
