/*
 * Retrofit declarations for the post feed: categories and paged posts, a single post, reporting,
 * removal, creation and editing with files, comments, views, viewers, likes, page time, quizzs,
 * validateSondage answers and team lookups. Form calls send id_action as text, while multipart
 * calls send it as an int part converted by the registered converter. Several endpoints are
 * shared: addpost serves adding and editing posts, addcomment serves adding and editing comments,
 * and removepost serves removing both posts and comments.
 */
package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.init.GetTeamsAndMembers;
import com.brabenex.roadoonetwork.models.post.GetLikes;
import com.brabenex.roadoonetwork.models.post.GetPostCategories;
import com.brabenex.roadoonetwork.models.post.GetTeamsForFeed;
import com.brabenex.roadoonetwork.models.post.GetViewers;
import com.brabenex.roadoonetwork.models.post.Post;
import com.brabenex.roadoonetwork.models.post.SinglePost;
import com.brabenex.roadoonetwork.models.post.ValidateSondageResponse;
import com.brabenex.roadoonetwork.models.quiz.GetQuizzs;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.Call;
import retrofit2.http.Path;

public interface PostServiceInterface {

    @FormUrlEncoded
    @POST("getpostcategories")
    Call<GetPostCategories> getPostCategories(@Field("id_action") String idAction, @Field("id_team_feed") int id_team_feed);

    /**
     * The feed filters are strings, and any null one is omitted from the body. id_team_feed is an
     * int, so it is always sent; 0, for example, goes out as "0".
     */
    @FormUrlEncoded
    @POST("getposts")
    Call<Post> getPosts(@Field("id_action") String idAction, @Field("limit") String limit, @Field("debut") String debut, @Field("categories") String categories, @Field("id_customer") String id_customer, @Field("id_team") String id_team, @Field("pending_posts") String pending_posts, @Field("id_team_feed") int id_team_feed);

    @FormUrlEncoded
    @POST("getpost/{id_post}")
    Call<SinglePost> getPost(@Field("id_action") String idAction, @Path("id_post") String id_post);

    @FormUrlEncoded
    @POST("postReport/{id_post}")
    Call<APIResponse> reportPost(@Field("id_action") String idAction, @Path("id_post") String id_post);

    @FormUrlEncoded
    @POST("removepost/{id_post}")
    Call<APIResponse> removePost(@Field("id_action") String idAction, @Path("id_post") String id_post);

    /**
     * If files is empty, only the post and id_action parts are sent. A null post part is skipped.
     */
    @Multipart
    @POST("addpost")
    Call<APIResponse> addPost(@Part("post") RequestBody post, @Part List<MultipartBody.Part> files, @Part("id_action") int idAction);

    /**
     * This uses the same endpoint as addPost and differs from it by the id_action_post,
     * unlink_files and keep_* parts. Each of these RequestBody parts is skipped when null.
     */
    @Multipart
    @POST("addpost")
    Call<APIResponse> editPost(@Part("post") RequestBody post, @Part List<MultipartBody.Part> files, @Part("id_action") int idAction, @Part("id_action_post") RequestBody id_action_post, @Part("unlink_files") RequestBody unlink_files, @Part("keep_images") RequestBody keep_images, @Part("keep_videos") RequestBody keep_videos, @Part("keep_files") RequestBody keep_files);

    @Multipart
    @POST("addcomment")
    Call<APIResponse> addComment(@Part("post") RequestBody post, @Part("id_action") int idAction);

    /**
     * Records a view on one post. The Posts segment is fixed in the path, so only id_post varies.
     */
    @FormUrlEncoded
    @POST("viewobject/Posts/{id_post}")
    Call<APIResponse> viewObject(@Field("id_action") String idAction, @Path("id_post") String id_post);

    @FormUrlEncoded
    @POST("getviewers/Posts/{id_post}")
    Call<GetViewers> getViewers(@Field("id_action") String idAction, @Path("id_post") String id_post);

    @FormUrlEncoded
    @POST("addlike/{id_post}")
    Call<APIResponse> like(@Field("id_action") String idAction, @Path("id_post") String id_post, @Field("type") String type);

    /**
     * Unlike like and removeLike, no type field is sent here.
     */
    @FormUrlEncoded
    @POST("getlikes/{id_post}")
    Call<GetLikes> getLikes(@Field("id_action") String idAction, @Path("id_post") String id_post);

    @FormUrlEncoded
    @POST("removelike/{id_post}")
    Call<APIResponse> removeLike(@Field("id_action") String idAction, @Path("id_post") String id_post, @Field("type") String type);

    @FormUrlEncoded
    @POST("setpagetime")
    Call<APIResponse> setPageTime(@Field("id_action") String idAction, @Field("page") String page, @Field("duration") long duration, @Field("os_string") String os_string);

    /**
     * This is the same removepost endpoint as removePost, declared separately for comments.
     */
    @FormUrlEncoded
    @POST("removepost/{id_post}")
    Call<APIResponse> removeComment(@Field("id_action") String idAction, @Path("id_post") String id_post);

    @Multipart
    @POST("addcomment")
    Call<APIResponse> editComment(@Part("post") RequestBody post, @Part("id_action_post") RequestBody id_action_post, @Part("id_action") int idAction);

    @FormUrlEncoded
    @POST("getquizzs")
    Call<GetQuizzs> getQuizzs(@Field("id_action") String idAction);

    /**
     * reponses is one pre-encoded string, not a list, so the caller serializes the answers before
     * calling.
     */
    @FormUrlEncoded
    @POST("validateqa")
    Call<ValidateSondageResponse> validateSondage(@Field("id_action") String idAction, @Field("id_qa") String id_qa, @Field("reponses") String reponses);

    @FormUrlEncoded
    @POST("getteamsandmembers")
    Call<GetTeamsAndMembers> getTeamsAndMembers(@Field("id_action") String idAction);

    @FormUrlEncoded
    @POST("getteamsforfeed")
    Call<GetTeamsForFeed> getTeamsForFeed(@Field("id_action") String idAction);
}
