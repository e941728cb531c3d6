/*
 * Carries a reply made of an error flag, a code, a message and a Sondage read from the JSON key
 * qa. It does not extend RealmObject, so Realm does not store it.
 */
package com.brabenex.roadoonetwork.models.post;

import com.brabenex.roadoonetwork.models.sondage.Sondage;

import lombok.Getter;
import lombok.Setter;
import com.google.gson.annotations.SerializedName;

@Setter
@Getter
public class ValidateSondageResponse {
    @SerializedName("error")
    private boolean error;

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("qa")
    private Sondage sondage;

    public ValidateSondageResponse(boolean error, String code, String message, Sondage sondage) {
        this.error = error;
        this.code = code;
        this.message = message;
        this.sondage = sondage;
    }
}
