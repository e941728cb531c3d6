/*
 * Gson-mapped, Realm-persisted response holding the list of post categories together with an error
 * flag. The id field is not annotated, so it is filled by Gson's default field-name mapping or set
 * by callers with setId.
 */
package com.brabenex.roadoonetwork.models.post;

import io.realm.RealmList;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class GetPostCategories extends RealmObject {

    private String id;
    @SerializedName("error")
    private boolean error;
    @SerializedName("postCategories")
    private RealmList<PostCategory> postCategories;

    /**
     * Leaves the category list null, so getPostCategories returns null when the response had no
     * "postCategories" key.
     */
    public GetPostCategories() {
        this.postCategories = null;
    }

    public String getId() {
        return id;
    }

    public RealmList<PostCategory> getPostCategories() {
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

    public void setPostCategories(RealmList<PostCategory> postCategories) {
        this.postCategories = postCategories;
    }
}
