/*
 * Lets items in a mixed list report which ItemTypeEnum kind they are.
 */
package com.brabenex.roadoonetwork.models;

public interface ItemType {
    ItemTypeEnum getItemType();
}
