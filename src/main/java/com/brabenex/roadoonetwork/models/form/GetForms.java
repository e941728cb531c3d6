package com.brabenex.roadoonetwork.models.form;

import unnamed.Vs0;
import unnamed.bs0;
import unnamed.fs0;
import unnamed.ie0;
import unnamed.lv0;

public class GetForms extends fs0 implements Vs0 {

    @ie0("forms")
    private bs0<FormData> forms;
    @ie0("finished")
    private bs0<FormData> finished;
    @ie0("user_coins")
    private double userCoins;
    @ie0("error")
    private boolean error;
    @ie0("notification_count")
    private String notificationCount;

    /**
     * id has realmGet$/realmSet$ accessors but no annotation and no public getter or setter. It
     * can only be reached through those two methods.
     */
    private String id;

    public GetForms() {
        // Lets a generated proxy subclass initialise itself
        if (this instanceof lv0) {
            ((lv0) this).a();
        }
        // Both lists are reset through the overridable setters after the instanceof block. Either
        // may be null until it is set.
        realmSet$forms(null);
        realmSet$finished(null);
    }

    public bs0<FormData> getFinished() {
        return realmGet$finished();
    }

    public bs0<FormData> getForms() {
        return realmGet$forms();
    }

    /**
     * The count arrives as a String, so parse it before doing any arithmetic.
     */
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

    public void setFinished(bs0<FormData> finished) {
        realmSet$finished(finished);
    }

    public void setForms(bs0<FormData> forms) {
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
    public bs0 realmGet$finished() {
        return this.finished;
    }

    @Override
    public bs0 realmGet$forms() {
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
    public void realmSet$finished(bs0 finished) {
        this.finished = finished;
    }

    @Override
    public void realmSet$forms(bs0 forms) {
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
