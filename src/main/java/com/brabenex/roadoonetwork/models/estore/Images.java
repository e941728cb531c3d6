/*
 * Holds one product image from JSON: a full link, a thumbnail link, an id, a cover marker and a
 * legend. ProductData, ProductDetailData and Combinations each keep lists of these.
 */
package com.brabenex.roadoonetwork.models.estore;

import com.google.gson.annotations.SerializedName;

public class Images {
    @SerializedName("link")
    private String link;
    @SerializedName("link_thumb")
    private String linkThumb;
    @SerializedName("id_image")
    private String idImage;
    /**
     * Cover is an int rather than a boolean, so code reads it as a number; an absent key leaves it
     * 0.
     */
    @SerializedName("cover")
    private int cover;
    @SerializedName("legend")
    private String legend;

    public Images() {
    }

    /**
     * Takes the fields in an order unlike their declaration, cover first and linkThumb last, so
     * check argument order when calling it.
     */
    public Images(int cover, String idImage, String legend, String link, String linkThumb) {
        this.cover = cover;
        this.idImage = idImage;
        this.legend = legend;
        this.link = link;
        this.linkThumb = linkThumb;
    }

    /**
     * Getters and setters.
     */

    public String getLink() {
        return link;
    }

    public String getLinkThumb() {
        return linkThumb;
    }

    public String getIdImage() {
        return idImage;
    }

    public int getCover() {
        return cover;
    }

    public String getLegend() {
        return legend;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkThumb(String linkThumb) {
        this.linkThumb = linkThumb;
    }

    public void setIdImage(String idImage) {
        this.idImage = idImage;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public void setLegend(String legend) {
        this.legend = legend;
    }
}
