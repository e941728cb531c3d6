/*
 * Holds the goal state of one challenge: a list of Level entries plus the current level, progress
 * figures and reward amounts. Gson maps it from JSON, and Realm stores it as the objectif of a
 * ChallengesData. Public getters and setters delegate to realmGet$/realmSet$ accessors from the
 * proxy interface, so a managed proxy overriding them serves stored values while a plain instance
 * uses its fields. The label has two readers: getObjectifLabel() returns the raw text and
 * getObjectifLabel(Context) passes it to PriceFormatter.format. Nothing here computes or
 * cross-checks the numbers; each one is kept exactly as delivered.
 */
package com.brabenex.roadoonetwork.models.challenges;

import android.content.Context;

import java.io.Serializable;

import io.realm.ObjectifRealmProxyInterface;
import unnamed.PriceFormatter;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class Objectif extends RealmObject implements Serializable, ObjectifRealmProxyInterface
{

    /**
     * The constructor does not set this, so it is null on a plain instance until set or filled
     * from "levels". Its size is not tied to nbLevels by any code in this class.
     */
    @SerializedName("levels")
    private RealmList<Level> levels;

    /**
     * An int, while Level's idLevel and position are Strings, so matching it against a Level means
     * converting one side, for example comparing 3 with Integer.parseInt("3").
     */
    @SerializedName("current_level")
    private int currentLevel;

    @SerializedName("current_level_name")
    private String currentLevelName;

    /**
     * Stored as delivered, with no clamping and no stated scale, so callers should not assume
     * whether it runs from 0 to 1 or from 0 to 100.
     */
    @SerializedName("current_level_progression_percent")
    private double currentLevelProgressionPercent;

    @SerializedName("objectif_level")
    private int objectifLevel;

    /**
     * A separate count from the payload, independent of levels.size(); read the list itself when
     * iterating.
     */
    @SerializedName("nb_levels")
    private int nbLevels;

    @SerializedName("objectif_name")
    private String objectifName;

    /**
     * Raw text. getObjectifLabel(Context) returns it formatted, and getObjectifLabel(), placed
     * after the other getters, returns it unchanged.
     */
    @SerializedName("objectif_label")
    private String objectifLabel;

    @SerializedName("objectif_type")
    private String objectifType;

    /**
     * This field and the progress, coin and credit amounts below are doubles, so sums such as 0.1
     * + 0.2 give 0.30000000000000004. Round or format before display, and avoid exact equality
     * checks.
     */
    @SerializedName("objectif_type_amount")
    private double objectifTypeAmount;

    @SerializedName("objectif_progression")
    private double objectifProgression;

    @SerializedName("objectif_progression_percent")
    private double objectifProgressionPercent;

    @SerializedName("coins_wins")
    private double coinsWins;

    @SerializedName("amount_to_credit")
    private double amountToCredit;

    /**
     * No-argument constructor as Realm requires. It only injects the proxy context, leaving every
     * field at its Java default until Gson or a setter fills it.
     */
    public Objectif()
    {
        // Managed proxies set up their Realm context first
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<Level> getLevels()
    {
        return realmGet$levels();
    }

    public void setLevels(RealmList<Level> levels)
    {
        realmSet$levels(levels);
    }

    public int getCurrentLevel()
    {
        return realmGet$currentLevel();
    }

    public void setCurrentLevel(int currentLevel)
    {
        realmSet$currentLevel(currentLevel);
    }

    public String getCurrentLevelName()
    {
        return realmGet$currentLevelName();
    }

    public void setCurrentLevelName(String currentLevelName)
    {
        realmSet$currentLevelName(currentLevelName);
    }

    public double getCurrentLevelProgressionPercent()
    {
        return realmGet$currentLevelProgressionPercent();
    }

    public void setCurrentLevelProgressionPercent(double currentLevelProgressionPercent)
    {
        realmSet$currentLevelProgressionPercent(currentLevelProgressionPercent);
    }

    public int getObjectifLevel()
    {
        return realmGet$objectifLevel();
    }

    public void setObjectifLevel(int objectifLevel)
    {
        realmSet$objectifLevel(objectifLevel);
    }

    public int getNbLevels()
    {
        return realmGet$nbLevels();
    }

    public void setNbLevels(int nbLevels)
    {
        realmSet$nbLevels(nbLevels);
    }

    public String getObjectifName()
    {
        return realmGet$objectifName();
    }

    public void setObjectifName(String objectifName)
    {
        realmSet$objectifName(objectifName);
    }

    /**
     * Hands the raw label and the context to PriceFormatter.format. A null label is passed on as
     * is, and the output depends entirely on that formatter.
     */
    public String getObjectifLabel(Context context)
    {
        return PriceFormatter.format(context, realmGet$objectifLabel());
    }

    public void setObjectifLabel(String objectifLabel)
    {
        realmSet$objectifLabel(objectifLabel);
    }

    public String getObjectifType()
    {
        return realmGet$objectifType();
    }

    public void setObjectifType(String objectifType)
    {
        realmSet$objectifType(objectifType);
    }

    public double getObjectifTypeAmount()
    {
        return realmGet$objectifTypeAmount();
    }

    public void setObjectifTypeAmount(double objectifTypeAmount)
    {
        realmSet$objectifTypeAmount(objectifTypeAmount);
    }

    public double getObjectifProgression()
    {
        return realmGet$objectifProgression();
    }

    public void setObjectifProgression(double objectifProgression)
    {
        realmSet$objectifProgression(objectifProgression);
    }

    public double getObjectifProgressionPercent()
    {
        return realmGet$objectifProgressionPercent();
    }

    public void setObjectifProgressionPercent(double objectifProgressionPercent)
    {
        realmSet$objectifProgressionPercent(objectifProgressionPercent);
    }

    public double getCoinsWins()
    {
        return realmGet$coinsWins();
    }

    public void setCoinsWins(double coinsWins)
    {
        realmSet$coinsWins(coinsWins);
    }

    public double getAmountToCredit()
    {
        return realmGet$amountToCredit();
    }

    public void setAmountToCredit(double amountToCredit)
    {
        realmSet$amountToCredit(amountToCredit);
    }

    /**
     * Raw counterpart of getObjectifLabel(Context), reading the same field with no formatting.
     */
    public String getObjectifLabel()
    {
        return realmGet$objectifLabel();
    }

    /**
     * Raw RealmList in the proxy interface, so the Level element type is enforced only by the
     * typed getLevels/setLevels wrappers.
     */
    @Override
    public RealmList realmGet$levels()
    {
        return levels;
    }

    /**
     * Replaces the list reference only; the Level objects already held are not changed here.
     */
    @Override
    public void realmSet$levels(RealmList levels)
    {
        this.levels = levels;
    }

    @Override
    public int realmGet$currentLevel()
    {
        return currentLevel;
    }

    @Override
    public void realmSet$currentLevel(int currentLevel)
    {
        this.currentLevel = currentLevel;
    }

    @Override
    public String realmGet$currentLevelName()
    {
        return currentLevelName;
    }

    @Override
    public void realmSet$currentLevelName(String currentLevelName)
    {
        this.currentLevelName = currentLevelName;
    }

    @Override
    public double realmGet$currentLevelProgressionPercent()
    {
        return currentLevelProgressionPercent;
    }

    @Override
    public void realmSet$currentLevelProgressionPercent(double currentLevelProgressionPercent)
    {
        this.currentLevelProgressionPercent = currentLevelProgressionPercent;
    }

    @Override
    public int realmGet$objectifLevel()
    {
        return objectifLevel;
    }

    @Override
    public void realmSet$objectifLevel(int objectifLevel)
    {
        this.objectifLevel = objectifLevel;
    }

    @Override
    public int realmGet$nbLevels()
    {
        return nbLevels;
    }

    @Override
    public void realmSet$nbLevels(int nbLevels)
    {
        this.nbLevels = nbLevels;
    }

    @Override
    public String realmGet$objectifName()
    {
        return objectifName;
    }

    @Override
    public void realmSet$objectifName(String objectifName)
    {
        this.objectifName = objectifName;
    }

    @Override
    public String realmGet$objectifLabel()
    {
        return objectifLabel;
    }

    @Override
    public void realmSet$objectifLabel(String objectifLabel)
    {
        this.objectifLabel = objectifLabel;
    }

    @Override
    public String realmGet$objectifType()
    {
        return objectifType;
    }

    @Override
    public void realmSet$objectifType(String objectifType)
    {
        this.objectifType = objectifType;
    }

    @Override
    public double realmGet$objectifTypeAmount()
    {
        return objectifTypeAmount;
    }

    @Override
    public void realmSet$objectifTypeAmount(double objectifTypeAmount)
    {
        this.objectifTypeAmount = objectifTypeAmount;
    }

    @Override
    public double realmGet$objectifProgression()
    {
        return objectifProgression;
    }

    @Override
    public void realmSet$objectifProgression(double objectifProgression)
    {
        this.objectifProgression = objectifProgression;
    }

    @Override
    public double realmGet$objectifProgressionPercent()
    {
        return objectifProgressionPercent;
    }

    @Override
    public void realmSet$objectifProgressionPercent(double objectifProgressionPercent)
    {
        this.objectifProgressionPercent = objectifProgressionPercent;
    }

    @Override
    public double realmGet$coinsWins()
    {
        return coinsWins;
    }

    @Override
    public void realmSet$coinsWins(double coinsWins)
    {
        this.coinsWins = coinsWins;
    }

    @Override
    public double realmGet$amountToCredit()
    {
        return amountToCredit;
    }

    @Override
    public void realmSet$amountToCredit(double amountToCredit)
    {
        this.amountToCredit = amountToCredit;
    }
}
