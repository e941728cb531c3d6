package com.brabenex.roadoonetwork.models.estore;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

/**
 * A manufacturer row of the product list.
 */
public class Manufacturer implements ItemType {

    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.MANUFACTURER;
    }
}
