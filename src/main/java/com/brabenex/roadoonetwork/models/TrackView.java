/*
 * Gson payload reporting a page id and a duration, with the platform string preset to android.
 */
package com.brabenex.roadoonetwork.models;

import com.google.gson.annotations.SerializedName;

public class TrackView {
    @SerializedName("page")
    private String idPage;
    /**
     * No setter exists, so instances built in code always serialize android here.
     */
    @SerializedName("os_string")
    private String osString = "android";
    @SerializedName("duration")
    private long duration;

    public long getDuration() {
        return duration;
    }

    public String getIdPage() {
        return idPage;
    }

    public String getOsString() {
        return osString;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setIdPage(String idPage) {
        this.idPage = idPage;
    }
}
