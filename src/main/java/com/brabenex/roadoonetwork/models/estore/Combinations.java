/*
 * Describes one product combination from JSON: the attributes that define it, its price, id,
 * reference and images. ProductDetailData keeps a list of these under combinations.
 */
package com.brabenex.roadoonetwork.models.estore;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Combinations
{

    /**
     * Gson fills this from the attributes array, and it stays null when that key is absent; the
     * same holds for imagesList.
     */
    @SerializedName("attributes")
    private List<Attributes> attributesList = null;
    /**
     * A missing price key leaves 0, the same value a zero price would give.
     */
    @SerializedName("price")
    private double price;
    @SerializedName("id")
    private int id;
    @SerializedName("reference")
    private String reference;
    @SerializedName("images")
    private List<Images> imagesList = null;

    /**
     * Getters and setters.
     */

    public List<Attributes> getAttributesList()
    {
        return attributesList;
    }

    public double getPrice()
    {
        return price;
    }

    public int getId()
    {
        return id;
    }

    public String getReference()
    {
        return reference;
    }

    public List<Images> getImagesList()
    {
        return imagesList;
    }

    public void setAttributesList(List<Attributes> attributesList)
    {
        this.attributesList = attributesList;
    }

    public void setPrice(double price)
    {
        this.price = price;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setReference(String reference)
    {
        this.reference = reference;
    }

    public void setImagesList(List<Images> imagesList)
    {
        this.imagesList = imagesList;
    }
}
