// Stand-in for the Giphy SDK's Image (one rendition of a GIF), which no registry here serves.
package com.giphy.sdk.core.models;

public class Image {

    private final String gifUrl;

    public Image(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public String getGifUrl() {
        return gifUrl;
    }
}
