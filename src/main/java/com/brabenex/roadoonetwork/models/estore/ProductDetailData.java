/*
 * Holds one product's details as Gson reads them from JSON; CartSummaryData keeps its cart lines
 * as these. Besides price, reduction and tax fields it carries images, option groups, attribute
 * entries and the Combinations a buyer can choose from, plus travel data through TravelDates. It
 * implements CartItemType and always reports ITEM, which sets it apart from the PRICE entry of
 * CartSummaryData.
 */
package com.brabenex.roadoonetwork.models.estore;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductDetailData implements CartItemType
{

    /**
     * Gson accepts either id or id_product for this field, so the same class parses payloads that
     * name the product id either way; if both appear, the one read last wins.
     */
    @SerializedName(alternate = "id_product", value = "id")
    private int id;

    @SerializedName("images")
    private List<Images> images = null;

    /**
     * attributes is a single String, separate from attributesList, which holds parsed Attributes
     * objects from the attributes_list key; keep the two keys apart when changing either.
     */
    @SerializedName("attributes")
    private String attributes;
    @SerializedName("travel")
    private boolean travel;

    /**
     * Stays null when groups is absent from the JSON, as do images, attributesList and
     * combinationsList.
     */
    @SerializedName("groups")
    private List<Groups> groupsList = null;


    /**
     * moneyName is text from money_name; nothing here formats prices with it.
     */
    @SerializedName("money_name")
    private String moneyName;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * price and finalPrice are both doubles read from separate keys; nothing here derives one from
     * the other or from the reduction strings.
     */
    @SerializedName("price")
    private double price;

    @SerializedName("reduction_from")
    private String reductionFrom;

    @SerializedName("reduction_price")
    private String reductionPrice;

    @SerializedName("reduction_percent")
    private String reductionPercent;

    @SerializedName("reduction_to")
    private String reductionTo;

    @SerializedName("reference")
    private String reference;

    /**
     * Quantity is an int that stays 0 when the key is missing.
     */
    @SerializedName("quantity")
    private int quantity;

    @SerializedName("tax_name")
    private String taxName;

    /**
     * Weight stays a String as received, as in ProductData.
     */
    @SerializedName("weight")
    private String weight;

    /**
     * Read from bb_product_id, as in ProductData.
     */
    @SerializedName("bb_product_id")
    private int BbProductId;

    @SerializedName("final_price")
    private double finalPrice;

    /**
     * noTax, travel and shippingCost are booleans, so a missing key reads as false; shippingCost
     * is a boolean, not an amount.
     */
    @SerializedName("no_tax")
    private boolean noTax;

    /**
     * Holds the travel dates object; it is null when the key is missing, whatever the travel flag
     * says.
     */
    @SerializedName("travel_dates")
    private TravelDates travelDates;

    @SerializedName("attributes_list")
    private List<Attributes> attributesList = null;

    @SerializedName("shipping_cost")
    private boolean shippingCost;

    /**
     * Each Combinations entry carries its own attributes, price and images for one choice of
     * options.
     */
    @SerializedName("combinations")
    private List<Combinations> combinationsList = null;

    /**
     * An int here, while Attributes keeps the same key as a String, so the two classes read
     * id_product_attribute differently.
     */
    @SerializedName("id_product_attribute")
    private int idProductAttribute;

    /**
     * Getters and setters.
     */

    public String getAttributes()
    {
        return attributes;
    }

    public boolean isTravel()
    {
        return travel;
    }

    public List<Attributes> getAttributesList()
    {
        return attributesList;
    }

    public List<Groups> getGroupsList()
    {
        return groupsList;
    }


    public int getId()
    {
        return id;
    }

    public List<Images> getImages() {
        return images;
    }

    public String getMoneyName()
    {
        return moneyName;
    }

    public String getName()
    {
        return name;
    }

    public String getDescription()
    {
        return description;
    }

    public double getPrice()
    {
        return price;
    }

    public String getReductionFrom()
    {
        return reductionFrom;
    }

    public String getReductionPrice()
    {
        return reductionPrice;
    }

    public String getReductionPercent()
    {
        return reductionPercent;
    }

    public String getReductionTo()
    {
        return reductionTo;
    }

    public String getReference()
    {
        return reference;
    }

    public int getQuantity()
    {
        return quantity;
    }

    public String getTaxName()
    {
        return taxName;
    }

    public String getWeight()
    {
        return weight;
    }

    public int getBbProductId()
    {
        return BbProductId;
    }

    public double getFinalPrice()
    {
        return finalPrice;
    }

    public boolean isNoTax()
    {
        return noTax;
    }

    public TravelDates getTravelDates()
    {
        return travelDates;
    }

    public boolean isShippingCost()
    {
        return shippingCost;
    }

    public List<Combinations> getCombinationsList()
    {
        return combinationsList;
    }

    public int getIdProductAttribute()
    {
        return idProductAttribute;
    }

    public void setAttributes(String attributes)
    {
        this.attributes = attributes;
    }

    public void setTravel(boolean travel)
    {
        this.travel = travel;
    }

    public void setAttributesList(List<Attributes> attributesList)
    {
        this.attributesList = attributesList;
    }

    public void setGroupsList(List<Groups> groupsList)
    {
        this.groupsList = groupsList;
    }


    public void setId(int id)
    {
        this.id = id;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setMoneyName(String moneyName)
    {
        this.moneyName = moneyName;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setPrice(double price)
    {
        this.price = price;
    }

    public void setReductionFrom(String reductionFrom)
    {
        this.reductionFrom = reductionFrom;
    }

    public void setReductionPrice(String reductionPrice)
    {
        this.reductionPrice = reductionPrice;
    }

    public void setReductionPercent(String reductionPercent)
    {
        this.reductionPercent = reductionPercent;
    }

    public void setReductionTo(String reductionTo)
    {
        this.reductionTo = reductionTo;
    }

    public void setReference(String reference)
    {
        this.reference = reference;
    }

    public void setQuantity(int quantity)
    {
        this.quantity = quantity;
    }

    public void setTaxName(String taxName)
    {
        this.taxName = taxName;
    }

    public void setWeight(String weight)
    {
        this.weight = weight;
    }

    public void setBbProductId(int BbProductId)
    {
        this.BbProductId = BbProductId;
    }

    public void setFinalPrice(double finalPrice)
    {
        this.finalPrice = finalPrice;
    }

    public void setNoTax(boolean noTax)
    {
        this.noTax = noTax;
    }

    public void setTravelDates(TravelDates travelDates)
    {
        this.travelDates = travelDates;
    }

    public void setShippingCost(boolean shippingCost)
    {
        this.shippingCost = shippingCost;
    }

    public void setCombinationsList(List<Combinations> combinationsList)
    {
        this.combinationsList = combinationsList;
    }

    public void setIdProductAttribute(int idProductAttribute)
    {
        this.idProductAttribute = idProductAttribute;
    }


    /**
     * Always ITEM, so a cart line is told apart from the PRICE totals entry.
     */
    @Override
    public CartItemTypeEnum getItemType()
    {
        return CartItemTypeEnum.ITEM;
    }
}
