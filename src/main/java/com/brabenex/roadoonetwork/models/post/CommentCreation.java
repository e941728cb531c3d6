/*
 * Request body for creating a comment: callers fill the five fields through setters and Gson
 * writes them under the server's keys. With Gson's default settings, fields left null are omitted
 * from the output. There is no validation, so an empty text or a missing post id is sent as given.
 */
package com.brabenex.roadoonetwork.models.post;

import com.google.gson.annotations.SerializedName;

public class CommentCreation {
    @SerializedName("id_post")
    private String idPost;
    @SerializedName("id_action")
    private String idAction;
    @SerializedName("id_comment_parent")
    private String idCommentParent;
    /**
     * The Java name is text but the wire key is "texte", matching the key Comment reads back.
     */
    @SerializedName("texte")
    private String text;
    @SerializedName("section")
    private String section;

    public String getIdAction() {
        return idAction;
    }

    public String getIdCommentParent() {
        return idCommentParent;
    }

    public String getIdPost() {
        return idPost;
    }

    public String getSection() {
        return section;
    }

    public String getText() {
        return text;
    }

    public void setIdAction(String idAction) {
        this.idAction = idAction;
    }

    public void setIdCommentParent(String idCommentParent) {
        this.idCommentParent = idCommentParent;
    }

    public void setIdPost(String idPost) {
        this.idPost = idPost;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setText(String text) {
        this.text = text;
    }
}
