package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.gallery.GetGalleries;
import com.brabenex.roadoonetwork.models.gallery.GetGallery;
import com.brabenex.roadoonetwork.models.post.GetLikes;

import unnamed.ID0;
import unnamed.KD0;
import unnamed.OA0;
import unnamed.RD0;
import unnamed.UD0;
import unnamed.WD0;
import unnamed.YC0;
import unnamed.YD0;

public interface GalleryServiceInterface {

    @KD0
    @UD0("getgalleries")
    YC0<GetGalleries> getGalleries(@ID0("id_action") String idAction, @ID0("id_category") String id_category);

    @KD0
    @UD0("getgallery/{idGallery}")
    YC0<GetGallery> getGallery(@ID0("id_action") String idAction, @YD0("idGallery") String idGallery, @ID0("id_category") String id_category);

    /**
     * like, removeLike and getLikes here all send type, whereas the getLikes in
     * PostServiceInterface sends none.
     */
    @KD0
    @UD0("addlike/{id_post}")
    YC0<APIResponse> like(@ID0("id_action") String idAction, @YD0("id_post") String id_post, @ID0("type") String type);

    @KD0
    @UD0("removelike/{id_post}")
    YC0<APIResponse> removeLike(@ID0("id_action") String idAction, @YD0("id_post") String id_post, @ID0("type") String type);

    @KD0
    @UD0("getlikes/{id_post}")
    YC0<GetLikes> getLikes(@ID0("id_action") String idAction, @YD0("id_post") String id_post, @ID0("type") String type);

    @KD0
    @UD0("setpagetime")
    YC0<APIResponse> setPageTime(@ID0("id_action") String idAction, @ID0("page") String page, @ID0("duration") long duration, @ID0("os_string") String os_string);

    /**
     * Shares the addcomment path with editCommentGallery; the two differ only by the
     * id_action_post part.
     */
    @RD0
    @UD0("addcomment")
    YC0<APIResponse> addCommentGallery(@WD0("post") OA0 post, @WD0("id_action") int idAction);

    @RD0
    @UD0("addcomment")
    YC0<APIResponse> editCommentGallery(@WD0("post") OA0 post, @WD0("id_action_post") OA0 id_action_post, @WD0("id_action") int idAction);

    /**
     * Comments go through the removepost path used for posts; idAction is an int here, unlike the
     * String elsewhere in this interface.
     */
    @KD0
    @UD0("removepost/{id_post}")
    YC0<APIResponse> removeCommentGallery(@ID0("id_action") int idAction, @YD0("id_post") String id_post);
}
