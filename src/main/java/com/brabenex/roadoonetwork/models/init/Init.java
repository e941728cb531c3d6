/*
 * Holds the init response as a Realm object: an error flag, a message and the list of Action
 * objects. The actions list starts null, and Gson fills it only when the response has "actions".
 * Public accessors forward to the realmGet$ and realmSet$ methods.
 */
package com.brabenex.roadoonetwork.models.init;

import io.realm.InitRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

/**
 * <p>
 *     Init data
 * </p>
 */
public class Init extends RealmObject implements InitRealmProxyInterface {

    //region *************ATTRIBUTES*****************

    private String id;

    @SerializedName("error")
    private boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("actions")
    private RealmList<Action> actions;

    //endregion

    public Init() {
        // Null rather than empty, so getActions returns null for a response without "actions".
        realmSet$actions(null);
    }

    public boolean isError() {
        return realmGet$error();
    }

    public void setError(boolean error) {
        realmSet$error(error);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    /**
     * Callers should check for null before iterating, per the constructor.
     */
    public RealmList<Action> getActions() {
        return realmGet$actions();
    }

    public void setActions(RealmList<Action> actions) {
        realmSet$actions(actions);
    }


    @Override
    public RealmList realmGet$actions() {
        return actions;
    }

    @Override
    public void realmSet$actions(RealmList actions) {
        this.actions = actions;
    }

    @Override
    public boolean realmGet$error() {
        return error;
    }

    @Override
    public void realmSet$error(boolean error) {
        this.error = error;
    }

    /**
     * id has no SerializedName and no public getter or setter, so only these accessors reach it,
     * and JSON fills it only from a key spelled "id".
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }
}
