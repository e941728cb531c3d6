/*
 * Holds a choice across two option groups as matched name and id pairs, the two-option counterpart
 * of CombinationThree; without SerializedName annotations, any JSON keys must equal the field
 * names.
 */
package com.brabenex.roadoonetwork.models.estore;

public class CombinationTwo
{
    private String firstOptionName;
    private String secondOptionName;
    /**
     * Ids default to 0 until set, so 0 here cannot be told apart from an id that was never
     * assigned.
     */
    private int firstOptionId;
    private int secondOptionId;

    /**
     * Getters and setters.
     */

    public String getFirstOptionName()
    {
        return firstOptionName;
    }

    public String getSecondOptionName()
    {
        return secondOptionName;
    }

    public int getFirstOptionId()
    {
        return firstOptionId;
    }

    public int getSecondOptionId()
    {
        return secondOptionId;
    }

    public void setFirstOptionName(String firstOptionName)
    {
        this.firstOptionName = firstOptionName;
    }

    public void setSecondOptionName(String secondOptionName)
    {
        this.secondOptionName = secondOptionName;
    }

    public void setFirstOptionId(int firstOptionId)
    {
        this.firstOptionId = firstOptionId;
    }

    public void setSecondOptionId(int secondOptionId)
    {
        this.secondOptionId = secondOptionId;
    }
}
