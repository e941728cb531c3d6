/*
 * Holds one country from JSON: its id, ISO code, name, zone and whether it contains states, every
 * value kept as a String.
 */
package com.brabenex.roadoonetwork.models.estore;

import com.google.gson.annotations.SerializedName;

public class CountriesData
{

    /**
     * Even the id is text, so matching countries by id means comparing strings.
     */
    @SerializedName("id_country")
    private String idCountry;
    @SerializedName("iso_code")
    private String isoCode;
    @SerializedName("name")
    private String name;
    @SerializedName("zone")
    private String zone;
    /**
     * A String rather than a boolean, so callers must interpret the raw text themselves.
     */
    @SerializedName("contains_states")
    private String containsStates;

    /**
     * Getters and setters.
     */

    public String getIdCountry()
    {
        return idCountry;
    }

    public String getIsoCode()
    {
        return isoCode;
    }

    public String getName()
    {
        return name;
    }

    public String getZone()
    {
        return zone;
    }

    public String getContainsStates()
    {
        return containsStates;
    }

    public void setIdCountry(String idCountry)
    {
        this.idCountry = idCountry;
    }

    public void setIsoCode(String isoCode)
    {
        this.isoCode = isoCode;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setZone(String zone)
    {
        this.zone = zone;
    }

    public void setContainsStates(String containsStates)
    {
        this.containsStates = containsStates;
    }

    /**
     * Returns the country name, so anything that renders this object through toString shows the
     * name.
     */
    @Override
    public String toString()
    {
        return getName();
    }
}
