package com.brabenex.roadoonetwork.models.estore;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;
import com.google.gson.annotations.SerializedName;

/**
 * A brand of the listed products, offered as a filter.
 */
public class Manufacturer implements ItemType {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.MANUFACTURER;
    }
}
