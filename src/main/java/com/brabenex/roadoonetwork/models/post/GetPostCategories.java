package com.brabenex.roadoonetwork.models.post;

import unnamed.bs0;
import unnamed.fs0;
import unnamed.ie0;

public class GetPostCategories extends fs0 {

    /**
     * id has no annotation, unlike the other fields, so it holds only what setId() puts there.
     */
    private String id;
    @ie0("error")
    private boolean error;
    @ie0("postCategories")
    private bs0<PostCategory> postCategories;

    /**
     * postCategories starts as null; check it before iterating.
     */
    public GetPostCategories() {
        this.postCategories = null;
    }

    public String getId() {
        return id;
    }

    public bs0<PostCategory> getPostCategories() {
        return postCategories;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPostCategories(bs0<PostCategory> postCategories) {
        this.postCategories = postCategories;
    }
}
