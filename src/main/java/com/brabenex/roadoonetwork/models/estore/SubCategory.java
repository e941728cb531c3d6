/*
 * Carries one sub-category record decoded by Gson. Each field is bound to a JSON key through
 * SerializedName, and the getters and setters read and write the fields directly. Every value,
 * including the one under nb_prds, is kept as a String, so any numeric use needs the caller to
 * parse it.
 */
package com.brabenex.roadoonetwork.models.estore;

import com.google.gson.annotations.SerializedName;

public class SubCategory {

    @SerializedName("id_category")
    private String idCategory;
    @SerializedName("name")
    private String name;
    @SerializedName("nb_prds")
    private String nbPrds;
    @SerializedName("link")
    private String link;
    @SerializedName("link_thumb")
    private String linkThumb;

    /**
     * Gson uses this no-argument constructor when decoding. Every field starts null and stays null
     * if its key is absent from the JSON.
     */
    public SubCategory() {
    }

    public String getIdCategory() {
        return this.idCategory;
    }

    public String getLink() {
        return this.link;
    }

    public String getLinkThumb() {
        return this.linkThumb;
    }

    public String getName() {
        return this.name;
    }

    public String getNbPrds() {
        return this.nbPrds;
    }

    public void setIdCategory(String idCategory) {
        this.idCategory = idCategory;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkThumb(String linkThumb) {
        this.linkThumb = linkThumb;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNbPrds(String nbPrds) {
        this.nbPrds = nbPrds;
    }

    public SubCategory(String idCategory, String name, String nbPrds, String link, String linkThumb) {
        this.idCategory = idCategory;
        this.name = name;
        this.nbPrds = nbPrds;
        this.link = link;
        this.linkThumb = linkThumb;
    }
}
