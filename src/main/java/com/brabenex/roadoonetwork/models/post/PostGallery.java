/*
 * Holds a post's gallery, which Gson reads from JSON and Realm stores: a cover Media, an id, a
 * name and a list of Media items.
 */
package com.brabenex.roadoonetwork.models.post;

import com.brabenex.roadoonetwork.models.gallery.Media;

import lombok.Getter;
import lombok.Setter;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;

@Getter
@Setter
public class PostGallery extends RealmObject {
    public PostGallery() {
        // The list starts out null and stays null until Gson or a setter fills it, so readers must
        // handle a missing list.
        setMedias(null);
    }

    @SerializedName("cover_image")
    private Media coverImage;

    @SerializedName("id_action_gallery")
    private int idGallery;

    @SerializedName("medias")
    private RealmList<Media> medias;

    @SerializedName("name")
    private String name;
}
