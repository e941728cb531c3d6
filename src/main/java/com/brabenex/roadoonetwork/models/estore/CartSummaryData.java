/*
 * Holds a cart summary as Gson reads it: the product lines as ProductDetailData, the money totals
 * as doubles, and delivery details as a Delivery object. Through CartItemType it reports itself as
 * PRICE while each ProductDetailData reports ITEM, so code handling CartItemType values can tell
 * the totals entry from line items by getItemType.
 */
package com.brabenex.roadoonetwork.models.estore;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CartSummaryData implements CartItemType
{

    /**
     * Stays null, not empty, when the JSON has no products key.
     */
    @SerializedName("products")
    private List<ProductDetailData> products = null;
    /**
     * Read from total_products; its getter and setter are spelled getTotalProduts and
     * setTotalProduts.
     */
    @SerializedName("total_products")
    private double totalProducts;
    @SerializedName("total_price")
    private double totalPrice;
    /**
     * Totals are kept exactly as the server sends them; nothing here recomputes totalPrice from
     * the other amounts.
     */
    @SerializedName("total_price_without_tax")
    private double totalPriceWithoutTax;
    @SerializedName("total_shipping")
    private double totalShipping;
    @SerializedName("total_tax")
    private double totalTax;
    @SerializedName("delivery")
    private Delivery deliveryAdresses;

    /**
     * Getters and setters.
     */

    public List<ProductDetailData> getProducts()
    {
        return products;
    }

    public double getTotalProduts()
    {
        return totalProducts;
    }

    public double getTotalPrice()
    {
        return totalPrice;
    }

    public double getTotalPriceWithoutTax()
    {
        return totalPriceWithoutTax;
    }

    public double getTotalShipping()
    {
        return totalShipping;
    }

    public double getTotalTax()
    {
        return totalTax;
    }

    public Delivery getDeliveryAdresses()
    {
        return deliveryAdresses;
    }

    public void setProducts(List<ProductDetailData> products)
    {
        this.products = products;
    }

    public void setTotalProduts(double totalProducts)
    {
        this.totalProducts = totalProducts;
    }

    public void setTotalPrice(double totalPrice)
    {
        this.totalPrice = totalPrice;
    }

    public void setTotalPriceWithoutTax(double totalPriceWithoutTax)
    {
        this.totalPriceWithoutTax = totalPriceWithoutTax;
    }

    public void setTotalShipping(double totalShipping)
    {
        this.totalShipping = totalShipping;
    }

    public void setTotalTax(double totalTax)
    {
        this.totalTax = totalTax;
    }

    public void setDeliveryAdresses(Delivery deliveryAdresses)
    {
        this.deliveryAdresses = deliveryAdresses;
    }

    @Override
    public CartItemTypeEnum getItemType()
    {
        return CartItemTypeEnum.PRICE;
    }
}
