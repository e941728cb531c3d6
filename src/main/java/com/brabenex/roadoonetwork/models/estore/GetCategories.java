/*
 * Wraps a categories response: an error flag and a list of Category objects from the challenges
 * package, which Gson fills from the categories key.
 */
package com.brabenex.roadoonetwork.models.estore;

import com.brabenex.roadoonetwork.models.challenges.Category;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetCategories
{

    /**
     * Stays null when the key is missing.
     */
    @SerializedName("categories")
    private List<Category> categories = null;
    @SerializedName("error")
    private boolean error;

    public List<Category> getCategories()
    {
        return categories;
    }

    public void setCategories(List<Category> categories)
    {
        this.categories = categories;
    }

    public boolean isError()
    {
        return error;
    }

    public void setError(boolean error)
    {
        this.error = error;
    }
}
