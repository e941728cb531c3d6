/*
 * Gson-mapped, Realm-persisted response listing the teams for a feed, with an error flag and a
 * message. idAction carries no annotation, so Gson can fill it only from a key named "idAction";
 * otherwise callers set it, keeping the response tied to an action id.
 */
package com.brabenex.roadoonetwork.models.post;

import io.realm.RealmList;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class GetTeamsForFeed extends RealmObject {

    @SerializedName("error")
    private boolean error;
    @SerializedName("message")
    private String message;
    /**
     * Not annotated, so Gson matches it only to a JSON key spelled "idAction"; otherwise it stays
     * null until setIdAction is called.
     */
    private String idAction;
    @SerializedName("teams")
    private RealmList<TeamsFeed> teams;

    /**
     * Leaves teams null until Gson or setTeams fills it, so callers check getTeams for null.
     */
    public GetTeamsForFeed() {
        this.teams = null;
    }

    public String getIdAction() {
        return idAction;
    }

    public String getMessage() {
        return message;
    }

    public RealmList<TeamsFeed> getTeams() {
        return teams;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setIdAction(String idAction) {
        this.idAction = idAction;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTeams(RealmList<TeamsFeed> teams) {
        this.teams = teams;
    }
}
