/*
 * List item for a GIF preview. It reports ItemTypeEnum.GIF and carries a URL string, the Giphy SDK
 * Media object, and an isLocal flag, all set by callers.
 */
package com.brabenex.roadoonetwork.models.post;

import com.giphy.sdk.core.models.Media;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

public class GifPreview implements ItemType {

    private String gifUrl;
    /**
     * Kept alongside gifUrl, but nothing here derives one from the other, so callers must set both
     * to keep them in step.
     */
    private Media media;
    private boolean isLocal;

    public String getGifUrl() {
        return gifUrl;
    }

    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.GIF;
    }

    public Media getMedia() {
        return media;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setMedia(Media media) {
        this.media = media;
    }
}
