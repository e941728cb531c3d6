/*
 * Holds one product attribute as parsed by Gson, where each field takes the JSON key given in its
 * SerializedName annotation; it carries both numeric ids and display names.
 */
package com.brabenex.roadoonetwork.models.estore;

import com.google.gson.annotations.SerializedName;

public class Attributes
{

    @SerializedName("name")
    private String name;
    @SerializedName("public_group_name")
    private String publicGroupName;
    @SerializedName("id")
    private int id;
    @SerializedName("attribute_name")
    private String attributeName;
    /**
     * Unlike id and idGroup, which Gson parses as ints, this keeps the id_product_attribute value
     * as text.
     */
    @SerializedName("id_product_attribute")
    private String idProductAttribute;
    @SerializedName("id_group")
    private int idGroup;

    /**
     * Getters and setters.
     */

    public String getName()
    {
        return name;
    }

    public String getPublicGroupName()
    {
        return publicGroupName;
    }

    public int getId()
    {
        return id;
    }

    public String getAttributeName()
    {
        return attributeName;
    }

    public String getIdProductAttribute()
    {
        return idProductAttribute;
    }

    public int getIdGroup()
    {
        return idGroup;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setPublicGroupName(String publicGroupName)
    {
        this.publicGroupName = publicGroupName;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setAttributeName(String attributeName)
    {
        this.attributeName = attributeName;
    }

    public void setIdProductAttribute(String idProductAttribute)
    {
        this.idProductAttribute = idProductAttribute;
    }

    public void setIdGroup(int idGroup)
    {
        this.idGroup = idGroup;
    }

    /**
     * Returns just the name, so any code that renders this object through toString, such as string
     * concatenation, shows the attribute name rather than the default class-and-hash text.
     */
    @Override
    public String toString()
    {
        return getName();
    }
}
