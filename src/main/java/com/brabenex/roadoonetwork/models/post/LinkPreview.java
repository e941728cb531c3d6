/*
 * Wraps a single link string as a list item whose getItemType always reports ItemTypeEnum.LINK.
 */
package com.brabenex.roadoonetwork.models.post;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

public class LinkPreview implements ItemType {

    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * A constant, so the item type never depends on link, even when link is null.
     */
    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.LINK;
    }
}
