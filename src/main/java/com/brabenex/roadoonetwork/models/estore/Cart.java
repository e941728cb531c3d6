/*
 * Wraps a cart response from JSON: an error flag and, under the cart key, a CartData with the
 * cart's id, dates and product count.
 */
package com.brabenex.roadoonetwork.models.estore;

import com.google.gson.annotations.SerializedName;

public class Cart
{

    @SerializedName("error")
    private boolean error;
    @SerializedName("cart")
    private CartData cart;

    /**
     * Getters and setters.
     */

    public boolean isError()
    {
        return error;
    }

    public CartData getCart()
    {
        return cart;
    }

    public void setError(boolean error)
    {
        this.error = error;
    }

    public void setCart(CartData cart)
    {
        this.cart = cart;
    }
}
