/*
 * Stores a reward as a Realm object that Gson can fill from JSON: the key nom_recompense goes into
 * name and product_list into a RealmList of ProductList entries.
 */
package com.brabenex.roadoonetwork.models.challenges;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Recompense extends RealmObject implements Serializable {
    @SerializedName("nom_recompense")
    private String name;
    @SerializedName("product_list")
    private RealmList<ProductList> productList;

    /**
     * Realm and Gson both build instances through this public no-argument constructor and then
     * fill the fields.
     */
    public Recompense() {
    }

    public Recompense(String name, RealmList<ProductList> productList) {
        this.name = name;
        this.productList = productList;
    }

    public String getName() {
        return name;
    }

    public RealmList<ProductList> getProductList() {
        return productList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductList(RealmList<ProductList> productList) {
        this.productList = productList;
    }
}
