package com.brabenex.roadoonetwork.models.post;

import com.brabenex.roadoonetwork.models.gallery.Media;

import lombok.Getter;
import lombok.Setter;
import unnamed.BaseModel;
import unnamed.JsonField;
import unnamed.ModelList;

@Getter
@Setter
public class PostGallery extends BaseModel {
    public PostGallery() {
        // Starts with no media list, so readers must allow medias to be null until it is set.
        setMedias(null);
    }

    @JsonField("cover_image")
    private Media coverImage;

    /**
     * The JSON key id_action_gallery lands in idGallery.
     */
    @JsonField("id_action_gallery")
    private int idGallery;

    @JsonField("medias")
    private ModelList<Media> medias;

    @JsonField("name")
    private String name;
}
