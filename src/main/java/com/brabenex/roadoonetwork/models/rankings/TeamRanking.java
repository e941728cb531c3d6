/*
 * Holds one team's entry in a ranking, filled from JSON by Gson through the @SerializedName keys
 * and storable as a Realm object. Each public getter and setter forwards to the matching realmGet$
 * or realmSet$ method, which on a plain instance just reads or writes the private field. A
 * subclass that overrides those methods, such as a managed Realm proxy, supplies the values
 * instead. The constructor must finish its context step before its first setter call, since that
 * call is routed through the same overridable methods.
 */
package com.brabenex.roadoonetwork.models.rankings;

import com.brabenex.roadoonetwork.models.challenges.Objectif;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;
import io.realm.TeamRankingRealmProxyInterface;

public class TeamRanking extends RealmObject implements TeamRankingRealmProxyInterface {

    /**
     * Gson builds instances with the no-argument constructor, so any key missing from the JSON
     * leaves its field at the Java default: 0 for the ints, false for isLaureat, and null for the
     * strings, the nested object and the list.
     */
    @SerializedName("rank")
    private int rank;

    @SerializedName("global_rank")
    private int globalRank;

    @SerializedName("id_action_equipe")
    private int idActionEquipe;

    @SerializedName("id_customer")
    private int idCustomer;

    @SerializedName("nom")
    private String nom;

    @SerializedName("profil_pic")
    private String profilPic;

    @SerializedName("progression")
    private Objectif challengeProgression;

    @SerializedName("is_laureat")
    private boolean isLaureat;

    @SerializedName("history")
    private RealmList<History> history;

    public TeamRanking() {
        // Managed proxies set up their Realm context before any field is written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through the overridable setter rather than the field, so on a proxy it runs only
        // after the context injected above is in place.
        realmSet$history(null);
    }

    public Objectif getChallengeProgression() {
        return realmGet$challengeProgression();
    }

    public int getGlobalRank() {
        return realmGet$globalRank();
    }

    public RealmList<History> getHistory() {
        return realmGet$history();
    }

    public int getIdActionEquipe() {
        return realmGet$idActionEquipe();
    }

    public int getIdCustomer() {
        return realmGet$idCustomer();
    }

    public boolean getIsLaureat() {
        return realmGet$isLaureat();
    }

    public String getNom() {
        return realmGet$nom();
    }

    public String getProfilPic() {
        return realmGet$profilPic();
    }

    public int getRank() {
        return realmGet$rank();
    }

    public void setChallengeProgression(Objectif challengeProgression) {
        realmSet$challengeProgression(challengeProgression);
    }

    public void setGlobalRank(int globalRank) {
        realmSet$globalRank(globalRank);
    }

    public void setHistory(RealmList<History> history) {
        realmSet$history(history);
    }

    public void setIdActionEquipe(int idActionEquipe) {
        realmSet$idActionEquipe(idActionEquipe);
    }

    public void setIdCustomer(int idCustomer) {
        realmSet$idCustomer(idCustomer);
    }

    public void setIsLaureat(boolean isLaureat) {
        realmSet$isLaureat(isLaureat);
    }

    public void setNom(String nom) {
        realmSet$nom(nom);
    }

    public void setProfilPic(String profilPic) {
        realmSet$profilPic(profilPic);
    }

    public void setRank(int rank) {
        realmSet$rank(rank);
    }

    @Override
    public Objectif realmGet$challengeProgression() {
        return challengeProgression;
    }

    @Override
    public int realmGet$globalRank() {
        return globalRank;
    }

    /**
     * Returns the raw RealmList type; getHistory narrows it to RealmList<History> with an
     * unchecked conversion, so the element type is not checked here.
     */
    @Override
    public RealmList realmGet$history() {
        return history;
    }

    @Override
    public int realmGet$idActionEquipe() {
        return idActionEquipe;
    }

    @Override
    public int realmGet$idCustomer() {
        return idCustomer;
    }

    @Override
    public boolean realmGet$isLaureat() {
        return isLaureat;
    }

    @Override
    public String realmGet$nom() {
        return nom;
    }

    @Override
    public String realmGet$profilPic() {
        return profilPic;
    }

    @Override
    public int realmGet$rank() {
        return rank;
    }

    @Override
    public void realmSet$challengeProgression(Objectif challengeProgression) {
        this.challengeProgression = challengeProgression;
    }

    @Override
    public void realmSet$globalRank(int globalRank) {
        this.globalRank = globalRank;
    }

    @Override
    public void realmSet$history(RealmList history) {
        this.history = history;
    }

    @Override
    public void realmSet$idActionEquipe(int idActionEquipe) {
        this.idActionEquipe = idActionEquipe;
    }

    @Override
    public void realmSet$idCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    @Override
    public void realmSet$isLaureat(boolean isLaureat) {
        this.isLaureat = isLaureat;
    }

    @Override
    public void realmSet$nom(String nom) {
        this.nom = nom;
    }

    @Override
    public void realmSet$profilPic(String profilPic) {
        this.profilPic = profilPic;
    }

    @Override
    public void realmSet$rank(int rank) {
        this.rank = rank;
    }

}
