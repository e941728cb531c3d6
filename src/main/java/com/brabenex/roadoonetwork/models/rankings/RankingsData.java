/*
 * Describes one person's row in a ranking: identity and contact fields, location and organisation
 * strings, two rank numbers, a miles amount, a laureat flag, a nested ChallengeProgression and a
 * list of History records. Gson fills it from the JSON keys on each field, and Realm stores it
 * along with those nested objects. As an ItemType it always reports ItemTypeEnum.RANKINGS, so code
 * that switches on item type treats every instance alike, whatever its fields hold. Beyond that
 * constant the class has no logic: getters return stored values and setters replace them
 * unchecked.
 */
package com.brabenex.roadoonetwork.models.rankings;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

import io.realm.RealmList;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class RankingsData extends RealmObject implements ItemType {

    /**
     * The JSON key progression holds a nested object, not a number, and Gson parses it into
     * ChallengeProgression; the setter takes a parameter also named progression.
     */
    @SerializedName("progression")
    private ChallengeProgression challengeProgression;

    @SerializedName("departement")
    private String departement;

    @SerializedName("email")
    private String email;

    @SerializedName("firstname")
    private String firstname;

    /**
     * globalRank and rank come from separate keys, and nothing here derives one from the other, so
     * they may differ for the same entry.
     */
    @SerializedName("global_rank")
    private int globalRank;

    /**
     * Starts null from the constructor and stays null when the key is absent, so check it before
     * iterating.
     */
    @SerializedName("history")
    private RealmList<History> history;

    /**
     * These id fields are ints, unlike the String ids in History; a missing key leaves 0, which
     * the code here does not tell apart from a real id of 0.
     */
    @SerializedName("id_action_equipe")
    private int idActionEquipe;

    @SerializedName("id_country_customer")
    private int idCountryCustomer;

    @SerializedName("id_customer")
    private int idCustomer;

    @SerializedName("id_gender")
    private int idGender;

    /**
     * Read through getIsLaureat and written through setIsLaureat; a missing key leaves it false.
     */
    @SerializedName("is_laureat")
    private boolean isLaureat;

    @SerializedName("lastname")
    private String lastname;

    /**
     * Held as a double, so fractional amounts survive parsing; a missing key leaves 0.0.
     */
    @SerializedName("miles_amount")
    private double milesAmount;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("nom")
    private String nom;

    @SerializedName("pays")
    private String pays;

    @SerializedName("phone")
    private String phone;

    /**
     * Kept as the raw string from the JSON; nothing here checks its form or loads it.
     */
    @SerializedName("profil_pic")
    private String profilPic;

    @SerializedName("rank")
    private int rank;

    @SerializedName("region")
    private String region;

    @SerializedName("service")
    private String service;

    @SerializedName("societe")
    private String societe;

    @SerializedName("ville")
    private String ville;

    /**
     * Realm needs this public no-argument constructor; assigning null to history only restates the
     * field's default.
     */
    public RankingsData() {
        history = null;
    }

    public ChallengeProgression getChallengeProgression() {
        return challengeProgression;
    }

    public String getDepartement() {
        return departement;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public int getGlobalRank() {
        return globalRank;
    }

    public RealmList<History> getHistory() {
        return history;
    }

    public int getIdActionEquipe() {
        return idActionEquipe;
    }

    public int getIdCountryCustomer() {
        return idCountryCustomer;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public int getIdGender() {
        return idGender;
    }

    public boolean getIsLaureat() {
        return isLaureat;
    }

    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.RANKINGS;
    }

    public String getLastname() {
        return lastname;
    }

    public double getMilesAmount() {
        return milesAmount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNom() {
        return nom;
    }

    public String getPays() {
        return pays;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfilPic() {
        return profilPic;
    }

    public int getRank() {
        return rank;
    }

    public String getRegion() {
        return region;
    }

    public String getService() {
        return service;
    }

    public String getSociete() {
        return societe;
    }

    public String getVille() {
        return ville;
    }

    public void setChallengeProgression(ChallengeProgression progression) {
        this.challengeProgression = progression;
    }

    public void setDepartement(String departement) {
        this.departement = departement;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGlobalRank(int globalRank) {
        this.globalRank = globalRank;
    }

    public void setHistory(RealmList<History> history) {
        this.history = history;
    }

    public void setIdActionEquipe(int idActionEquipe) {
        this.idActionEquipe = idActionEquipe;
    }

    public void setIdCountryCustomer(int idCountryCustomer) {
        this.idCountryCustomer = idCountryCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public void setIdGender(int idGender) {
        this.idGender = idGender;
    }

    public void setIsLaureat(boolean laureat) {
        this.isLaureat = laureat;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMilesAmount(double milesAmount) {
        this.milesAmount = milesAmount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public void setPays(String pays) {
        this.pays = pays;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfilPic(String profilPic) {
        this.profilPic = profilPic;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSociete(String societe) {
        this.societe = societe;
    }

    public void setVille(String ville) {
        this.ville = ville;
    }
}
