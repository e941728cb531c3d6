/*
 * Describes one entry reached from a NotificationData through its items list. It records the
 * sender with name and picture, the record it refers to, when it was added and an optional quiz
 * action id. Gson fills it from JSON using the annotated keys, and Realm persists it. The
 * accessors only read and write the fields.
 */
package com.brabenex.roadoonetwork.models.notifications;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class NotificationItem extends RealmObject{

    /**
     * Realm and Gson both need this public no-argument constructor. Removing it, or leaving only
     * constructors with arguments, would stop instances from being built on load.
     */
    public NotificationItem(){}

    /**
     * Without SerializedName, Gson matches this field to a JSON key named id. The class has no
     * getter or setter for it.
     */
    private String id;

    @SerializedName("notification_id")
    private String idNotification;

    @SerializedName("reference_id")
    private String idReference;

    @SerializedName("sender_id")
    private String idSender;

    @SerializedName("profile_pic")
    private String profilePic;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("firstname")
    private String firstname;

    /**
     * Kept as the raw string from JSON; no date parsing happens here.
     */
    @SerializedName("date_add")
    private String dateAdd;

    @SerializedName("id_action_quizz")
    private String idActionQuizz;

    public String getIdNotification() {
        return idNotification;
    }

    public void setIdNotification(String idNotification) {
        this.idNotification = idNotification;
    }

    public String getIdReference() {
        return idReference;
    }

    public void setIdReference(String idReference) {
        this.idReference = idReference;
    }

    public String getIdSender() {
        return idSender;
    }

    public void setIdSender(String idSender) {
        this.idSender = idSender;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getDateAdd() {
        return dateAdd;
    }

    public void setDateAdd(String dateAdd) {
        this.dateAdd = dateAdd;
    }

    public String getLastname() {return lastname;}

    public void setLastname(String lastname) {this.lastname = lastname;}

    public String getFirstname() {
            return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getIdActionQuizz() {return idActionQuizz;}

    public void setIdActionQuizz(String idActionQuizz) {this.idActionQuizz = idActionQuizz;}
}
