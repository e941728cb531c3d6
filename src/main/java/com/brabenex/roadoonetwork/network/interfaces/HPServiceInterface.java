/*
 * Declares one streamed GET download by document id. With @Streaming the body is not buffered, so
 * the caller reads the ResponseBody and must close it.
 */
package com.brabenex.roadoonetwork.network.interfaces;

import retrofit2.http.GET;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

public interface HPServiceInterface {

    @Streaming
    @GET("get-document/{idDocument}")
    Call<ResponseBody> getDocument(@Path("idDocument") String idDocument);
}
