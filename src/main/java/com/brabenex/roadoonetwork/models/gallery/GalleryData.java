/*
 * Describes one gallery as a Realm object filled by Gson: identifiers, name, cover image, date
 * added, the media it contains, its comments and likes with their counts, and the user_comment and
 * user_like flags. It implements ItemType as GALLERY and is Serializable. The nested Media,
 * Comment and LikeData objects sit in RealmLists that start out null. Public accessors go through
 * realmGet$/realmSet$, except the ones for dateAdd.
 */
package com.brabenex.roadoonetwork.models.gallery;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;
import com.brabenex.roadoonetwork.models.post.Comment;
import com.brabenex.roadoonetwork.models.post.LikeData;

import java.io.Serializable;

import io.realm.RealmList;
import io.realm.GalleryDataRealmProxyInterface;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;
import io.realm.internal.RealmObjectProxy;

public class GalleryData extends RealmObject implements ItemType, Serializable, GalleryDataRealmProxyInterface {

    @SerializedName("id_action_gallery")
    private String idActionGallery;

    @SerializedName("id_group")
    private String idGroup;

    /**
     * The JSON key is name but the property is nomGallery, so getNomGallery and setNomGallery
     * carry the value sent as name.
     */
    @SerializedName("name")
    private String nomGallery;

    @SerializedName("comments")
    private RealmList<Comment> comments;

    private String commentsCount;

    @SerializedName("cover_image")
    private Media coverImage;

    @SerializedName("date_add")
    private String dateAdd;

    @SerializedName("id_action")
    private String idAction;

    @SerializedName("likes")
    private RealmList<LikeData> likes;

    private String likesCount;

    @SerializedName("medias")
    private RealmList<Media> medias;

    /**
     * Boolean flags default to false, so a response that omits user_comment or user_like leaves
     * them false.
     */
    @SerializedName("user_comment")
    private boolean userComment;

    @SerializedName("user_like")
    private boolean userLike;

    public GalleryData() {
        // Initialise the managed proxy state when instantiated as a proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // No list is created here: on a plain instance the fields are already null, so these three
        // calls leave comments, likes and medias null until a setter or Gson assigns them, and
        // callers of the list getters must handle null.
        realmSet$comments(null);
        realmSet$likes(null);
        realmSet$medias(null);
    }

    public RealmList<Comment> getComments() {
        return realmGet$comments();
    }

    public String getCommentsCount() {
        return realmGet$commentsCount();
    }

    public Media getCoverImage() {
        return realmGet$coverImage();
    }

    /**
     * Reads the field directly, not through a realmGet$ method; dateAdd has no realmGet$/realmSet$
     * pair in this class.
     */
    public String getDateAdd() {
        return dateAdd;
    }

    public String getIdAction() {
        return realmGet$idAction();
    }

    public String getIdActionGallery() {
        return realmGet$idActionGallery();
    }

    public String getIdGroup() {
        return realmGet$idGroup();
    }

    /**
     * Always returns GALLERY, letting code that holds an ItemType separate galleries from
     * GalleryCategory entries, which return CATEGORY.
     */
    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.GALLERY;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to it changes this object's
     * likes; the result is null if no list was ever set.
     */
    public RealmList<LikeData> getLikes() {
        return realmGet$likes();
    }

    public String getLikesCount() {
        return realmGet$likesCount();
    }

    public RealmList<Media> getMedias() {
        return realmGet$medias();
    }

    public String getNomGallery() {
        return realmGet$nomGallery();
    }

    public boolean isUserComment() {
        return realmGet$userComment();
    }

    public boolean isUserLike() {
        return realmGet$userLike();
    }

    /**
     * Stores the given list as it is; passing null clears it, matching the state the constructor
     * leaves.
     */
    public void setComments(RealmList<Comment> comments) {
        realmSet$comments(comments);
    }

    public void setCommentsCount(String commentsCount) {
        realmSet$commentsCount(commentsCount);
    }

    /**
     * coverImage is a single Media kept apart from the medias list; nothing here requires it to be
     * one of that list's entries.
     */
    public void setCoverImage(Media coverImage) {
        realmSet$coverImage(coverImage);
    }

    public void setDateAdd(String dateAdd) {
        this.dateAdd = dateAdd;
    }

    public void setIdAction(String idAction) {
        realmSet$idAction(idAction);
    }

    public void setIdActionGallery(String idActionGallery) {
        realmSet$idActionGallery(idActionGallery);
    }

    public void setIdGroup(String idGroup) {
        realmSet$idGroup(idGroup);
    }

    public void setLikes(RealmList<LikeData> likes) {
        realmSet$likes(likes);
    }

    public void setLikesCount(String likesCount) {
        realmSet$likesCount(likesCount);
    }

    public void setMedias(RealmList<Media> medias) {
        realmSet$medias(medias);
    }

    public void setNomGallery(String nomGallery) {
        realmSet$nomGallery(nomGallery);
    }

    public void setUserComment(boolean userComment) {
        realmSet$userComment(userComment);
    }

    public void setUserLike(boolean userLike) {
        realmSet$userLike(userLike);
    }

    /**
     * Returns the raw RealmList type that the overridden method declares. getComments narrows it to
     * RealmList<Comment> through an unchecked conversion, and the likes and medias getters do the same.
     */
    @Override
    public RealmList realmGet$comments() {
        return comments;
    }

    @Override
    public String realmGet$commentsCount() {
        return commentsCount;
    }

    @Override
    public Media realmGet$coverImage() {
        return coverImage;
    }

    @Override
    public String realmGet$idAction() {
        return idAction;
    }

    @Override
    public String realmGet$idActionGallery() {
        return idActionGallery;
    }

    @Override
    public String realmGet$idGroup() {
        return idGroup;
    }

    @Override
    public RealmList realmGet$likes() {
        return likes;
    }

    @Override
    public String realmGet$likesCount() {
        return likesCount;
    }

    @Override
    public RealmList realmGet$medias() {
        return medias;
    }

    @Override
    public String realmGet$nomGallery() {
        return nomGallery;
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
     * Takes a raw RealmList, so a list of any element type compiles here; setComments is the typed
     * entry point.
     */
    @Override
    public void realmSet$comments(RealmList comments) {
        this.comments = comments;
    }

    @Override
    public void realmSet$commentsCount(String commentsCount) {
        this.commentsCount = commentsCount;
    }

    @Override
    public void realmSet$coverImage(Media coverImage) {
        this.coverImage = coverImage;
    }

    @Override
    public void realmSet$idAction(String idAction) {
        this.idAction = idAction;
    }

    @Override
    public void realmSet$idActionGallery(String idActionGallery) {
        this.idActionGallery = idActionGallery;
    }

    @Override
    public void realmSet$idGroup(String idGroup) {
        this.idGroup = idGroup;
    }

    @Override
    public void realmSet$likes(RealmList likes) {
        this.likes = likes;
    }

    @Override
    public void realmSet$likesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    @Override
    public void realmSet$medias(RealmList medias) {
        this.medias = medias;
    }

    @Override
    public void realmSet$nomGallery(String nomGallery) {
        this.nomGallery = nomGallery;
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
