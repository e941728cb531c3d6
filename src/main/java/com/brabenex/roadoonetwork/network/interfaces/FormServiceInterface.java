package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.form.GetForms;
import com.brabenex.roadoonetwork.models.form.ValidateForm;

import java.util.List;

import unnamed.GA0;
import unnamed.ID0;
import unnamed.KD0;
import unnamed.OA0;
import unnamed.RD0;
import unnamed.UD0;
import unnamed.WD0;
import unnamed.YC0;

public interface FormServiceInterface {

    @KD0
    @UD0("getforms")
    YC0<GetForms> getForms(@ID0("id_action") String idAction);

    @KD0
    @UD0("setpagetime")
    YC0<APIResponse> setPageTime(@ID0("id_action") String idAction, @ID0("page") String page, @ID0("duration") long duration, @ID0("os_string") String os_string);

    @RD0
    @UD0("validateform")
    YC0<ValidateForm> validateForm(@WD0("id_action") OA0 idAction, @WD0("id_form") int id_form, @WD0("reponses") OA0 reponses, @WD0 List<GA0.c> files);

}
