package com.brabenex.roadoonetwork.models.post;

import unnamed.bs0;
import unnamed.fs0;
import unnamed.ie0;

/**
 * Comment nests copies of itself through subComments, so a thread can be several levels deep. Code
 * walking it must handle a null list at every level.
 */
public class Comment extends fs0 {

    @ie0("firstname")
    private String firstname;
    @ie0("lastname")
    private String lastname;
    @ie0("profile_pic")
    private String profilePic;
    @ie0("texte")
    private String texte;
    @ie0("id_gender")
    private String idGender;
    @ie0("date_add")
    private String dateAdd;
    /**
     * These three flags are transient and carry no annotation, so Java serialization skips them.
     * They hold only per-instance state set through their setters.
     */
    private transient boolean canEdit;
    private transient boolean canDelete;
    private transient boolean readMoreVisibility;
    @ie0("images")
    private bs0<String> images;

    public boolean isCanDelete() {
        return canDelete;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public boolean isReadMoreVisibility() {
        return readMoreVisibility;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setReadMoreVisibility(boolean isReadMoreVisible) {
        this.readMoreVisibility = isReadMoreVisible;
    }

    @ie0("id_customer")
    private String idCustomer;
    @ie0("id_action_post")
    private String idActionPost;
    @ie0("id_action")
    private String idAction;
    @ie0("section")
    private String section;
    /**
     * likes is held as a String, not a number; parse it before doing arithmetic on it.
     */
    @ie0("likes")
    private String likes;
    @ie0("user_likes")
    private boolean userLikes;
    @ie0("likes_list")
    private bs0<LikeData> likesList;
    /**
     * Same Comment type as the enclosing object, which is what makes the structure recursive.
     */
    @ie0("comments")
    private bs0<Comment> subComments;
    @ie0("id_parent")
    private String idParent;
    @ie0("id_comment_parent")
    private String idCommentParent;
    @ie0("id_user_post")
    private String idUserPost;

    /**
     * Sub-comments start as null, so callers must null-check getSubComments() before using it.
     */
    public Comment() {
        this.subComments = null;
    }

    public String getDateAdd() {
        return dateAdd;
    }

    public String getFirstname() {
        return firstname;
    }

    /**
     * Plain concatenation: a null part prints as "null", e.g. "Ana" and null give "Ana null", and
     * an empty lastname gives "Ana ".
     */
    public String getFullName() {
        return firstname + " " + lastname;
    }

    public String getIdAction() {
        return idAction;
    }

    public String getIdActionPost() {
        return idActionPost;
    }

    public String getIdCommentParent() {
        return idCommentParent;
    }

    public String getIdCustomer() {
        return idCustomer;
    }

    public String getIdGender() {
        return idGender;
    }

    public String getIdParent() {
        return idParent;
    }

    public String getIdUserPost() {
        return idUserPost;
    }

    public bs0<String> getImages() {
        return images;
    }

    public String getLastname() {
        return lastname;
    }

    public String getLikes() {
        return likes;
    }

    public bs0<LikeData> getLikesList() {
        return likesList;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getSection() {
        return section;
    }

    public bs0<Comment> getSubComments() {
        return subComments;
    }

    public String getTexte() {
        return texte;
    }

    public boolean isUserLikes() {
        return userLikes;
    }

    public void setDateAdd(String dateAdd) {
        this.dateAdd = dateAdd;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setIdAction(String idAction) {
        this.idAction = idAction;
    }

    public void setIdActionPost(String idActionPost) {
        this.idActionPost = idActionPost;
    }

    public void setIdCommentParent(String idCommentParent) {
        this.idCommentParent = idCommentParent;
    }

    public void setIdCustomer(String idCustomer) {
        this.idCustomer = idCustomer;
    }

    public void setIdGender(String idGender) {
        this.idGender = idGender;
    }

    public void setIdParent(String idParent) {
        this.idParent = idParent;
    }

    public void setIdUserPost(String idUserPost) {
        this.idUserPost = idUserPost;
    }

    public void setImages(bs0<String> images) {
        this.images = images;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setLikesList(bs0<LikeData> likesList) {
        this.likesList = likesList;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSubComments(bs0<Comment> subComments) {
        this.subComments = subComments;
    }

    public void setTexte(String texte) {
        this.texte = texte;
    }

    public void setUserLikes(boolean userLikes) {
        this.userLikes = userLikes;
    }
}
