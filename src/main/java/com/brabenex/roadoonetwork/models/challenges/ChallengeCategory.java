/*
 * Category entry for challenge lists: an id, a name and a parent id, read from JSON by Gson,
 * storable in Realm and Serializable. As an ItemType it always reports CATEGORY, letting a mixed
 * list tell it apart from other kinds of item. Its public accessors delegate to
 * realmGet$/realmSet$ so a managed Realm proxy can read and write the stored row.
 */
package com.brabenex.roadoonetwork.models.challenges;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

import java.io.Serializable;

import io.realm.ChallengeCategoryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class ChallengeCategory extends RealmObject implements ItemType, Serializable, ChallengeCategoryRealmProxyInterface {
    @SerializedName("id_category")
    private String idCategory;
    /**
     * The JSON key name is bound to the field nom, so getNom and setNom are the way to reach it.
     */
    @SerializedName("name")
    private String nom;
    /**
     * Parent id is a String; no check here relates it to any other category's idCategory.
     */
    @SerializedName("id_parent")
    private String id_parent;

    public ChallengeCategory() {
        // Managed Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getIdCategory() {
        return realmGet$idCategory();
    }

    public String getId_parent() {
        return realmGet$id_parent();
    }

    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.CATEGORY;
    }

    public String getNom() {
        return realmGet$nom();
    }

    public void setIdCategory(String idCategory) {
        realmSet$idCategory(idCategory);
    }

    public void setId_parent(String id_parent) {
        realmSet$id_parent(id_parent);
    }

    public void setNom(String nom) {
        realmSet$nom(nom);
    }

    @Override
    public String realmGet$idCategory() {
        return idCategory;
    }

    @Override
    public String realmGet$id_parent() {
        return id_parent;
    }

    @Override
    public String realmGet$nom() {
        return nom;
    }

    @Override
    public void realmSet$idCategory(String idCategory) {
        this.idCategory = idCategory;
    }

    @Override
    public void realmSet$id_parent(String id_parent) {
        this.id_parent = id_parent;
    }

    @Override
    public void realmSet$nom(String nom) {
        this.nom = nom;
    }
}
