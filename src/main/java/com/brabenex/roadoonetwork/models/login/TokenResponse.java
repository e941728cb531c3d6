package com.brabenex.roadoonetwork.models.login;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the OAuth token endpoint.
 */
public class TokenResponse {

    @SerializedName("access_token")
    private String accessToken;
}
