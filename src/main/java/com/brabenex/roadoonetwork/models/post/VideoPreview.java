/*
 * Describes a video by its thumbnail and video links, as a list item whose type is always VIDEO.
 */
package com.brabenex.roadoonetwork.models.post;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VideoPreview implements ItemType{
    private String thumbLink;
    private String videoLink;
    /**
     * For this boolean, Lombok names the accessors isLocal and setLocal.
     */
    private boolean isLocal;

    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.VIDEO;
    }
}
