package com.brabenex.roadoonetwork.models.post;

import unnamed.bs0;
import unnamed.fs0;
import unnamed.ie0;

public class GetTeamsForFeed extends fs0 {

    @ie0("error")
    private boolean error;
    @ie0("message")
    private String message;
    /**
     * idAction has no annotation, so it is filled only through setIdAction(), unlike error,
     * message and teams.
     */
    private String idAction;
    @ie0("teams")
    private bs0<TeamsFeed> teams;

    /**
     * teams starts as null, so callers must null-check it.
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

    public bs0<TeamsFeed> getTeams() {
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

    public void setTeams(bs0<TeamsFeed> teams) {
        this.teams = teams;
    }
}
