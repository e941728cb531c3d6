/*
 * Turns a response holding a single "post" object into a SinglePost, following the same steps as
 * the list parser for one post. The post object is mapped to PostData by a plain Gson, and its
 * images, links, files, frames, team ids and customer ids are then set from the raw JSON. Only
 * after that is the whole response mapped to SinglePost, and its post is replaced by the built
 * PostData.
 */
package com.brabenex.roadoonetwork.models.post.parser;

import android.text.TextUtils;

import com.brabenex.roadoonetwork.models.post.LinkData;
import com.brabenex.roadoonetwork.models.post.PostData;
import com.brabenex.roadoonetwork.models.post.SinglePost;
import com.brabenex.roadoonetwork.models.post.URL;

import java.lang.reflect.Type;
import java.util.Objects;
import java.util.UUID;

import io.realm.RealmList;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import unnamed.StringUtils;

/**
 * Holds no mutable state; each call builds its own Gson.
 */
public class SinglePostJsonParser implements JsonDeserializer<SinglePost> {

    /**
     * Singular key, unlike the list parser's "posts"; the other keys are read inside that object.
     */
    private static final String POST_DATA_VALUE = "post";
    private static final String IMAGES_VALUE = "images";
    private static final String LINKS_VALUE = "links";
    private static final String FILES_VALUE = "files";
    private static final String FRAMES_VALUE = "frames";
    private static final String ID_TEAMS = "id_teams";
    private static final String ID_CUSTOMERS = "id_customers";

    /**
     * getAsJsonObject throws IllegalStateException if the input is not a JSON object.
     */
    @Override
    public SinglePost deserialize(final JsonElement jsonElement,
                                  Type type, JsonDeserializationContext jsonDeserializationContext)
            throws JsonParseException {
        final JsonObject jsonObject = jsonElement.getAsJsonObject();
        // No adapters are registered on this Gson, so mapping SinglePost.class uses reflection and
        // does not re-enter this deserializer.
        final Gson mapper = new GsonBuilder().create();
        SinglePost singlePost = null;

        // Mapping into SinglePost happens only when "post" is an object; otherwise the result is
        // null.
        JsonElement jsonPost = jsonObject.get(POST_DATA_VALUE);
        // A missing key gives a Java null from get, which fails both instanceof tests, so an
        // absent key and JSON null are handled alike without an exception.
        if (jsonPost instanceof JsonNull) {
            //it's null do nothing
        } else if (jsonObject.get(POST_DATA_VALUE) instanceof JsonObject) {
            //it's object

            final JsonObject postObject = jsonObject
                    .get(POST_DATA_VALUE)
                    .getAsJsonObject();

            // Scalar fields come from this plain mapping. The blocks below set a list-valued field
            // only when its key holds a non-null array, and otherwise leave it as mapped.
            PostData postData = mapper.fromJson(postObject, PostData.class);

            if (postObject.get(IMAGES_VALUE) != null &&
                    !(Objects.requireNonNull(postObject.get(IMAGES_VALUE)) instanceof JsonNull)) {

                if (postObject.get(IMAGES_VALUE) instanceof JsonArray) {
                    final JsonArray images = postObject
                            .get(IMAGES_VALUE)
                            .getAsJsonArray();

                    RealmList<URL> imagesURL = new RealmList<>();
                    for (JsonElement image: images) {
                        // Each image entry is read as a string and wrapped in a URL model, keeping
                        // array order.
                        imagesURL.add( new URL(image.getAsString()));
                    }
                    postData.setImagesList(imagesURL);
                }
            }

            if (postObject.get(LINKS_VALUE) != null &&
                    !(Objects.requireNonNull(postObject.get(LINKS_VALUE)) instanceof JsonNull)) {

                if (postObject.get(LINKS_VALUE) instanceof JsonArray) {
                    final JsonArray links = postObject
                            .get(LINKS_VALUE)
                            .getAsJsonArray();

                    RealmList<LinkData> linkDataItemList = new RealmList<>();
                    String stylishLinkText = "";
                    for (JsonElement link: links) {
                        LinkData linkData = mapper.fromJson(link, LinkData.class);
                        // Ids are random per parse, so parsing the same post again gives its links
                        // new ids.
                        linkData.setId(UUID.randomUUID().toString());
                        linkDataItemList.add(linkData);
                        // Null or empty URLs seen before any text is built are replaced by the
                        // next one, so URLs "", "b" give "b". Later URLs go after a "\n" added
                        // through StringUtils.appendWith.
                        if (TextUtils.isEmpty(stylishLinkText)) {
                            stylishLinkText = linkData.getUrl();
                        } else {
                            stylishLinkText = StringUtils.appendWith(stylishLinkText, "\n")
                                    .append(linkData.getUrl())
                                    .toString();
                        }
                    }
                    postData.setLinksListJoined(stylishLinkText);
                    postData.setLinksList(linkDataItemList);
                }
            }

            if (postObject.get(FILES_VALUE) != null &&
                    !(Objects.requireNonNull(postObject.get(FILES_VALUE)) instanceof JsonNull)) {

                if (postObject.get(FILES_VALUE) instanceof JsonArray) {
                    final JsonArray files = postObject
                            .get(FILES_VALUE)
                            .getAsJsonArray();
                    // Files reuse the LinkData model with fresh random ids but get no joined text.
                    RealmList<LinkData> linkDataItemList = new RealmList<>();
                    for (JsonElement link: files) {
                        LinkData linkData = mapper.fromJson(link, LinkData.class);
                        linkData.setId(UUID.randomUUID().toString());
                        linkDataItemList.add(linkData);
                    }
                    postData.setFilesList(linkDataItemList);

                }
            }

            if (postObject.get(FRAMES_VALUE) != null &&
                    !(Objects.requireNonNull(postObject.get(FRAMES_VALUE)) instanceof JsonNull)) {

                if (postObject.get(FRAMES_VALUE) instanceof JsonArray) {
                    final JsonArray frames = postObject
                            .get(FRAMES_VALUE)
                            .getAsJsonArray();
                    RealmList<URL> framesURL = new RealmList<>();
                    for (JsonElement frame: frames) {
                        framesURL.add( new URL(frame.getAsString()));
                    }
                    // Frames become the post's videos list.
                    postData.setVideosList(framesURL);
                }
            }

            if (postObject.get(ID_TEAMS) != null &&
                    !(Objects.requireNonNull(postObject.get(ID_TEAMS)) instanceof JsonNull)) {
                if (postObject.get(ID_TEAMS) instanceof JsonArray) {
                    final JsonArray teams = postObject
                            .get(ID_TEAMS)
                            .getAsJsonArray();

                    // Stores the array's own JSON text, so [3,7] is kept as [3,7] with numeric
                    // ids; the list parser instead converts each id to a quoted string. An empty
                    // array leaves the field unset.
                    if (teams.size() > 0) {
                        postData.setIdTeamsJson(teams.toString());
                    }
                }
            }

            if (postObject.get(ID_CUSTOMERS) != null &&
                    !(Objects.requireNonNull(postObject.get(ID_CUSTOMERS)) instanceof JsonNull)) {

                if (postObject.get(ID_CUSTOMERS) instanceof JsonArray) {
                    final JsonArray customers = postObject
                            .get(ID_CUSTOMERS)
                            .getAsJsonArray();

                    if (customers.size() > 0) {
                        // Customer ids are stored in the same raw way as team ids.
                        postData.setIdCustomersJson(customers.toString());
                    }
                }
            }

            // Runs only after PostData is complete. The reflective mapping of the whole response
            // supplies the other fields, and setPost then overwrites whatever it mapped for
            // "post".
            singlePost = mapper.fromJson(jsonElement, SinglePost.class);
            if (singlePost != null) {
                singlePost.setPost(postData);
            }
        }

        return singlePost;
    }
}
