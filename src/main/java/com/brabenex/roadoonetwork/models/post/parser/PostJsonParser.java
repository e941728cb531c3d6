/*
 * Turns a feed response holding a "posts" array into a Post whose posts list is built by hand.
 * Each object element of that array is first mapped to PostData by a plain Gson instance. Its
 * images, links, files, frames, team ids and customer ids are then read again from the raw JSON
 * and set through setters. Finally the top-level object is mapped to Post by the same plain Gson,
 * and its posts are overwritten with the built list, so the reflective mapping of "posts" never
 * survives.
 */
package com.brabenex.roadoonetwork.models.post.parser;

import android.text.TextUtils;

import com.brabenex.roadoonetwork.models.post.LinkData;
import com.brabenex.roadoonetwork.models.post.Post;
import com.brabenex.roadoonetwork.models.post.PostData;
import com.brabenex.roadoonetwork.models.post.URL;

import java.lang.reflect.Type;
import java.util.ArrayList;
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
 * Holds no mutable state; every call creates its own Gson mapper.
 */
public class PostJsonParser implements JsonDeserializer<Post> {

    /**
     * Top-level key read for the list; the remaining constants are keys inside each post object.
     */
    private static final String POST_DATA_VALUE = "posts";
    private static final String IMAGES_VALUE = "images";
    private static final String LINKS_VALUE = "links";
    private static final String FILES_VALUE = "files";
    private static final String FRAMES_VALUE = "frames";
    private static final String ID_TEAMS = "id_teams";
    private static final String ID_CUSTOMERS = "id_customers";

    /**
     * Throws IllegalStateException from getAsJsonObject when the input is not an object. Throws
     * NullPointerException when the "posts" key is absent, because requireNonNull sees the Java
     * null that JsonObject.get returns for a missing key.
     */
    @Override
    public Post deserialize(final JsonElement jsonElement,
                            Type type, JsonDeserializationContext jsonDeserializationContext)
                            throws JsonParseException {

        final JsonObject jsonObject = jsonElement.getAsJsonObject();

        // A fresh builder with no registered adapters, so mapping Post.class below uses reflection
        // and does not call back into this deserializer.
        final Gson mapper = new GsonBuilder().create();

        // Stays empty when "posts" is JSON null or not an array; the Post then ends up with an
        // empty list rather than null.
        RealmList<PostData> postDataList  = new RealmList<>();

        JsonElement jsonPosts = jsonObject.get(POST_DATA_VALUE);
        if (Objects.requireNonNull(jsonPosts) instanceof JsonNull) {
            //it's null do nothing
        } else if (Objects.requireNonNull(jsonObject.get(POST_DATA_VALUE)) instanceof JsonArray) {
            //it's array
            final JsonArray array = jsonObject
                    .get(POST_DATA_VALUE)
                    .getAsJsonArray();

            for (JsonElement item: array) {
                JsonObject postObject;
                // Null entries, and any element that is neither null nor an object (such as a
                // number or nested array), are skipped without error, so the output may hold fewer
                // posts than the input array.
                if (Objects.requireNonNull(item) instanceof JsonNull) {
                    //skip null
                } else if (item instanceof JsonObject) {
                    //it's object
                    postObject = item.getAsJsonObject();
                    // The plain mapping fills the scalar fields; the list-valued fields are set
                    // explicitly below from the same JSON object.
                    PostData newPostData = mapper.fromJson(postObject, PostData.class);

                    if (newPostData != null && !postObject.isJsonNull()) {
                        // Each block below runs only when its key is present, not JSON null, and
                        // an array; otherwise the setter is not called and the field keeps what
                        // the plain mapping gave it.
                        if (postObject.get(IMAGES_VALUE) != null &&
                                !(Objects.requireNonNull(postObject.get(IMAGES_VALUE)) instanceof JsonNull)) {

                            if (postObject.get(IMAGES_VALUE) instanceof JsonArray) {
                                final JsonArray images = postObject
                                        .get(IMAGES_VALUE)
                                        .getAsJsonArray();
                                RealmList<URL> imagesURL = new RealmList<>();
                                for (JsonElement image: images) {
                                    // Each element is read as a string and wrapped in a URL model,
                                    // so ["a.jpg","b.jpg"] gives two URL entries in the same
                                    // order.
                                    imagesURL.add( new URL(image.getAsString()));
                                }
                                newPostData.setImagesList(imagesURL);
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
                                    // A new random id is assigned on every parse, so parsing the
                                    // same response twice yields different LinkData ids.
                                    linkData.setId(UUID.randomUUID().toString());
                                    linkDataItemList.add(linkData);
                                    // TextUtils.isEmpty is true for null or "", so an empty or
                                    // null first URL is replaced by the next one. For URLs "",
                                    // "b", "c" the text starts as "b", and "c" is then appended
                                    // after a "\n" passed to StringUtils.appendWith.
                                    if (TextUtils.isEmpty(stylishLinkText)) {
                                        stylishLinkText = linkData.getUrl();
                                    } else {
                                        stylishLinkText = StringUtils.appendWith(stylishLinkText, "\n")
                                                .append(linkData.getUrl())
                                                .toString();
                                    }
                                }
                                // An empty links array still sets an empty joined text and an
                                // empty list.
                                newPostData.setLinksListJoined(stylishLinkText);
                                newPostData.setLinksList(linkDataItemList);
                            }
                        }

                        if (postObject.get(FILES_VALUE) != null &&
                                !(Objects.requireNonNull(postObject.get(FILES_VALUE)) instanceof JsonNull)) {

                            if (postObject.get(FILES_VALUE) instanceof JsonArray) {
                                final JsonArray files = postObject
                                        .get(FILES_VALUE)
                                        .getAsJsonArray();
                                // Files are modelled as LinkData like links, each with its own
                                // random id, but no joined text is built for them.
                                RealmList<LinkData> linkDataItemList = new RealmList<>();
                                for (JsonElement link: files) {
                                    LinkData linkData = mapper.fromJson(link, LinkData.class);
                                    linkData.setId(UUID.randomUUID().toString());
                                    linkDataItemList.add(linkData);

                                }
                                newPostData.setFilesList(linkDataItemList);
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
                                // Frame entries are stored as the post's videos list.
                                newPostData.setVideosList(framesURL);
                            }
                        }

                        if (postObject.get(ID_TEAMS) != null &&
                                !(Objects.requireNonNull(postObject.get(ID_TEAMS)) instanceof JsonNull)) {
                            if (postObject.get(ID_TEAMS) instanceof JsonArray) {
                                final JsonArray teams = postObject
                                        .get(ID_TEAMS)
                                        .getAsJsonArray();
                                // An empty array leaves the id field unset instead of storing an
                                // empty list.
                                if (teams.size() > 0) {
                                    ArrayList<String> teamsList = new ArrayList<>();
                                    for (JsonElement team : teams) {
                                        // Each id is read as a number and turned into its string
                                        // form, so [3, 7] is stored as the JSON text ["3","7"].
                                        teamsList.add(String.valueOf(team.getAsNumber()));
                                    }
                                    newPostData.setIdTeamsJson(mapper.toJson(teamsList));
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
                                    ArrayList<String> customerList = new ArrayList<>();
                                    for (JsonElement customer : customers) {
                                        customerList.add(String.valueOf(customer.getAsNumber()));
                                    }
                                    // Customer ids go through the same number-to-quoted-string
                                    // conversion as team ids.
                                    newPostData.setIdCustomersJson(mapper.toJson(customerList));
                                }
                            }
                        }
                        // Only posts that mapped to non-null PostData are added, in input order.
                        postDataList.add(newPostData);
                    }

                }
            }
        }

        // Maps the whole top-level object, including the raw "posts", and setPosts then replaces
        // that list with the one built above. If Gson returns null, no list is set and this method
        // returns null.
        Post mainPost = mapper.fromJson(jsonElement, Post.class);
        if (mainPost != null) {
            mainPost.setPosts(postDataList);
        }
        return mainPost;
    }
}
