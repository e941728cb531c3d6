/*
 * Models a team for both JSON and Realm. Four fields come from the keys id_action_equipe, nom,
 * profil_pic and user_count, and are read and written only through the realmGet$/realmSet$
 * accessors. fullName and isSelected are held in plain fields with no accessors. getItemType
 * always reports TEAM, which lets code working through the ItemType interface tell a team apart
 * from other item kinds.
 */
package com.brabenex.roadoonetwork.models.init;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;
import io.realm.TeamRealmProxyInterface;

/**
 * Object Team
 */
public class Team extends RealmObject implements ItemType, TeamRealmProxyInterface {

    @SerializedName("id_action_equipe")
    private String idActionEquipe;

    @SerializedName("nom")
    private String nom;

    @SerializedName("profil_pic")
    private String profilPic;

    // Nombre d'utilisateur dans l'équipe
    @SerializedName("user_count")
    private int userCount;

    /**
     * Unlike the four annotated fields, these two have no realm accessors: their getters and
     * setters touch the field itself. Gson still maps them by field name, fullName and isSelected,
     * because they are not transient.
     */
    private String fullName;
    private boolean isSelected;


    public Team() {
        // Injects the Realm object context only when this instance is a proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.TEAM;
    }


    // Getters
    public String getIdActionEquipe() {
        // Goes through realmGet$ rather than the field, so a proxy subclass overriding the
        // accessor supplies the value.
        return realmGet$idActionEquipe();
    }

    public String getNom() {
        return realmGet$nom();
    }

    public String getProfilPic() {
        return realmGet$profilPic();
    }

    public int getUserCount() {
        // A missing user_count key leaves this at the int default of 0, since the constructor sets
        // nothing.
        return realmGet$userCount();
    }

    public String getFullName() {
        // Returns the plain field directly, so a proxy accessor is never consulted for this value.
        return fullName;
    }

    public boolean isSelected() {
        return isSelected;
    }


    // Setters

    public void setIdActionEquipe(String idActionEquipe) {
        realmSet$idActionEquipe(idActionEquipe);
    }

    public void setNom(String nom) {
        realmSet$nom(nom);
    }

    public void setProfilPic(String profilPic) {
        realmSet$profilPic(profilPic);
    }

    public void setUserCount(int userCount) {
        realmSet$userCount(userCount);
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setSelected(boolean selected) {
        // Only flips the local flag; no realmSet$ accessor is involved.
        isSelected = selected;
    }

    @Override
    public String realmGet$idActionEquipe() {
        return idActionEquipe;
    }

    @Override
    public String realmGet$nom() {
        return nom;
    }

    @Override
    public String realmGet$profilPic() {
        return profilPic;
    }

    @Override
    public int realmGet$userCount() {
        return userCount;
    }

    @Override
    public void realmSet$idActionEquipe(String idActionEquipe) {
        this.idActionEquipe = idActionEquipe;
    }

    @Override
    public void realmSet$nom(String nom) {
        this.nom = nom;
    }

    @Override
    public void realmSet$profilPic(String profilPic) {
        this.profilPic = profilPic;
    }

    @Override
    public void realmSet$userCount(int userCount) {
        this.userCount = userCount;
    }
}
