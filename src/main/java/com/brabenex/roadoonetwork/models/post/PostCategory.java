/*
 * Models a post category, possibly nested through subCategories, as a Realm-persisted list item
 * that reports ItemTypeEnum.CATEGORY. Its persisted values (id, name, action id, section and
 * gallery flags, children) come from the JSON keys in each @SerializedName and are reached only
 * through realmGet$/realmSet$ accessors, which a Realm proxy can override. Alongside them it keeps
 * display and selection state: whether children are shown, a selection count and a boolean array,
 * all plain fields read and written directly. Nothing in this class ties the array's length or the
 * count to subCategories.
 */
package com.brabenex.roadoonetwork.models.post;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

import io.realm.PostCategoryRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class PostCategory extends RealmObject implements ItemType, PostCategoryRealmProxyInterface {

    @SerializedName("id_action_post_category")
    private int idActionPostCategory;

    @SerializedName("nom_category")
    private String nomCategory;
    @SerializedName("id_action")
    private int idAction;
    @SerializedName("is_section")
    private boolean isSection;
    @SerializedName("is_gallery")
    private boolean isGallery;

    /**
     * Self-referencing list, so categories form a tree; it is null, not empty, after construction.
     */
    @SerializedName("sub_categories")
    private RealmList<PostCategory> subCategories;

    /**
     * These three fields have no realmGet$/realmSet$ accessor, so their getters and setters always
     * use this object's own fields, even on a proxy instance.
     */
    private boolean isSubcategoriesVisible;

    private int selectionCount;

    /**
     * Null until setSubcategorySelection is called; the getter hands back this same array, so
     * writes through it change this category's state.
     */
    private boolean[] subcategorySelection;

    /**
     * Injection runs first so the realmSet$subCategories call works on a proxy; the plain state
     * then starts hidden with zero selections, while subcategorySelection stays null.
     */
    public PostCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$subCategories(null);
        isSubcategoriesVisible = false;
        selectionCount = 0;
    }

    public int getIdAction() {
        return realmGet$idAction();
    }

    public int getIdActionPostCategory() {
        return realmGet$idActionPostCategory();
    }

    /**
     * The same id as decimal text: 42 gives "42", -7 gives "-7", and an id never set gives "0".
     */
    public String getIdCategory() {
        return String.valueOf(realmGet$idActionPostCategory());
    }

    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.CATEGORY;
    }

    public String getNomCategory() {
        return realmGet$nomCategory();
    }

    public int getSelectionCount() {
        return selectionCount;
    }

    public RealmList<PostCategory> getSubCategories() {
        return realmGet$subCategories();
    }

    public boolean[] getSubcategorySelection() {
        return subcategorySelection;
    }

    public boolean isGallery() {
        return realmGet$isGallery();
    }

    public boolean isSection() {
        return realmGet$isSection();
    }

    public boolean isSubcategoriesVisible() {
        return isSubcategoriesVisible;
    }

    public void setGallery(boolean gallery) {
        realmSet$isGallery(gallery);
    }

    public void setIdAction(int idAction) {
        realmSet$idAction(idAction);
    }

    public void setIdActionPostCategory(int idActionPostCategory) {
        realmSet$idActionPostCategory(idActionPostCategory);
    }

    public void setNomCategory(String nomCategory) {
        realmSet$nomCategory(nomCategory);
    }

    public void setSection(boolean section) {
        realmSet$isSection(section);
    }

    /**
     * Stores the count as given; nothing here bounds it or compares it with the selection array.
     */
    public void setSelectionCount(int selectionCount) {
        this.selectionCount = selectionCount;
    }

    public void setSubCategories(RealmList<PostCategory> subCategories) {
        realmSet$subCategories(subCategories);
    }

    public void setSubcategoriesVisible(boolean subcategoriesVisible) {
        isSubcategoriesVisible = subcategoriesVisible;
    }

    public void setSubcategorySelection(boolean[] subcategorySelection) {
        this.subcategorySelection = subcategorySelection;
    }

    @Override
    public int realmGet$idAction() {
        return idAction;
    }

    @Override
    public int realmGet$idActionPostCategory() {
        return idActionPostCategory;
    }

    @Override
    public boolean realmGet$isGallery() {
        return isGallery;
    }

    @Override
    public boolean realmGet$isSection() {
        return isSection;
    }

    @Override
    public String realmGet$nomCategory() {
        return nomCategory;
    }

    @Override
    public RealmList realmGet$subCategories() {
        return subCategories;
    }

    @Override
    public void realmSet$idAction(int idAction) {
        this.idAction = idAction;
    }

    @Override
    public void realmSet$idActionPostCategory(int idActionPostCategory) {
        this.idActionPostCategory = idActionPostCategory;
    }

    @Override
    public void realmSet$isGallery(boolean isGallery) {
        this.isGallery = isGallery;
    }

    @Override
    public void realmSet$isSection(boolean isSection) {
        this.isSection = isSection;
    }

    @Override
    public void realmSet$nomCategory(String nomCategory) {
        this.nomCategory = nomCategory;
    }

    @Override
    public void realmSet$subCategories(RealmList subCategories) {
        this.subCategories = subCategories;
    }
}
