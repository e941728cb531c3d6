/*
 * Turns a single-gallery response into a GetGallery whose gallery carries comment and like counts
 * as strings. The "gallery" object is mapped to GalleryData with a separate Gson built without
 * this deserializer, and its counts are filled. Then the whole response is mapped with that Gson
 * and its gallery is replaced by the counted one.
 */
package com.brabenex.roadoonetwork.models.gallery.parser;

import com.brabenex.roadoonetwork.models.gallery.GalleryData;
import com.brabenex.roadoonetwork.models.gallery.GetGallery;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

/**
 * <p>
 *     Json parser for get gallery response.
 * </p>
 */
public class GetGalleryJsonParser implements JsonDeserializer<GetGallery> {

    //RELEVANT JSON TREE
    private static final String GALLERY_DATA_VALUE = "gallery";

    public GetGalleryJsonParser() {

    }

    /**
     * Same flow as the galleries parser, for a single "gallery" object. If the key is missing, null or
     * not an object, the gallery stays null.
     */
    @Override
    public GetGallery deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Gson throws IllegalStateException here when the response root is not a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();
        Gson gson = new GsonBuilder().create();

        // Stays null unless "gallery" is a JSON object, and that null is what setGallery receives
        // below.
        GalleryData galleryData = null;

        //GALLERY_DATA_VALUE
        if (!(jsonObject.get(GALLERY_DATA_VALUE) instanceof JsonNull) && jsonObject.get(GALLERY_DATA_VALUE) instanceof JsonObject) {
            JsonObject galleryObject = jsonObject.get(GALLERY_DATA_VALUE).getAsJsonObject();
            //call gson deserializer
            galleryData = gson.fromJson(galleryObject, GalleryData.class);

            if (galleryData != null && !galleryObject.isJsonNull()) {
                //Manage comments
                if (galleryData.getComments() != null && galleryData.getComments().size() > 0) {
                    // A comments list of five items gives "5"; a null or empty list takes the "0"
                    // branch.
                    galleryData.setCommentsCount(String.valueOf(galleryData.getComments().size()));
                } else {
                    galleryData.setCommentsCount("0");
                }
                //Manage likes
                if (galleryData.getLikes() != null && galleryData.getLikes().size() > 0) {
                    // Likes are counted the same way, for example two likes give "2".
                    galleryData.setLikesCount(String.valueOf(galleryData.getLikes().size()));
                } else {
                    galleryData.setLikesCount("0");
                }
            }
        }


        // Maps the whole response, "gallery" included; that copy has no counts and is replaced
        // below.
        GetGallery getGallery = gson.fromJson(json, GetGallery.class);

        if (getGallery != null) {
            getGallery.setGallery(galleryData);
        }

        return getGallery;
    }

}
