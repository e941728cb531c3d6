/*
 * Retrofit declarations for two auth calls. auth posts a cid and returns a Login. token posts a
 * code, client id and secret, redirect URI and grant type, and returns a TokenResponse.
 */
package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.login.Login;
import com.brabenex.roadoonetwork.models.login.TokenResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.Call;

public interface OauthServiceInterface {

    @FormUrlEncoded
    @POST("auth")
    Call<Login> authOauth(@Field("cid") String cid);

    /**
     * The static header asks caches not to serve a stored token response.
     */
    @FormUrlEncoded
    @Headers("Cache-Control: no-cache")
    @POST("token")
    Call<TokenResponse> getToken(@Field("code") String code, @Field("client_id") String client_id, @Field("client_secret") String client_secret, @Field("redirect_uri") String redirect_uri, @Field("grant_type") String grant_type);

}
