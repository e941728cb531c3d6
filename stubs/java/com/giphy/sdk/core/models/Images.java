// Stand-in for the Giphy SDK's Images (the renditions of a GIF), which no registry here serves.
package com.giphy.sdk.core.models;

public class Images {

    private final Image original;

    public Images(Image original) {
        this.original = original;
    }

    public Image getOriginal() {
        return original;
    }
}
