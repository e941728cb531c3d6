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

import unnamed.GA0;
import unnamed.ID0;
import unnamed.KD0;
import unnamed.OA0;
import unnamed.RD0;
import unnamed.UD0;
import unnamed.WD0;
import unnamed.YC0;
import unnamed.YD0;

public interface PostServiceInterface {

    @KD0
    @UD0("getpostcategories")
    YC0<GetPostCategories> getPostCategories(@ID0("id_action") String idAction, @ID0("id_team_feed") int id_team_feed);

    /**
     * Paging values are strings, but id_team_feed is an int, matching getPostCategories.
     */
    @KD0
    @UD0("getposts")
    YC0<Post> getPosts(@ID0("id_action") String idAction, @ID0("limit") String limit, @ID0("debut") String debut, @ID0("categories") String categories, @ID0("id_customer") String id_customer, @ID0("id_team") String id_team, @ID0("pending_posts") String pending_posts, @ID0("id_team_feed") int id_team_feed);

    @KD0
    @UD0("getpost/{id_post}")
    YC0<SinglePost> getPost(@ID0("id_action") String idAction, @YD0("id_post") String id_post);

    @KD0
    @UD0("postReport/{id_post}")
    YC0<APIResponse> reportPost(@ID0("id_action") String idAction, @YD0("id_post") String id_post);

    @KD0
    @UD0("removepost/{id_post}")
    YC0<APIResponse> removePost(@ID0("id_action") String idAction, @YD0("id_post") String id_post);

    @RD0
    @UD0("addpost")
    YC0<APIResponse> addPost(@WD0("post") OA0 post, @WD0 List<GA0.c> files, @WD0("id_action") int idAction);

    /**
     * Same addpost path as addPost; only id_action_post and the unlink_files and keep_* parts set
     * it apart from a new post.
     */
    @RD0
    @UD0("addpost")
    YC0<APIResponse> editPost(@WD0("post") OA0 post, @WD0 List<GA0.c> files, @WD0("id_action") int idAction, @WD0("id_action_post") OA0 id_action_post, @WD0("unlink_files") OA0 unlink_files, @WD0("keep_images") OA0 keep_images, @WD0("keep_videos") OA0 keep_videos, @WD0("keep_files") OA0 keep_files);

    /**
     * addComment and editComment share addcomment; editComment differs only by the id_action_post
     * part.
     */
    @RD0
    @UD0("addcomment")
    YC0<APIResponse> addComment(@WD0("post") OA0 post, @WD0("id_action") int idAction);

    @KD0
    @UD0("viewobject/Posts/{id_post}")
    YC0<APIResponse> viewObject(@ID0("id_action") String idAction, @YD0("id_post") String id_post);

    @KD0
    @UD0("getviewers/Posts/{id_post}")
    YC0<GetViewers> getViewers(@ID0("id_action") String idAction, @YD0("id_post") String id_post);

    @KD0
    @UD0("addlike/{id_post}")
    YC0<APIResponse> like(@ID0("id_action") String idAction, @YD0("id_post") String id_post, @ID0("type") String type);

    /**
     * Unlike like and removeLike, this call sends no type field.
     */
    @KD0
    @UD0("getlikes/{id_post}")
    YC0<GetLikes> getLikes(@ID0("id_action") String idAction, @YD0("id_post") String id_post);

    @KD0
    @UD0("removelike/{id_post}")
    YC0<APIResponse> removeLike(@ID0("id_action") String idAction, @YD0("id_post") String id_post, @ID0("type") String type);

    @KD0
    @UD0("setpagetime")
    YC0<APIResponse> setPageTime(@ID0("id_action") String idAction, @ID0("page") String page, @ID0("duration") long duration, @ID0("os_string") String os_string);

    /**
     * Comments are deleted through removepost, the same path removePost uses.
     */
    @KD0
    @UD0("removepost/{id_post}")
    YC0<APIResponse> removeComment(@ID0("id_action") String idAction, @YD0("id_post") String id_post);

    @RD0
    @UD0("addcomment")
    YC0<APIResponse> editComment(@WD0("post") OA0 post, @WD0("id_action_post") OA0 id_action_post, @WD0("id_action") int idAction);

    @KD0
    @UD0("getquizzs")
    YC0<GetQuizzs> getQuizzs(@ID0("id_action") String idAction);

    /**
     * Sondage answers go to validateqa as one reponses string.
     */
    @KD0
    @UD0("validateqa")
    YC0<ValidateSondageResponse> validateSondage(@ID0("id_action") String idAction, @ID0("id_qa") String id_qa, @ID0("reponses") String reponses);

    @KD0
    @UD0("getteamsandmembers")
    YC0<GetTeamsAndMembers> getTeamsAndMembers(@ID0("id_action") String idAction);

    @KD0
    @UD0("getteamsforfeed")
    YC0<GetTeamsForFeed> getTeamsForFeed(@ID0("id_action") String idAction);
}
