/*
 * List item for a file preview. It reports ItemTypeEnum.FILE so a list holding mixed ItemType
 * objects can choose a row type, and it carries the file URL and an isLocal flag that callers set.
 */
package com.brabenex.roadoonetwork.models.post;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

public class FilePreview implements ItemType {

    private String fileUrl;
    /**
     * Defaults to false until setLocal is called.
     */
    private boolean isLocal;

    public String getFileUrl() {
        return fileUrl;
    }

    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.FILE;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }
}
