package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.GetPublicProfile;
import com.brabenex.roadoonetwork.models.init.Init;
import com.brabenex.roadoonetwork.models.login.Login;
import com.brabenex.roadoonetwork.models.login.UserProfileResponse;

import unnamed.GA0;
import unnamed.ID0;
import unnamed.KD0;
import unnamed.OA0;
import unnamed.RD0;
import unnamed.UD0;
import unnamed.WD0;
import unnamed.YC0;

public interface UserServiceInterface {

    /**
     * authentication and authOauth both call auth; only their fields, email and passwd or cid,
     * tell them apart.
     */
    @KD0
    @UD0("auth")
    YC0<Login> authentication(@ID0("email") String email, @ID0("passwd") String password);

    @KD0
    @UD0("auth")
    YC0<Login> authOauth(@ID0("cid") String cid);

    @KD0
    @UD0("verifysession")
    YC0<Login> verifyToken(@ID0("code") String code);

    @KD0
    @UD0("getpublicprofile")
    YC0<GetPublicProfile> getPublicProfile(@ID0("id_action") String idAction, @ID0("id_user") String id_user);

    @RD0
    @UD0("registration")
    YC0<APIResponse> registerUser(@WD0("customer") OA0 param);

    @KD0
    @UD0("reset")
    YC0<APIResponse> resetPassword(@ID0("email") String email);

    /**
     * Shares updateuser with updateUserProfile; this variant sends only the user part and
     * id_action.
     */
    @RD0
    @UD0("updateuser")
    YC0<UserProfileResponse> updateUserPassword(@WD0("user") OA0 user, @WD0("id_action") int idAction);

    @RD0
    @UD0("updateuser")
    YC0<UserProfileResponse> updateUserProfile(@WD0 GA0.c partPicture, @WD0 GA0.c partCoverPicture, @WD0("user") OA0 user, @WD0("user_custom_fields") OA0 user_custom_fields, @WD0("id_action") int idAction);

    @UD0("init")
    YC0<Init> initializaiton();

    @KD0
    @UD0("setpagetime")
    YC0<APIResponse> setPageTime(@ID0("id_action") String idAction, @ID0("page") String page, @ID0("duration") long duration, @ID0("os_string") String os_string);


    @KD0
    @UD0("rateApp")
    YC0<APIResponse> rateApplication(@ID0("id_action") String idAction, @ID0("rating") int rating, @ID0("feedback") String feedback, @ID0("os") String os);
}
