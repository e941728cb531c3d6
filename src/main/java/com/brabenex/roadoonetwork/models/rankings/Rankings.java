package com.brabenex.roadoonetwork.models.rankings;

import com.brabenex.roadoonetwork.models.challenges.ChallengesData;
import com.brabenex.roadoonetwork.models.challenges.Objectif;

import java.util.List;

import unnamed.bs0;
import unnamed.fs0;
import unnamed.ie0;

/**
 * Top-level ranking result. The lists stay null until they are assigned, so callers must check for
 * null before iterating.
 */
public class Rankings extends fs0 {

    @ie0("challenge")
    private ChallengesData challenge;

    @ie0("error")
    private boolean error;

    private long idChallenge;

    @ie0("laureats")
    private bs0<RankingsData> laureats;

    @ie0("message")
    private String message;

    @ie0("filters")
    private bs0<RankingFilter> rankingFilters;

    /**
     * Two keys, "classement" and "alternate" "rankings", are declared for the same field.
     */
    @ie0(value = "classement", alternate = "rankings")
    private bs0<RankingsData> rankings;

    @ie0("team_goal")
    private Objectif teamGoal;

    @ie0("total_ranking_size")
    private int totalRankingSize;

    @ie0("user_coins")
    private double userCoins;

    /**
     * Setting the lists to null here keeps an absent list distinct from an empty one.
     */
    public Rankings() {
        laureats = null;
        rankings = null;
        rankingFilters = null;
    }

    public ChallengesData getChallenge() {
        return challenge;
    }

    /**
     * Named getError rather than isError, so any accessor naming that expects the "is" form will
     * not match.
     */
    public boolean getError() {
        return error;
    }

    public long getIdChallenge() {
        return idChallenge;
    }

    /**
     * The field is a bs0 but is returned as a List, which relies on bs0 being a List of
     * RankingsData.
     */
    public List<RankingsData> getLaureats() {
        return laureats;
    }

    public String getMessage() {
        return message;
    }

    public bs0<RankingFilter> getRankingFilters() {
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

    public void setLaureats(bs0<RankingsData> laureats) {
        this.laureats = laureats;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRankingFilters(bs0<RankingFilter> rankingFilters) {
        this.rankingFilters = rankingFilters;
    }

    public void setRankings(bs0<RankingsData> rankings) {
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
