package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.CGUResponse;

import unnamed.ID0;
import unnamed.KD0;
import unnamed.UD0;
import unnamed.YC0;

public interface CGUServiceInterface {
    @KD0
    @UD0("getcgu")
    YC0<CGUResponse> getCGU(@ID0("id_action") String idAction);

    @KD0
    @UD0("validatecgu")
    YC0<APIResponse> validateCGU(@ID0("optin") int optin);

    @KD0
    @UD0("getcgumedias")
    YC0<CGUResponse> getCGUMedias(@ID0("id_action") String idAction);

    /**
     * Sends its value under optin_medias, not optin, so the two opt-ins travel as separate fields.
     */
    @KD0
    @UD0("validatecgumedias")
    YC0<APIResponse> validateCGUMedias(@ID0("optin_medias") int optin);
}
