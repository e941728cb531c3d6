/*
 * Retrofit declarations for account work: sign-in by email and passwd or by cid, verifysession,
 * public profiles, registration, reset, profile and password updates, init, page time and app
 * rating.
 */
package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.GetPublicProfile;
import com.brabenex.roadoonetwork.models.init.Init;
import com.brabenex.roadoonetwork.models.login.Login;
import com.brabenex.roadoonetwork.models.login.UserProfileResponse;

import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.Call;

public interface UserServiceInterface {

    /**
     * authentication and authOauth share the auth endpoint and differ only in which form fields
     * they send.
     */
    @FormUrlEncoded
    @POST("auth")
    Call<Login> authentication(@Field("email") String email, @Field("passwd") String password);

    @FormUrlEncoded
    @POST("auth")
    Call<Login> authOauth(@Field("cid") String cid);

    @FormUrlEncoded
    @POST("verifysession")
    Call<Login> verifyToken(@Field("code") String code);

    @FormUrlEncoded
    @POST("getpublicprofile")
    Call<GetPublicProfile> getPublicProfile(@Field("id_action") String idAction, @Field("id_user") String id_user);

    @Multipart
    @POST("registration")
    Call<APIResponse> registerUser(@Part("customer") RequestBody customer);

    @FormUrlEncoded
    @POST("reset")
    Call<APIResponse> resetPassword(@Field("email") String email);

    /**
     * This is the same updateuser endpoint as updateUserProfile, but with only the user and
     * id_action parts.
     */
    @Multipart
    @POST("updateuser")
    Call<UserProfileResponse> updateUserPassword(@Part("user") RequestBody user, @Part("id_action") int idAction);

    /**
     * The picture and cover picture are raw parts carrying their own names. Passing null for
     * either leaves that part out, so a caller can update only the text fields.
     */
    @Multipart
    @POST("updateuser")
    Call<UserProfileResponse> updateUserProfile(@Part MultipartBody.Part partPicture, @Part MultipartBody.Part partCoverPicture, @Part("user") RequestBody user, @Part("user_custom_fields") RequestBody user_custom_fields, @Part("id_action") int idAction);

    @POST("init")
    Call<Init> initializaiton();

    @FormUrlEncoded
    @POST("setpagetime")
    Call<APIResponse> setPageTime(@Field("id_action") String idAction, @Field("page") String page, @Field("duration") long duration, @Field("os_string") String os_string);


    /**
     * rating is always sent as an int, and feedback is omitted from the body when null.
     */
    @FormUrlEncoded
    @POST("rateApp")
    Call<APIResponse> rateApplication(@Field("id_action") String idAction, @Field("rating") int rating, @Field("feedback") String feedback, @Field("os") String os);
}
