/*
 * Names the three kinds of cart entry: ITEM, ADDRESS and PRICE.
 */
package com.brabenex.roadoonetwork.models.estore;

public enum CartItemTypeEnum
{
    ITEM, ADDRESS, PRICE;
}
