package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.rankings.Rankings;

import unnamed.ID0;
import unnamed.KD0;
import unnamed.UD0;
import unnamed.YC0;
import unnamed.YD0;

public interface RankingsServiceInterface {

    @KD0
    @UD0("getRanking/{id_challenge}")
    YC0<Rankings> getCompleteRankings(@ID0("id_action") String idAction,@YD0("id_challenge") String idChallenge, @ID0("viewer_mode") String viewer_mode,@ID0("limit") String limit,@ID0("debut") String debut,@ID0("filters") String filters);

    @KD0
    @UD0("getChallengeById/{id_challenge}")
    YC0<Rankings> getChallengeById(@ID0("id_action") String idAction,@YD0("id_challenge") String idChallenge,@ID0("viewer_mode") String viewer_mode);

    /**
     * Every parameter is numeric: ids and overwrite are ints, amount a double, unlike the String
     * ids elsewhere in this interface.
     */
    @KD0
    @UD0("updateprogression")
    YC0<APIResponse> updateChallengeProgression(@ID0("id_action") int idAction,@ID0("user") int user, @ID0("id_team") int id_team, @ID0("id_challenge") int id_challenge, @ID0("amount") double amount, @ID0("overwrite") int overwrite);

    /**
     * id_challenge and id_team are fields here, whereas getCompleteRankings and getChallengeById
     * put id_challenge in the path.
     */
    @KD0
    @UD0("getTeamMembers")
    YC0<Rankings> getTeamMembers(@ID0("id_action") String idAction, @ID0("id_challenge") String idChallenge, @ID0("id_team") String idTeam);

    @KD0
    @UD0("setpagetime")
    YC0<APIResponse> setPageTime(@ID0("id_action") String idAction, @ID0("page") String page, @ID0("duration") long duration, @ID0("os_string") String os_string);

}
