/*
 * List item for an image preview. It reports ItemTypeEnum.IMAGE so a list of mixed ItemType
 * objects can pick its row type, and it holds the image link and an isLocal flag set by callers.
 */
package com.brabenex.roadoonetwork.models.post;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

public class ImagePreview implements ItemType {

    private String imageLink;
    /**
     * Defaults to false until setLocal is called.
     */
    private boolean isLocal;

    public String getImageLink() {
        return imageLink;
    }

    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.IMAGE;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }
}
