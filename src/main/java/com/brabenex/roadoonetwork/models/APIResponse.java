/*
 * Plain Gson model of a generic server reply: an error flag, a code, a message, an upload status
 * and a numeric remains value, each bound to its JSON key through @SerializedName and exposed by
 * getters and setters.
 */
package com.brabenex.roadoonetwork.models;

import com.google.gson.annotations.SerializedName;

public class APIResponse {
    @SerializedName("error")
    private boolean error;
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("upload_status")
    private String uploadStatus;

    /**
     * Parsed as a double, so a whole-number JSON value such as 3 reads back as 3.0.
     */
    @SerializedName(value = "remains")
    private double remains;

    public APIResponse() {
    }

    /**
     * Leaves remains at its default 0.0; only setRemains or Gson deserialization fills it.
     */
    public APIResponse(boolean error, String code, String message, String uploadStatus) {
        this.error = error;
        this.code = code;
        this.message = message;
        this.uploadStatus = uploadStatus;
    }


    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public double getRemains() {
        return remains;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public boolean isError() {
        return error;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRemains(double remains) {
        this.remains = remains;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
