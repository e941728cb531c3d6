/*
 * Retrofit declarations for challenge-area reads (classements, forms, quizzs, galleries) plus a
 * page-time report. Every request is a form-encoded POST that carries id_action. Each returned
 * Call runs only when the caller executes or enqueues it.
 */
package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.challenges.Challenges;
import com.brabenex.roadoonetwork.models.form.GetForms;
import com.brabenex.roadoonetwork.models.gallery.GetGalleries;
import com.brabenex.roadoonetwork.models.quiz.GetQuizzs;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.Call;
import retrofit2.http.Path;

public interface ChallengeServiceInterface {
    @FormUrlEncoded
    @POST("classements")
    Call<Challenges> getChallenges(@Field("id_action") String idAction);

    /**
     * The category fills a URL path segment, so a null id_category makes Retrofit throw while
     * building the request. id_action stays a form field.
     */
    @FormUrlEncoded
    @POST("classements/category/{id_category}")
    Call<Challenges> getChallengesByCategory(@Field("id_action") String idAction, @Path("id_category") String id_category);

    @FormUrlEncoded
    @POST("getforms")
    Call<GetForms> getForms(@Field("id_action") String idAction);

    @FormUrlEncoded @POST("getquizzs")
    Call<GetQuizzs> getQuizzs(@Field("id_action") String idAction);

    /**
     * duration is sent as the decimal text of the long. The same endpoint and signature appear in
     * several other service interfaces.
     */
    @FormUrlEncoded
    @POST("setpagetime")
    Call<APIResponse> setPageTime(@Field("id_action") String idAction, @Field("page") String page, @Field("duration") long duration, @Field("os_string") String os_string);

    @FormUrlEncoded
    @POST("getgalleries")
    Call<GetGalleries> getGalleries(@Field("id_action") String idAction);
}
