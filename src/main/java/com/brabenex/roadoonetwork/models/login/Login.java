/*
 * Holds the result of a login call as a Realm-storable object that Gson fills from JSON: an error
 * flag, a message, a notification count, two token strings and a nested User. Every public getter
 * and setter goes through the matching realmGet$ or realmSet$ method instead of touching a field.
 * Because those methods can be overridden, a RealmObjectProxy subclass can replace where the
 * values live. In a plain instance they just read and write the private fields, and both
 * constructors first run the proxy context hook when the object is such a proxy.
 */
package com.brabenex.roadoonetwork.models.login;

import io.realm.LoginRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class Login extends RealmObject implements LoginRealmProxyInterface{

    /**
     * A missing "error" key leaves this false, so isError() reports no error unless the JSON says
     * otherwise.
     */
    @SerializedName("error")
    private boolean error;
    @SerializedName("message")
    private String message;
    /**
     * Kept as a String: Gson reads a JSON number such as 3 into it as the text "3", and nothing
     * here converts it back to a number.
     */
    @SerializedName("notificationCount")
    private String notificationCount;
    @SerializedName("session_token")
    private String sessionToken;
    @SerializedName("token")
    private String token;
    /**
     * Gson fills this from whichever of "user", "customer" or "publicprofile" appears; if more
     * than one appears, the last one read wins.
     */
    @SerializedName(value = "user", alternate = { "customer", "publicprofile" })
    private User user;

    /**
     *
     * @return
     *     The message
     */
    public String getMessage() {
        return realmGet$message();
    }

    public String getNotificationCount() {
        return realmGet$notificationCount();
    }

    /**
     *
     * @return
     *     The sessionToken
     */
    public String getSessionToken() {
        return realmGet$sessionToken();
    }

    /**
     *
     * @return
     *     The token
     */
    public String getToken() {
        return realmGet$token();
    }

    /**
     *
     * @return
     *     The user
     */
    public User getUser() {
        return realmGet$user();
    }

    public boolean isError() {
        return realmGet$error();
    }

    public void setError(boolean error){
        realmSet$error(error);
    }
    /**
     *
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setNotificationCount(String notificationCount) {
        realmSet$notificationCount(notificationCount);
    }

    /**
     *
     * @param sessionToken
     *     The session_token
     */
    public void setSessionToken(String sessionToken) {
        realmSet$sessionToken(sessionToken);
    }

    /**
     *
     * @param token
     *     The token
     */
    public void setToken(String token) {
        realmSet$token(token);
    }

    /**
     *
     * @param user
     *     The user
     */
    public void setUser(User user) {
        realmSet$user(user);
    }

    /**
     * notificationCount is not among the arguments, so it stays null here until
     * setNotificationCount is called.
     */
    public Login(String sessionToken, String token, boolean error, String message, User user) {
        // Only a proxy runs the hook, and it does so before the realmSet$ calls below store
        // the arguments.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$sessionToken(sessionToken);
        realmSet$token(token);
        realmSet$error(error);
        realmSet$message(message);
        realmSet$user(user);
    }

    public Login() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * The realmGet$ and realmSet$ pairs below are the only code that touches the fields directly;
     * each public accessor above delegates to one of them.
     */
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
    public String realmGet$sessionToken() {
        return sessionToken;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public User realmGet$user() {
        return user;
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
    public void realmSet$sessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$user(User user) {
        this.user = user;
    }
}
