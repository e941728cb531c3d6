package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.login.Login;
import com.brabenex.roadoonetwork.models.login.TokenResponse;

import unnamed.ID0;
import unnamed.KD0;
import unnamed.QD0;
import unnamed.UD0;
import unnamed.YC0;

public interface OauthServiceInterface {

    @KD0
    @UD0("auth")
    YC0<Login> authOauth(@ID0("cid") String cid);

    @KD0
    @QD0("Cache-Control: no-cache")
    @UD0("token")
    YC0<TokenResponse> getToken(@ID0("code") String code, @ID0("client_id") String client_id, @ID0("client_secret") String client_secret, @ID0("redirect_uri") String redirect_uri, @ID0("grant_type") String grant_type);

}
