/*
 * Describes one level of a challenge goal as a Realm object that Gson fills from the keys named in
 * its annotations, and Objectif keeps these in its levels list. All seven fields are Strings,
 * including position and is_goal, so ordering levels or testing the goal marker needs parsing by
 * the caller. Each public getter and setter goes through the matching realmGet$/realmSet$
 * accessor, which a managed proxy can override to serve stored values.
 */
package com.brabenex.roadoonetwork.models.challenges;

import java.io.Serializable;

import io.realm.LevelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class Level extends RealmObject implements Serializable, LevelRealmProxyInterface
{

    @SerializedName("id_level")
    private String idLevel;

    @SerializedName("name")
    private String name;

    /**
     * A String, not the Objectif class that owns the list of levels.
     */
    @SerializedName("objectif")
    private String objectif;

    @SerializedName("variable")
    private String variable;

    @SerializedName("points_variable")
    private String pointsVariable;

    /**
     * Position is held as text, so a plain string sort puts "10" before "2"; parse it, for example
     * with Integer.parseInt, before ordering levels.
     */
    @SerializedName("position")
    private String position;

    /**
     * Kept as the raw string from the payload, with no boolean conversion anywhere in this class.
     */
    @SerializedName("is_goal")
    private String isGoal;

    /**
     * Realm requires a no-argument constructor on model classes. Unlike ChallengesData, this one
     * sets nothing after injection, so every field starts null on a plain instance.
     */
    public Level()
    {
        // Managed proxies set up their Realm context first
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getIdLevel()
    {
        return realmGet$idLevel();
    }

    public void setIdLevel(String idLevel)
    {
        realmSet$idLevel(idLevel);
    }

    public String getName()
    {
        return realmGet$name();
    }

    public void setName(String name)
    {
        realmSet$name(name);
    }

    public String getObjectif()
    {
        return realmGet$objectif();
    }

    public void setObjectif(String objectif)
    {
        realmSet$objectif(objectif);
    }

    public String getVariable()
    {
        return realmGet$variable();
    }

    public void setVariable(String variable)
    {
        realmSet$variable(variable);
    }

    public String getPointsVariable()
    {
        return realmGet$pointsVariable();
    }

    public void setPointsVariable(String pointsVariable)
    {
        realmSet$pointsVariable(pointsVariable);
    }

    public String getPosition()
    {
        return realmGet$position();
    }

    public void setPosition(String position)
    {
        realmSet$position(position);
    }

    public String getIsGoal()
    {
        return realmGet$isGoal();
    }

    public void setIsGoal(String isGoal)
    {
        realmSet$isGoal(isGoal);
    }

    /**
     * The only code that reads or writes the fields, so a managed proxy overriding these pairs
     * changes where every public getter and setter gets its data.
     */
    @Override
    public String realmGet$idLevel()
    {
        return idLevel;
    }

    @Override
    public void realmSet$idLevel(String idLevel)
    {
        this.idLevel = idLevel;
    }

    @Override
    public String realmGet$name()
    {
        return name;
    }

    @Override
    public void realmSet$name(String name)
    {
        this.name = name;
    }

    @Override
    public String realmGet$objectif()
    {
        return objectif;
    }

    @Override
    public void realmSet$objectif(String objectif)
    {
        this.objectif = objectif;
    }

    @Override
    public String realmGet$variable()
    {
        return variable;
    }

    @Override
    public void realmSet$variable(String variable)
    {
        this.variable = variable;
    }

    @Override
    public String realmGet$pointsVariable()
    {
        return pointsVariable;
    }

    @Override
    public void realmSet$pointsVariable(String pointsVariable)
    {
        this.pointsVariable = pointsVariable;
    }

    @Override
    public String realmGet$position()
    {
        return position;
    }

    @Override
    public void realmSet$position(String position)
    {
        this.position = position;
    }

    @Override
    public String realmGet$isGoal()
    {
        return isGoal;
    }

    @Override
    public void realmSet$isGoal(String isGoal)
    {
        this.isGoal = isGoal;
    }
}
