/*
 * Represents a gallery category as a Realm object that Gson fills from the id_gallery_categorie,
 * nom_category and id_action keys. It is an ItemType, so code holding an ItemType can tell it
 * apart from a GalleryData through getItemType. It is also Serializable, and all of its own fields
 * are Strings. Public getters and setters route through the realmGet$/realmSet$ pairs, which a
 * managed proxy can override.
 */
package com.brabenex.roadoonetwork.models.gallery;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

import java.io.Serializable;

import io.realm.GalleryCategoryRealmProxyInterface;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;
import io.realm.internal.RealmObjectProxy;

public class GalleryCategory extends RealmObject implements ItemType, Serializable, GalleryCategoryRealmProxyInterface {

    /**
     * The spelling idGalleryCategorie runs through the getter, setter and realmGet$/realmSet$
     * names. The last two must match the GalleryCategoryRealmProxyInterface methods they override, so a rename has to touch all
     * of them.
     */
    @SerializedName("id_gallery_categorie")
    private String idGalleryCategorie;

    @SerializedName("nom_category")
    private String nomCategory;

    @SerializedName("id_action")
    private String idAction;

    public GalleryCategory() {
        // Initialise the managed proxy state when instantiated as a proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getIdAction() {
        return realmGet$idAction();
    }

    public String getIdGalleryCategorie() {
        return realmGet$idGalleryCategorie();
    }

    /**
     * Returns the CATEGORY constant whatever the field values are, so the result never depends on
     * how the object was filled or loaded.
     */
    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.CATEGORY;
    }

    public String getNomCategory() {
        return realmGet$nomCategory();
    }

    public void setIdAction(String idAction) {
        realmSet$idAction(idAction);
    }

    public void setIdGalleryCategorie(String idGalleryCategorie) {
        realmSet$idGalleryCategorie(idGalleryCategorie);
    }

    public void setNomCategory(String nomCategory) {
        realmSet$nomCategory(nomCategory);
    }

    /**
     * Like the other realmGet$/realmSet$ methods here, this only returns or assigns the field; the
     * public accessors above depend on these methods for every read and write.
     */
    @Override
    public String realmGet$idAction() {
        return idAction;
    }

    @Override
    public String realmGet$idGalleryCategorie() {
        return idGalleryCategorie;
    }

    @Override
    public String realmGet$nomCategory() {
        return nomCategory;
    }

    @Override
    public void realmSet$idAction(String idAction) {
        this.idAction = idAction;
    }

    @Override
    public void realmSet$idGalleryCategorie(String idGalleryCategorie) {
        this.idGalleryCategorie = idGalleryCategorie;
    }

    @Override
    public void realmSet$nomCategory(String nomCategory) {
        this.nomCategory = nomCategory;
    }
}
