package com.brabenex.roadoonetwork.models.gallery;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;
import com.brabenex.roadoonetwork.models.post.Comment;
import com.brabenex.roadoonetwork.models.post.LikeData;

import java.io.Serializable;

import unnamed.bs0;
import unnamed.dt0;
import unnamed.fs0;
import unnamed.ie0;
import unnamed.lv0;

/**
 * The comments, likes and medias lists start null, not empty. Callers of getComments, getLikes and
 * getMedias must check for null.
 */
public class GalleryData extends fs0 implements ItemType, Serializable, dt0 {

    @ie0("id_action_gallery")
    private String idActionGallery;

    @ie0("id_group")
    private String idGroup;

    /**
     * The annotation key is "name", while the field and accessors use nomGallery.
     */
    @ie0("name")
    private String nomGallery;

    @ie0("comments")
    private bs0<Comment> comments;

    /**
     * commentsCount and likesCount carry no annotation, unlike the lists beside them, and are held
     * as strings. Nothing here keeps them in step with the list sizes.
     */
    private String commentsCount;

    @ie0("cover_image")
    private Media coverImage;

    @ie0("date_add")
    private String dateAdd;

    @ie0("id_action")
    private String idAction;

    @ie0("likes")
    private bs0<LikeData> likes;

    private String likesCount;

    @ie0("medias")
    private bs0<Media> medias;

    @ie0("user_comment")
    private boolean userComment;

    @ie0("user_like")
    private boolean userLike;

    public GalleryData() {
        // Initialise the managed proxy state when instantiated as a proxy
        if (this instanceof lv0) {
            ((lv0) this).a();
        }
        // Runs after the proxy hook and goes through realmSet$ rather than the field, so an
        // overriding subclass receives the null too.
        realmSet$comments(null);
        realmSet$likes(null);
        realmSet$medias(null);
    }

    public bs0<Comment> getComments() {
        return realmGet$comments();
    }

    public String getCommentsCount() {
        return realmGet$commentsCount();
    }

    public Media getCoverImage() {
        return realmGet$coverImage();
    }

    /**
     * dateAdd has no realmGet$/realmSet$ pair, so this getter and setDateAdd read and write the
     * field directly.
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
     * Always GALLERY, whatever the fields hold.
     */
    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.GALLERY;
    }

    public bs0<LikeData> getLikes() {
        return realmGet$likes();
    }

    public String getLikesCount() {
        return realmGet$likesCount();
    }

    public bs0<Media> getMedias() {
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

    public void setComments(bs0<Comment> comments) {
        realmSet$comments(comments);
    }

    public void setCommentsCount(String commentsCount) {
        realmSet$commentsCount(commentsCount);
    }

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

    public void setLikes(bs0<LikeData> likes) {
        realmSet$likes(likes);
    }

    public void setLikesCount(String likesCount) {
        realmSet$likesCount(likesCount);
    }

    public void setMedias(bs0<Media> medias) {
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
     * Returns the raw bs0 type that the overridden method declares. getComments narrows it to
     * bs0<Comment> through an unchecked conversion, and the likes and medias getters do the same.
     */
    @Override
    public bs0 realmGet$comments() {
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
    public bs0 realmGet$likes() {
        return likes;
    }

    @Override
    public String realmGet$likesCount() {
        return likesCount;
    }

    @Override
    public bs0 realmGet$medias() {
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

    @Override
    public void realmSet$comments(bs0 comments) {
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
    public void realmSet$likes(bs0 likes) {
        this.likes = likes;
    }

    @Override
    public void realmSet$likesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    @Override
    public void realmSet$medias(bs0 medias) {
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
