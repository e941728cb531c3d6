/*
 * Holds a choice across three option groups, pairing each option's display name with its numeric
 * id; it has no SerializedName annotations, so if Gson reads it the JSON keys must match the field
 * names.
 */
package com.brabenex.roadoonetwork.models.estore;

public class CombinationThree
{
    private String firstOptionName;
    private String secondOptionName;
    private String thirdOptionName;
    /**
     * Each id goes with the name of the same position, first to first, second to second, third to
     * third; unset ids stay 0.
     */
    private int firstOptionId;
    private int secondOptionId;
    private int thirdOptionId;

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

    public String getThirdOptionName()
    {
        return thirdOptionName;
    }

    public int getFirstOptionId()
    {
        return firstOptionId;
    }

    public int getSecondOptionId()
    {
        return secondOptionId;
    }

    public int getThirdOptionId()
    {
        return thirdOptionId;
    }

    public void setFirstOptionName(String firstOptionName)
    {
        this.firstOptionName = firstOptionName;
    }

    public void setSecondOptionName(String secondOptionName)
    {
        this.secondOptionName = secondOptionName;
    }

    public void setThirdOptionName(String thirdOptionName)
    {
        this.thirdOptionName = thirdOptionName;
    }

    public void setFirstOptionId(int firstOptionId)
    {
        this.firstOptionId = firstOptionId;
    }

    public void setSecondOptionId(int secondOptionId)
    {
        this.secondOptionId = secondOptionId;
    }

    public void setThirdOptionId(int thirdOptionId)
    {
        this.thirdOptionId = thirdOptionId;
    }
}
