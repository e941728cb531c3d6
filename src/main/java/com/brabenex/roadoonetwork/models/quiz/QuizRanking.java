/*
 * Holds one row of a quiz leaderboard: the player's name, customer id and profile picture, the
 * quiz and play ids, the correct-answer count, the miles earned, the date and the rank. Every
 * member is a plain accessor over Gson-mapped fields, and the class extends RealmObject so rows
 * can be stored. getItemType returns the fixed RANKINGS tag, so these rows can be told apart from
 * quiz items, which report QUIZ.
 */
package com.brabenex.roadoonetwork.models.quiz;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class QuizRanking extends RealmObject implements ItemType {

    /**
     * Has no SerializedName or Realm primary-key annotation, so under Gson's default naming it
     * reads the JSON key "id", and nothing here stops duplicates.
     */
    private String id;

    @SerializedName("bonnes_reponse")
    private int bonnesReponse;
    @SerializedName("date_add")
    private String dateAdd;
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("id_action_quizz")
    private String idActionQuizz;
    @SerializedName("id_action_quizz_played")
    private String idActionQuizzPlayed;
    @SerializedName("id_customer")
    private String idCustomer;
    @SerializedName("lastname")
    private String lastName;
    /**
     * Miles are a String here, as in QuizPlayed, so they need converting before they can be summed
     * or sorted.
     */
    @SerializedName("miles")
    private String miles;
    @SerializedName("profil_pic")
    private String profilPic;
    /**
     * The rank comes from the server as an int; 0 means the key was missing, not first place.
     */
    @SerializedName("rank")
    private int rank;

    public int getBonnesReponse() {
        return bonnesReponse;
    }

    public String getDateAdd() {
        return dateAdd;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getIdActionQuizz() {
        return idActionQuizz;
    }

    public String getIdActionQuizzPlayed() {
        return idActionQuizzPlayed;
    }

    public String getIdCustomer() {
        return idCustomer;
    }

    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.RANKINGS;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiles() {
        return miles;
    }

    public String getProfilPic() {
        return profilPic;
    }

    public int getRank() {
        return rank;
    }

    public void setBonnesReponse(int bonnesReponse) {
        this.bonnesReponse = bonnesReponse;
    }

    public void setDateAdd(String dateAdd) {
        this.dateAdd = dateAdd;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdActionQuizz(String idActionQuizz) {
        this.idActionQuizz = idActionQuizz;
    }

    public void setIdActionQuizzPlayed(String idActionQuizzPlayed) {
        this.idActionQuizzPlayed = idActionQuizzPlayed;
    }

    public void setIdCustomer(String idCustomer) {
        this.idCustomer = idCustomer;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiles(String miles) {
        this.miles = miles;
    }

    public void setProfilPic(String profilPic) {
        this.profilPic = profilPic;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
