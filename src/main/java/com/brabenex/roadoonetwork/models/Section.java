package com.brabenex.roadoonetwork.models;

/**
 * A titled section row in a mixed list, drawn in the given colour.
 */
public class Section implements ItemType {

    private String title;
    private int color;

    public Section(String title, int color) {
        this.title = title;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.SECTION;
    }
}
