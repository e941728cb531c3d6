/*
 * Holds one product as listed in a catalogue response, filled by Gson from the JSON keys in each
 * SerializedName. It implements ItemType and reports PRODUCT, so code that handles ItemType values
 * can tell products apart from other kinds. Products keeps a list of these, while
 * ProductDetailData carries the fuller per-product record with combinations and groups.
 */
package com.brabenex.roadoonetwork.models.estore;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductData implements ItemType
{

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * The JSON key is new, which is a Java keyword, so the field is named isNew; its getter is
     * isNew() and its setter setNew.
     */
    @SerializedName("new")
    private boolean isNew;
    /**
     * Reduction amount, percent and the from and to values are all kept as strings as received;
     * nothing here parses them or checks that they agree with finalPrice.
     */
    @SerializedName("reduction_price")
    private String reductionPrice;
    @SerializedName("reduction_percent")
    private String reductionPercent;
    @SerializedName("reduction_from")
    private String reductionFrom;
    @SerializedName("reduction_to")
    private String reductionTo;
    @SerializedName("weight")
    private String weight;
    /**
     * The field name starts with a capital letter unlike the others; the SerializedName still maps
     * it to bb_product_id.
     */
    @SerializedName("bb_product_id")
    private int BbProductId;
    @SerializedName("description_short")
    private String descriptionShort;
    /**
     * Kept as a double, the only numeric type among the price fields here.
     */
    @SerializedName("final_price")
    private double finalPrice;
    @SerializedName("images")
    private List<Images> images;

    /**
     * Gson and other callers use this no-argument constructor and then fill fields by key or by
     * setter.
     */
    public ProductData()
    {
    }

    /**
     * Sets every field except BbProductId, which stays 0 until setBbProductId is called.
     */
    public ProductData(int id, String name, boolean isNew, String reductionPrice, String reductionPercent, String reductionFrom, String reductionTo, String weight, String descriptionShort, double finalPrice, List<Images> images) {
        this.id = id;
        this.name = name;
        this.isNew = isNew;
        this.reductionPrice = reductionPrice;
        this.reductionPercent = reductionPercent;
        this.reductionFrom = reductionFrom;
        this.reductionTo = reductionTo;
        this.weight = weight;
        this.descriptionShort = descriptionShort;
        this.finalPrice = finalPrice;
        this.images = images;
    }

    /**
     * Getters and setters.
     */

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public boolean isNew()
    {
        return isNew;
    }

    public String getReductionPrice()
    {
        return reductionPrice;
    }

    public String getReductionPercent()
    {
        return reductionPercent;
    }

    public String getReductionFrom()
    {
        return reductionFrom;
    }

    public String getReductionTo()
    {
        return reductionTo;
    }

    public String getWeight()
    {
        return weight;
    }

    public int getBbProductId()
    {
        return BbProductId;
    }

    public String getDescriptionShort()
    {
        return descriptionShort;
    }

    public double getFinalPrice()
    {
        return finalPrice;
    }

    public List<Images> getImages()
    {
        return images;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setNew(boolean aNew)
    {
        isNew = aNew;
    }

    public void setReductionPrice(String reductionPrice)
    {
        this.reductionPrice = reductionPrice;
    }

    public void setReductionPercent(String reductionPercent)
    {
        this.reductionPercent = reductionPercent;
    }

    public void setReductionFrom(String reductionFrom)
    {
        this.reductionFrom = reductionFrom;
    }

    public void setReductionTo(String reductionTo)
    {
        this.reductionTo = reductionTo;
    }

    public void setWeight(String weight)
    {
        this.weight = weight;
    }

    public void setBbProductId(int BbProductId)
    {
        this.BbProductId = BbProductId;
    }

    public void setDescriptionShort(String descriptionShort)
    {
        this.descriptionShort = descriptionShort;
    }

    public void setFinalPrice(double finalPrice)
    {
        this.finalPrice = finalPrice;
    }

    public void setImages(List<Images> images)
    {
        this.images = images;
    }

    /**
     * Always PRODUCT; this is what separates products from other ItemType values.
     */
    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.PRODUCT;
    }
}
