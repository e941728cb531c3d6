package com.brabenex.roadoonetwork.models.post;

import lombok.Getter;
import lombok.Setter;
import unnamed.BaseModel;
import unnamed.JsonField;

/**
 * Thumbnail and video URL pair, read from the JSON keys thumb and url.
 */
@Getter
@Setter
public class Videos extends BaseModel {

    @JsonField("thumb")
    private String thumb;

    @JsonField("url")
    private String url;
}
