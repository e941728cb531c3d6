/*
 * Plain Gson model for one image entry, with six String fields filled from the keys in the
 * @SerializedName annotations and a getter and setter for each. It neither extends RealmObject nor
 * implements Serializable, so Realm cannot persist it as an object of its own.
 */
package com.brabenex.roadoonetwork.models.challenges;

import com.google.gson.annotations.SerializedName;

public class Images {

    @SerializedName("link")
    private String link;

    @SerializedName("legend")
    private String legend;

    @SerializedName("cover")
    private String cover;

    /**
     * Ids and the cover marker are Strings. Gson's String adapter also accepts JSON numbers and
     * booleans, so a numeric "id_image" arrives as text and must be parsed before any arithmetic.
     */
    @SerializedName("id_image")
    private String idImage;

    @SerializedName("id_product_attribute")
    private String idProductAttribute;

    @SerializedName("link_thumb")
    private String linkThumb;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLegend() {
        return legend;
    }

    public void setLegend(String legend) {
        this.legend = legend;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIdImage() {
        return idImage;
    }

    public void setIdImage(String idImage) {
        this.idImage = idImage;
    }

    public String getIdProductAttribute() {
        return idProductAttribute;
    }

    public void setIdProductAttribute(String idProductAttribute) {
        this.idProductAttribute = idProductAttribute;
    }

    public String getLinkThumb() {
        return linkThumb;
    }

    public void setLinkThumb(String linkThumb) {
        this.linkThumb = linkThumb;
    }

}
