/*
 * Gson-mapped response for a likes request: an error flag, a message, and the likes as a list of
 * LikeData. The class does not extend RealmObject, although the list it holds is a RealmList of
 * Realm objects.
 */
package com.brabenex.roadoonetwork.models.post;

import io.realm.RealmList;
import com.google.gson.annotations.SerializedName;

public class GetLikes {

    @SerializedName("error")
    private boolean error;
    @SerializedName("message")
    private String message;
    /**
     * Left null when the JSON has no "likes" key, so check for null before iterating.
     */
    @SerializedName("likes")
    private RealmList<LikeData> likes;

    public RealmList<LikeData> getLikes() {
        return likes;
    }

    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setLikes(RealmList<LikeData> likes) {
        this.likes = likes;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
