/*
 * Declares the bodiless POST to init, whose response is parsed into an Init model.
 */
package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.init.Init;

import retrofit2.http.POST;
import retrofit2.Call;

public interface InitServiceInterface {

    @POST("init")
    Call<Init> initializaiton();

}
