package com.brabenex.roadoonetwork.models.post;

import io.realm.RealmObject;

/**
 * One image or video address of a post, as the post parsers build it from a JSON string.
 */
public class URL extends RealmObject {

    private String imageUrl;

    public URL() {
    }

    public URL(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
