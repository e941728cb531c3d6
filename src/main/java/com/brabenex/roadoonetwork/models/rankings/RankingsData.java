package com.brabenex.roadoonetwork.models.rankings;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

import unnamed.bs0;
import unnamed.fs0;
import unnamed.ie0;

/**
 * One line of a ranking: a participant with their rank, amount and optional challenge progression
 * and history.
 */
public class RankingsData extends fs0 implements ItemType {

    /**
     * Filled from the "progression" key and may be null, so check it before reading objective
     * values.
     */
    @ie0("progression")
    private ChallengeProgression challengeProgression;

    @ie0("departement")
    private String departement;

    @ie0("email")
    private String email;

    /**
     * firstname, lastname, nom and nickname are four independent fields. None of them is built
     * from the others, so display code must choose which to show and handle any that are null.
     */
    @ie0("firstname")
    private String firstname;

    /**
     * Kept separately from rank below. Neither value is computed from the other here, so they can
     * disagree.
     */
    @ie0("global_rank")
    private int globalRank;

    /**
     * Null until it is set, as the constructor makes explicit. A row without history stays null
     * rather than becoming an empty list.
     */
    @ie0("history")
    private bs0<History> history;

    @ie0("id_action_equipe")
    private int idActionEquipe;

    @ie0("id_country_customer")
    private int idCountryCustomer;

    @ie0("id_customer")
    private int idCustomer;

    @ie0("id_gender")
    private int idGender;

    /**
     * Marks this row alone, with no link to the laureats list in Rankings; keeping the two
     * consistent is left to whoever fills them.
     */
    @ie0("is_laureat")
    private boolean isLaureat;

    @ie0("lastname")
    private String lastname;

    /**
     * Stored as a double, so fractional amounts are kept as they are.
     */
    @ie0("miles_amount")
    private double milesAmount;

    @ie0("nickname")
    private String nickname;

    @ie0("nom")
    private String nom;

    @ie0("pays")
    private String pays;

    @ie0("phone")
    private String phone;

    @ie0("profil_pic")
    private String profilPic;

    @ie0("rank")
    private int rank;

    @ie0("region")
    private String region;

    @ie0("service")
    private String service;

    @ie0("societe")
    private String societe;

    @ie0("ville")
    private String ville;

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

    public bs0<History> getHistory() {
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

    /**
     * Always RANKINGS, whatever the row holds, so every instance is handled as the same item type.
     */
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

    /**
     * The parameter is named progression, but it sets challengeProgression, the "progression" key.
     */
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

    public void setHistory(bs0<History> history) {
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
