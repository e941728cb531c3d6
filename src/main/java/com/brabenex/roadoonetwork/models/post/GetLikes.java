package com.brabenex.roadoonetwork.models.post;

import unnamed.bs0;
import unnamed.ie0;

/**
 * Check isError() and getMessage() before using getLikes(). likes has no initializer and is null
 * unless set.
 */
public class GetLikes {

    @ie0("error")
    private boolean error;
    @ie0("message")
    private String message;
    @ie0("likes")
    private bs0<LikeData> likes;

    public bs0<LikeData> getLikes() {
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

    public void setLikes(bs0<LikeData> likes) {
        this.likes = likes;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
