/*
 * Retrofit declarations for challenge rankings: a paged, filtered ranking, a challenge looked up
 * by id, a team's members, a progression update and page time.
 */
package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.rankings.Rankings;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.Call;
import retrofit2.http.Path;

public interface RankingsServiceInterface {

    /**
     * The challenge id fills the path and must not be null. viewer_mode, limit, debut and filters
     * are body strings, dropped when null.
     */
    @FormUrlEncoded
    @POST("getRanking/{id_challenge}")
    Call<Rankings> getCompleteRankings(@Field("id_action") String idAction,@Path("id_challenge") String idChallenge, @Field("viewer_mode") String viewer_mode,@Field("limit") String limit,@Field("debut") String debut,@Field("filters") String filters);

    @FormUrlEncoded
    @POST("getChallengeById/{id_challenge}")
    Call<Rankings> getChallengeById(@Field("id_action") String idAction,@Path("id_challenge") String idChallenge,@Field("viewer_mode") String viewer_mode);

    /**
     * Every argument is primitive, so all six fields are always sent. amount goes out as double
     * text; for example, 2.5 becomes "2.5".
     */
    @FormUrlEncoded
    @POST("updateprogression")
    Call<APIResponse> updateChallengeProgression(@Field("id_action") int idAction,@Field("user") int user, @Field("id_team") int id_team, @Field("id_challenge") int id_challenge, @Field("amount") double amount, @Field("overwrite") int overwrite);

    @FormUrlEncoded
    @POST("getTeamMembers")
    Call<Rankings> getTeamMembers(@Field("id_action") String idAction, @Field("id_challenge") String idChallenge, @Field("id_team") String idTeam);

    @FormUrlEncoded
    @POST("setpagetime")
    Call<APIResponse> setPageTime(@Field("id_action") String idAction, @Field("page") String page, @Field("duration") long duration, @Field("os_string") String os_string);

}
