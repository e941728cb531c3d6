/*
 * Describes one media item of a gallery as a Realm object filled by Gson: its id, file extension,
 * type, legend, the media and src strings, its comments and the user_comment and user_like flags.
 * Unlike GalleryData it is neither Serializable nor an ItemType, and it keeps no likes list or
 * counts. Its comments list starts null. Each public accessor goes through the realmGet$/realmSet$
 * pair of the same property, so a managed proxy that overrides those pairs serves the same calls.
 */
package com.brabenex.roadoonetwork.models.gallery;

import com.brabenex.roadoonetwork.models.post.Comment;

import io.realm.RealmList;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;
import io.realm.MediaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Media extends RealmObject implements MediaRealmProxyInterface {

    @SerializedName("comments")
    private RealmList<Comment> comments;

    @SerializedName("extension")
    private String extension;

    @SerializedName("id_media")
    private String idMedia;

    @SerializedName("legend")
    private String legend;

    /**
     * media and src are separate JSON keys; both are stored unchanged as Strings, and this class
     * does not relate one to the other.
     */
    @SerializedName("media")
    private String media;

    @SerializedName("src")
    private String src;

    /**
     * A free-form String; no check here limits it to a known set of values.
     */
    @SerializedName("type")
    private String type;

    /**
     * Both flags default to false when the JSON omits them.
     */
    @SerializedName("user_comment")
    private boolean userComment;

    @SerializedName("user_like")
    private boolean userLike;

    public Media() {
        // Initialise the managed proxy state when instantiated as a proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // No list is created: on a plain instance comments stays null until setComments or Gson
        // assigns it, so getComments can return null.
        realmSet$comments(null);
    }

    /**
     * Returns the stored list itself, so changes made through it show up on this Media.
     */
    public RealmList<Comment> getComments() {
        return realmGet$comments();
    }

    public String getExtension() {
        return realmGet$extension();
    }

    public String getIdMedia() {
        return realmGet$idMedia();
    }

    public String getLegend() {
        return realmGet$legend();
    }

    public String getMedia() {
        return realmGet$media();
    }

    public String getSrc() {
        return realmGet$src();
    }

    public String getType() {
        return realmGet$type();
    }

    public boolean isUserComment() {
        return realmGet$userComment();
    }

    public boolean isUserLike() {
        return realmGet$userLike();
    }

    /**
     * Replaces the whole list; passing null returns the object to the state the constructor
     * leaves.
     */
    public void setComments(RealmList<Comment> comments) {
        realmSet$comments(comments);
    }

    public void setExtension(String extension) {
        realmSet$extension(extension);
    }

    public void setIdMedia(String idMedia) {
        realmSet$idMedia(idMedia);
    }

    public void setLegend(String legend) {
        realmSet$legend(legend);
    }

    public void setMedia(String media) {
        realmSet$media(media);
    }

    public void setSrc(String src) {
        realmSet$src(src);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setUserComment(boolean userComment) {
        realmSet$userComment(userComment);
    }

    public void setUserLike(boolean userLike) {
        realmSet$userLike(userLike);
    }

    /**
     * Raw RealmList as the overridden method declares. getComments narrows it to RealmList<Comment> through an
     * unchecked conversion.
     */
    @Override
    public RealmList realmGet$comments() {
        return comments;
    }

    @Override
    public String realmGet$extension() {
        return extension;
    }

    @Override
    public String realmGet$idMedia() {
        return idMedia;
    }

    @Override
    public String realmGet$legend() {
        return legend;
    }

    @Override
    public String realmGet$media() {
        return media;
    }

    @Override
    public String realmGet$src() {
        return src;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public boolean realmGet$userComment() {
        return userComment;
    }

    @Override
    public boolean realmGet$userLike() {
        return userLike;
    }

    /**
     * Takes a raw RealmList, so any element type compiles here; setComments is the typed entry
     * point.
     */
    @Override
    public void realmSet$comments(RealmList comments) {
        this.comments = comments;
    }

    @Override
    public void realmSet$extension(String extension) {
        this.extension = extension;
    }

    @Override
    public void realmSet$idMedia(String idMedia) {
        this.idMedia = idMedia;
    }

    @Override
    public void realmSet$legend(String legend) {
        this.legend = legend;
    }

    @Override
    public void realmSet$media(String media) {
        this.media = media;
    }

    @Override
    public void realmSet$src(String src) {
        this.src = src;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$userComment(boolean userComment) {
        this.userComment = userComment;
    }

    @Override
    public void realmSet$userLike(boolean userLike) {
        this.userLike = userLike;
    }
}
