/*
 * Holds the cart fields Gson reads from JSON: a numeric id, the add and update dates, and the
 * product count from nb_products.
 */
package com.brabenex.roadoonetwork.models.estore;

import com.google.gson.annotations.SerializedName;

public class CartData
{

    @SerializedName("id")
    private int id;

    /**
     * Both dates stay as raw strings; nothing here parses them, so callers must format or compare
     * them as text.
     */
    @SerializedName("date_add")
    private String dateAdd;

    @SerializedName("date_upd")
    private String dateUpd;

    @SerializedName("nb_products")
    private int nbProducts;

    public String getDateAdd()
    {
        return dateAdd;
    }

    public String getDateUpd()
    {
        return dateUpd;
    }

    public int getId()
    {
        return id;
    }

    public int getNbProducts()
    {
        return nbProducts;
    }

    public void setDateAdd(String dateAdd)
    {
        this.dateAdd = dateAdd;
    }

    public void setDateUpd(String dateUpd)
    {
        this.dateUpd = dateUpd;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setNbProducts(int nbProducts)
    {
        this.nbProducts = nbProducts;
    }

}
