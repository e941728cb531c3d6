/*
 * Gson-mapped, Realm-persisted record of one like: who liked (names, nickname, picture, customer
 * id) and what was liked (action, action post and the id_galery value). Comment.likesList and
 * GetLikes.likes both hold these objects. Every method is a plain getter or setter.
 */
package com.brabenex.roadoonetwork.models.post;

import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class LikeData extends RealmObject {

    /**
     * Reads the same "firstname" and "lastname" keys as Comment, but the Java names use camel case
     * (firstName, lastName), so the getters are getFirstName and getLastName. Unlike Comment, this
     * class has no combined full-name method.
     */
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("nickname")
    private String nickName;
    /**
     * Shares the "profile_pic", "id_customer", "id_action" and "id_action_post" keys with Comment,
     * so the same server payload shape fills both classes.
     */
    @SerializedName("profile_pic")
    private String profilePic;
    @SerializedName("id_customer")
    private String idCustomer;
    @SerializedName("id_action")
    private String idAction;
    @SerializedName("id_action_post")
    private String idActionPost;
    /**
     * The key string must match the server's spelling exactly, because Gson matches keys by exact
     * text.
     */
    @SerializedName("id_galery")
    private String idGalery;

    public String getFirstName() {
        return firstName;
    }

    public String getIdAction() {
        return idAction;
    }

    public String getIdActionPost() {
        return idActionPost;
    }

    public String getIdCustomer() {
        return idCustomer;
    }

    public String getIdGalery() {
        return idGalery;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIdAction(String idAction) {
        this.idAction = idAction;
    }

    public void setIdActionPost(String idActionPost) {
        this.idActionPost = idActionPost;
    }

    public void setIdCustomer(String idCustomer) {
        this.idCustomer = idCustomer;
    }

    public void setIdGalery(String idGalery) {
        this.idGalery = idGalery;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }
}
