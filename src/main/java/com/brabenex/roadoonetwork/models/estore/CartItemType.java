/*
 * Lets each cart entry report which CartItemTypeEnum kind it is.
 */
package com.brabenex.roadoonetwork.models.estore;

public interface CartItemType
{
    public CartItemTypeEnum getItemType();
}
