package com.brabenex.roadoonetwork.models.gallery;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

import java.io.Serializable;

import unnamed.bt0;
import unnamed.fs0;
import unnamed.ie0;
import unnamed.lv0;

/**
 * getItemType always reports CATEGORY, whatever the fields hold, which sets it apart from
 * GalleryData and its GALLERY.
 */
public class GalleryCategory extends fs0 implements ItemType, Serializable, bt0 {

    /**
     * The spelling idGalleryCategorie runs through the getter, setter and realmGet$/realmSet$
     * names. The last two must match the bt0 methods they override, so a rename has to touch all
     * of them.
     */
    @ie0("id_gallery_categorie")
    private String idGalleryCategorie;

    @ie0("nom_category")
    private String nomCategory;

    @ie0("id_action")
    private String idAction;

    public GalleryCategory() {
        // Initialise the managed proxy state when instantiated as a proxy
        if (this instanceof lv0) {
            ((lv0) this).a();
        }
    }

    public String getIdAction() {
        return realmGet$idAction();
    }

    public String getIdGalleryCategorie() {
        return realmGet$idGalleryCategorie();
    }

    /**
     * Constant result that does not depend on any stored field.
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
