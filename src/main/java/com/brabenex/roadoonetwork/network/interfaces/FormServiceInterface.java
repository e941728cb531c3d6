/*
 * Retrofit declarations for listing forms, reporting page time and submitting a form with attached
 * files.
 */
package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.form.GetForms;
import com.brabenex.roadoonetwork.models.form.ValidateForm;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.Call;

public interface FormServiceInterface {

    @FormUrlEncoded
    @POST("getforms")
    Call<GetForms> getForms(@Field("id_action") String idAction);

    @FormUrlEncoded
    @POST("setpagetime")
    Call<APIResponse> setPageTime(@Field("id_action") String idAction, @Field("page") String page, @Field("duration") long duration, @Field("os_string") String os_string);

    /**
     * This is a multipart request. id_action and reponses are RequestBody parts built by the
     * caller, and id_form is converted by the registered converter. Each element of files is added
     * as its own part, with the name and headers it already carries.
     */
    @Multipart
    @POST("validateform")
    Call<ValidateForm> validateForm(@Part("id_action") RequestBody idAction, @Part("id_form") int id_form, @Part("reponses") RequestBody reponses, @Part List<MultipartBody.Part> files);

}
