/*
 * Wraps the country list response: an error flag, a message and code, and the countries as
 * CountriesData entries.
 */
package com.brabenex.roadoonetwork.models.estore;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Countries
{

    @SerializedName("error")
    private boolean error;
    @SerializedName("message")
    private String message;
    /**
     * Held as a String, so the code is compared as text.
     */
    @SerializedName("code")
    private String code;
    /**
     * Stays null when the JSON has no countries key, so callers must check before iterating; an
     * empty array gives an empty list instead.
     */
    @SerializedName("countries")
    private List<CountriesData> countries = null;

    /**
     * Getters and setters.
     */

    public boolean isError()
    {
        return error;
    }

    public String getMessage()
    {
        return message;
    }

    public String getCode()
    {
        return code;
    }

    public List<CountriesData> getCountries()
    {
        return countries;
    }

    public void setError(boolean error)
    {
        this.error = error;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setCountries(List<CountriesData> countries)
    {
        this.countries = countries;
    }
}
