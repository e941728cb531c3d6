/*
 * Holds a Gson-parsed reply as a plain object: an error flag, a code and message, a coin balance,
 * a nested User and two picture-update strings, each reached by a plain getter and setter.
 */
package com.brabenex.roadoonetwork.models.login;

import com.google.gson.annotations.SerializedName;

public class UserProfileResponse {

    @SerializedName("error")
    private boolean error;
    @SerializedName("code")
    private String code = null;
    @SerializedName("message")
    private String message = null;
    /**
     * A missing "user_coins" key leaves 0.0; a JSON number such as 12.5 is kept as a double.
     */
    @SerializedName("user_coins")
    private double userCoins;
    /**
     * The nested user is a Realm-backed User, but this wrapper is not, so parsing it only creates
     * a plain User object.
     */
    @SerializedName("user")
    private User user;
    /**
     * Both update strings stay null unless their keys appear in the JSON.
     */
    @SerializedName("profil_pic_update")
    private String profilPicUpdate = null;
    @SerializedName("profil_bg_update")
    private String profilBgUpdate = null;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public double getUserCoins() {
        return userCoins;
    }

    public void setUserCoins(double userCoins) {
        this.userCoins = userCoins;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getProfilPicUpdate() {
        return profilPicUpdate;
    }

    public void setProfilPicUpdate(String profilPicUpdate) {
        this.profilPicUpdate = profilPicUpdate;
    }

    public String getProfilBgUpdate() {
        return profilBgUpdate;
    }

    public void setProfilBgUpdate(String profilBgUpdate) {
        this.profilBgUpdate = profilBgUpdate;
    }
}
