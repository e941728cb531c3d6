/*
 * Wraps the cart summary response: an error flag and, under the JSON key cart, a CartSummaryData
 * with products and totals.
 */
package com.brabenex.roadoonetwork.models.estore;

import com.google.gson.annotations.SerializedName;

public class CartSummary
{

    @SerializedName("error")
    private boolean error;
    /**
     * Uses the same JSON key as Cart does, but parses it into the richer CartSummaryData type.
     */
    @SerializedName("cart")
    private CartSummaryData cartSummaryData;


    /**
     * Getters and setters.
     */

    public boolean isError()
    {
        return error;
    }

    public CartSummaryData getCartSummaryData()
    {
        return cartSummaryData;
    }

    public void setError(boolean error)
    {
        this.error = error;
    }

    public void setCartSummaryData(CartSummaryData cartSummaryData)
    {
        this.cartSummaryData = cartSummaryData;
    }
}
