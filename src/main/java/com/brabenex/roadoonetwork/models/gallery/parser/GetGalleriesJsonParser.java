/*
 * Turns a galleries response into a GetGalleries whose gallery list carries comment and like
 * counts as strings. deserialize walks the "galleries" array itself and maps each object to
 * GalleryData with a separate Gson, then counts that gallery's comments and likes. It then maps
 * the whole response with the same Gson and replaces its list with the one just built. That Gson
 * comes from a fresh GsonBuilder without this deserializer, so mapping GetGalleries there does not
 * call back into this class.
 */
package com.brabenex.roadoonetwork.models.gallery.parser;

import com.brabenex.roadoonetwork.models.gallery.GalleryData;
import com.brabenex.roadoonetwork.models.gallery.GetGalleries;

import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import io.realm.RealmList;

/**
 * <p>
 *     Json parser for get gallerie response.
 * </p>
 */
public class GetGalleriesJsonParser implements JsonDeserializer<GetGalleries> {

    //RELEVANT JSON TREE
    private static final String GALLERY_DATA_VALUE = "galleries";
    private static final String MEDIAS_VALUE = "medias";
    private static final String COVER_IMAGE = "cover_image";

    public GetGalleriesJsonParser() {

    }

    /**
     * Builds the gallery list itself, filling comment and like counts, then lets a plain Gson read
     * the rest of the response and swaps that list in. A missing, null or non-array "galleries" gives
     * an empty list.
     */
    @Override
    public GetGalleries deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Gson throws IllegalStateException here when the response root is not a JSON object, so
        // an array or primitive root never reaches the checks below.
        JsonObject jsonObject = json.getAsJsonObject();
        Gson gson = new GsonBuilder().create();

        RealmList<GalleryData> galleryDataList = new RealmList<>();

        //GALLERY_DATA_VALUE
        if (!(jsonObject.get(GALLERY_DATA_VALUE) instanceof JsonNull) && jsonObject.get(GALLERY_DATA_VALUE) instanceof JsonArray) {

            // Items that are not objects, such as numbers or JsonNull, are skipped by the check
            // below, so the list holds only the object items, in array order.
            for (JsonElement jsonElement : jsonObject.get(GALLERY_DATA_VALUE).getAsJsonArray()) {

                //call gson deserializer
                if (!(Objects.requireNonNull(jsonElement) instanceof JsonNull) && jsonElement instanceof JsonObject) {
                    JsonObject galleryObject = jsonElement.getAsJsonObject();
                    GalleryData galleryData = gson.fromJson(galleryObject, GalleryData.class);

                    if (galleryData != null && !galleryObject.isJsonNull()) {
                        //Manage comments
                        if (galleryData.getComments() != null && galleryData.getComments().size() > 0) {
                            // The count is the list size as read: three comment items give "3".
                            galleryData.setCommentsCount(String.valueOf(galleryData.getComments().size()));
                        } else {
                            // A null list and an empty one both yield "0", so a kept gallery never
                            // has a null comment count.
                            galleryData.setCommentsCount("0");
                        }
                        //Manage likes
                        if (galleryData.getLikes() != null && galleryData.getLikes().size() > 0) {
                            galleryData.setLikesCount(String.valueOf(galleryData.getLikes().size()));
                        } else {
                            galleryData.setLikesCount("0");
                        }
                        galleryDataList.add(galleryData);
                    }
                }
            }
        }

        // This reads "galleries" a second time into the result; that copy has no counts and is
        // replaced just below.
        GetGalleries getGalleries = gson.fromJson(json, GetGalleries.class);

        if (getGalleries != null) {
            // The list passed here is empty, not null, when the response had no usable galleries.
            getGalleries.setGalleries(galleryDataList);
        }

        return getGalleries;
    }

}
