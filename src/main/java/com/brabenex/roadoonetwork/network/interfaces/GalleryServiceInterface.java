/*
 * Retrofit declarations for galleries: list and open galleries filtered by id_category, like,
 * unlike and list likes on a post, report page time, and add, edit or remove comments. Adding and
 * editing comments share the addcomment endpoint, and removal uses removepost.
 */
package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.gallery.GetGalleries;
import com.brabenex.roadoonetwork.models.gallery.GetGallery;
import com.brabenex.roadoonetwork.models.post.GetLikes;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.Call;
import retrofit2.http.Path;

public interface GalleryServiceInterface {

    @FormUrlEncoded
    @POST("getgalleries")
    Call<GetGalleries> getGalleries(@Field("id_action") String idAction, @Field("id_category") String id_category);

    /**
     * idGallery fills the path and must not be null. id_category travels in the body and is left
     * out when null.
     */
    @FormUrlEncoded
    @POST("getgallery/{idGallery}")
    Call<GetGallery> getGallery(@Field("id_action") String idAction, @Path("idGallery") String idGallery, @Field("id_category") String id_category);

    @FormUrlEncoded
    @POST("addlike/{id_post}")
    Call<APIResponse> like(@Field("id_action") String idAction, @Path("id_post") String id_post, @Field("type") String type);

    @FormUrlEncoded
    @POST("removelike/{id_post}")
    Call<APIResponse> removeLike(@Field("id_action") String idAction, @Path("id_post") String id_post, @Field("type") String type);

    @FormUrlEncoded
    @POST("getlikes/{id_post}")
    Call<GetLikes> getLikes(@Field("id_action") String idAction, @Path("id_post") String id_post, @Field("type") String type);

    @FormUrlEncoded
    @POST("setpagetime")
    Call<APIResponse> setPageTime(@Field("id_action") String idAction, @Field("page") String page, @Field("duration") long duration, @Field("os_string") String os_string);

    @Multipart
    @POST("addcomment")
    Call<APIResponse> addCommentGallery(@Part("post") RequestBody post, @Part("id_action") int idAction);

    /**
     * This uses the same endpoint as addCommentGallery and differs from it only by the extra
     * id_action_post part.
     */
    @Multipart
    @POST("addcomment")
    Call<APIResponse> editCommentGallery(@Part("post") RequestBody post, @Part("id_action_post") RequestBody id_action_post, @Part("id_action") int idAction);

    /**
     * Unlike the other calls here, id_action is an int field, sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("removepost/{id_post}")
    Call<APIResponse> removeCommentGallery(@Field("id_action") int idAction, @Path("id_post") String id_post);
}
