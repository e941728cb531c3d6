package com.brabenex.roadoonetwork.models.post;

import com.brabenex.roadoonetwork.models.sondage.Sondage;

import lombok.Getter;
import lombok.Setter;
import unnamed.JsonField;

@Setter
@Getter
public class ValidateSondageResponse {
    @JsonField("error")
    private boolean error;

    @JsonField("code")
    private String code;

    @JsonField("message")
    private String message;

    /**
     * The JSON key qa fills sondage.
     */
    @JsonField("qa")
    private Sondage sondage;

    /**
     * Declaring this removes the implicit no-arg constructor, so every instance needs all four
     * values.
     */
    public ValidateSondageResponse(boolean error, String code, String message, Sondage sondage) {
        this.error = error;
        this.code = code;
        this.message = message;
        this.sondage = sondage;
    }
}
