/*
 * Holds a video's thumbnail and URL strings, read from the JSON keys thumb and url and stored by
 * Realm.
 */
package com.brabenex.roadoonetwork.models.post;

import lombok.Getter;
import lombok.Setter;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

@Getter
@Setter
public class Videos extends RealmObject {

    @SerializedName("thumb")
    private String thumb;

    @SerializedName("url")
    private String url;
}
