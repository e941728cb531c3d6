/*
 * Retrofit declarations for fetching and accepting two sets of CGU text. Each get call sends an
 * id_action form field, and each validate call sends one integer optin value.
 */
package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.CGUResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.Call;

public interface CGUServiceInterface {
    @FormUrlEncoded
    @POST("getcgu")
    Call<CGUResponse> getCGU(@Field("id_action") String idAction);

    @FormUrlEncoded
    @POST("validatecgu")
    Call<APIResponse> validateCGU(@Field("optin") int optin);

    @FormUrlEncoded
    @POST("getcgumedias")
    Call<CGUResponse> getCGUMedias(@Field("id_action") String idAction);

    /**
     * This posts to a separate endpoint and sends its value under optin_medias rather than optin.
     */
    @FormUrlEncoded
    @POST("validatecgumedias")
    Call<APIResponse> validateCGUMedias(@Field("optin_medias") int optin);
}
