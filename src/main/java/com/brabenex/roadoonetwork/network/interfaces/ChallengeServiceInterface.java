package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.challenges.Challenges;
import com.brabenex.roadoonetwork.models.form.GetForms;
import com.brabenex.roadoonetwork.models.gallery.GetGalleries;
import com.brabenex.roadoonetwork.models.quiz.GetQuizzs;

import unnamed.ID0;
import unnamed.KD0;
import unnamed.UD0;
import unnamed.YC0;
import unnamed.YD0;

public interface ChallengeServiceInterface {
    @KD0
    @UD0("classements")
    YC0<Challenges> getChallenges(@ID0("id_action") String idAction);

    @KD0
    @UD0("classements/category/{id_category}")
    YC0<Challenges> getChallengesByCategory(@ID0("id_action") String idAction, @YD0("id_category") String id_category);

    @KD0
    @UD0("getforms")
    YC0<GetForms> getForms(@ID0("id_action") String idAction);

    @KD0 @UD0("getquizzs")
    YC0<GetQuizzs> getQuizzs(@ID0("id_action") String idAction);

    /**
     * duration is a long; this setpagetime declaration is repeated in several interfaces, so keep
     * their parameters in step.
     */
    @KD0
    @UD0("setpagetime")
    YC0<APIResponse> setPageTime(@ID0("id_action") String idAction, @ID0("page") String page, @ID0("duration") long duration, @ID0("os_string") String os_string);

    @KD0
    @UD0("getgalleries")
    YC0<GetGalleries> getGalleries(@ID0("id_action") String idAction);
}
