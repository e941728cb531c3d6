// Stand-in for the Giphy SDK's Media (a picked GIF), which no registry here serves.
package com.giphy.sdk.core.models;

public class Media {

    private final String id;
    private final String title;
    private final Images images;

    public Media(String id, String title, Images images) {
        this.id = id;
        this.title = title;
        this.images = images;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Images getImages() {
        return images;
    }
}
