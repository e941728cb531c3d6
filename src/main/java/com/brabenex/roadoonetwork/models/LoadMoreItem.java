/*
 * List entry with no data that always reports the LOAD_MORE item kind.
 */
package com.brabenex.roadoonetwork.models;

public class LoadMoreItem implements ItemType {

    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.LOAD_MORE;
    }
}
