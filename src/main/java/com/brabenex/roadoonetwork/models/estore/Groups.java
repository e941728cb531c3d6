package com.brabenex.roadoonetwork.models.estore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One attribute group of a product (for example sizes), with its default attribute id.
 */
public class Groups {

    @SerializedName("name")
    private String name;
    @SerializedName("default_value")
    private int defaultValue;
    @SerializedName("attributes")
    private List<Attributes> attributesList;

    public String getName() {
        return name;
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    public List<Attributes> getAttributesList() {
        return attributesList;
    }
}
