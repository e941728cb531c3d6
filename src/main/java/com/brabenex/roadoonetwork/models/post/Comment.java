/*
 * Gson-mapped, Realm-persisted model of one comment on a post. The @SerializedName annotations
 * bind server JSON keys to fields, and extending RealmObject lets the same object be stored in
 * Realm. Replies nest recursively in subComments, a list of further Comment objects, and the users
 * who liked it are kept as LikeData entries. Three transient display flags travel with the mapped
 * data and are set by callers. Apart from getFullName, every method is a plain getter or setter
 * with no checks.
 */
package com.brabenex.roadoonetwork.models.post;

import io.realm.RealmList;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class Comment extends RealmObject {

    /**
     * Java field names differ from the JSON keys in places (profilePic for profile_pic, idGender
     * for id_gender), so renaming a field is harmless but changing an annotation value breaks
     * mapping.
     */
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("profile_pic")
    private String profilePic;
    /**
     * The key is "texte", the same key CommentCreation uses, so outgoing and incoming comment text
     * share one name.
     */
    @SerializedName("texte")
    private String texte;
    @SerializedName("id_gender")
    private String idGender;
    @SerializedName("date_add")
    private String dateAdd;
    /**
     * These three flags are transient and carry no annotation, so Gson skips them.
     * They hold only per-instance state set through their setters.
     */
    private transient boolean canEdit;
    private transient boolean canDelete;
    private transient boolean readMoreVisibility;
    @SerializedName("images")
    private RealmList<String> images;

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

    @SerializedName("id_customer")
    private String idCustomer;
    @SerializedName("id_action_post")
    private String idActionPost;
    @SerializedName("id_action")
    private String idAction;
    @SerializedName("section")
    private String section;
    /**
     * The like count is held as a String exactly as received, so any arithmetic on it must parse
     * it first.
     */
    @SerializedName("likes")
    private String likes;
    /**
     * Unlike likes, this maps straight to a boolean, so the JSON value must be a boolean and not a
     * string.
     */
    @SerializedName("user_likes")
    private boolean userLikes;
    /**
     * Each entry is a LikeData RealmObject, so the likers belong to the same Realm object graph as
     * the comment.
     */
    @SerializedName("likes_list")
    private RealmList<LikeData> likesList;
    /**
     * The JSON key "comments" fills this list with nested Comment objects, so a reply can itself
     * hold replies to any depth.
     */
    @SerializedName("comments")
    private RealmList<Comment> subComments;
    /**
     * Two separate parent ids are mapped, and nothing in this class links either of them to the
     * subComments list.
     */
    @SerializedName("id_parent")
    private String idParent;
    @SerializedName("id_comment_parent")
    private String idCommentParent;
    @SerializedName("id_user_post")
    private String idUserPost;

    /**
     * The no-argument constructor leaves subComments null, so callers must null-check
     * getSubComments before iterating when no "comments" key was present.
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
     * Joins the two names with one space and no null check: firstname "Ana" with lastname null
     * gives "Ana null", and both empty give a single space.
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

    public RealmList<String> getImages() {
        return images;
    }

    public String getLastname() {
        return lastname;
    }

    public String getLikes() {
        return likes;
    }

    public RealmList<LikeData> getLikesList() {
        return likesList;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getSection() {
        return section;
    }

    public RealmList<Comment> getSubComments() {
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

    public void setImages(RealmList<String> images) {
        this.images = images;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setLikesList(RealmList<LikeData> likesList) {
        this.likesList = likesList;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSubComments(RealmList<Comment> subComments) {
        this.subComments = subComments;
    }

    public void setTexte(String texte) {
        this.texte = texte;
    }

    public void setUserLikes(boolean userLikes) {
        this.userLikes = userLikes;
    }
}
