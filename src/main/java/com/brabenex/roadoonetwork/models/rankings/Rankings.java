/*
 * Carries a whole ranking response, read by Gson and stored by Realm: the challenge, its ranked
 * entries, laureats, filters, a team goal, a total size, the user's coins, and an error flag with
 * a message. Entries and laureats are both lists of RankingsData, and filters are RankingFilter
 * objects, so these three lists hold this package's nested models. All three lists start null and
 * stay null unless the JSON or a setter fills them, so readers must check for null before
 * iterating.
 */
package com.brabenex.roadoonetwork.models.rankings;

import com.brabenex.roadoonetwork.models.challenges.ChallengesData;
import com.brabenex.roadoonetwork.models.challenges.Objectif;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class Rankings extends RealmObject {

    @SerializedName("challenge")
    private ChallengesData challenge;

    @SerializedName("error")
    private boolean error;

    /**
     * This field has no SerializedName, so Gson fills it only from a key named idChallenge;
     * otherwise it stays 0 until setIdChallenge is called, and Realm stores it with the rest.
     */
    private long idChallenge;

    @SerializedName("laureats")
    private RealmList<RankingsData> laureats;

    @SerializedName("message")
    private String message;

    @SerializedName("filters")
    private RealmList<RankingFilter> rankingFilters;

    /**
     * Two keys, "classement" and its alternate "rankings", are declared for the same field.
     */
    @SerializedName(value = "classement", alternate = "rankings")
    private RealmList<RankingsData> rankings;

    @SerializedName("team_goal")
    private Objectif teamGoal;

    /**
     * This value comes straight from its key and is not checked against the size of rankings, so
     * it can differ from the number of entries actually received.
     */
    @SerializedName("total_ranking_size")
    private int totalRankingSize;

    @SerializedName("user_coins")
    private double userCoins;

    public Rankings() {
        laureats = null;
        rankings = null;
        rankingFilters = null;
    }

    public ChallengesData getChallenge() {
        return challenge;
    }

    public boolean getError() {
        return error;
    }

    public long getIdChallenge() {
        return idChallenge;
    }

    /**
     * The field is a RealmList but is returned as a List, which relies on RealmList being a List of
     * RankingsData.
     */
    public List<RankingsData> getLaureats() {
        return laureats;
    }

    public String getMessage() {
        return message;
    }

    public RealmList<RankingFilter> getRankingFilters() {
        return rankingFilters;
    }

    public List<RankingsData> getRankings() {
        return rankings;
    }

    public Objectif getTeamGoal() {
        return teamGoal;
    }

    public int getTotalRankingSize() {
        return totalRankingSize;
    }

    public double getUserCoins() {
        return userCoins;
    }

    public void setChallenge(ChallengesData challenge) {
        this.challenge = challenge;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setIdChallenge(long idChallenge) {
        this.idChallenge = idChallenge;
    }

    public void setLaureats(RealmList<RankingsData> laureats) {
        this.laureats = laureats;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRankingFilters(RealmList<RankingFilter> rankingFilters) {
        this.rankingFilters = rankingFilters;
    }

    public void setRankings(RealmList<RankingsData> rankings) {
        this.rankings = rankings;
    }

    public void setTeamGoal(Objectif teamGoal) {
        this.teamGoal = teamGoal;
    }

    public void setTotalRankingSize(int totalRankingSize) {
        this.totalRankingSize = totalRankingSize;
    }

    public void setUserCoins(double userCoins) {
        this.userCoins = userCoins;
    }
}
