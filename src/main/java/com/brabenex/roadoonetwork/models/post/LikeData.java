package com.brabenex.roadoonetwork.models.post;

import unnamed.fs0;
import unnamed.ie0;

/**
 * Field names are camelCase while the annotation strings stay lowercase. For example, firstName is
 * annotated "firstname", the same string Comment uses for its firstname field.
 */
public class LikeData extends fs0 {

    @ie0("firstname")
    private String firstName;
    @ie0("lastname")
    private String lastName;
    /**
     * nickname has no counterpart in Comment, whose getFullName() joins only the first and last
     * name.
     */
    @ie0("nickname")
    private String nickName;
    @ie0("profile_pic")
    private String profilePic;
    @ie0("id_customer")
    private String idCustomer;
    @ie0("id_action")
    private String idAction;
    @ie0("id_action_post")
    private String idActionPost;
    /**
     * The "id_galery" string has no counterpart in Comment; keep its spelling as written.
     */
    @ie0("id_galery")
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
