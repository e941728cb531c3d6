/*
 * Category tree node read from JSON by Gson and storable in Realm: a name, an id, a description,
 * two links, a count from nb_prds and an optional list of child Category objects. Because the
 * child list holds the same type, one JSON object can carry a whole tree of any depth. Persisted
 * values pass through realmGet$/realmSet$ so a managed proxy can serve them, while the
 * sub-category visibility flag is a plain field read and written directly.
 */
package com.brabenex.roadoonetwork.models.challenges;

import io.realm.CategoryRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class Category extends RealmObject implements CategoryRealmProxyInterface {
    @SerializedName("sub_categories")
    private RealmList<Category> subCategories;
    @SerializedName("name")
    private String name;
    /**
     * Gson accepts either rewrite or link_rewrite on input; if both appear, the one read last
     * wins, and output always uses rewrite.
     */
    @SerializedName(value = "rewrite", alternate = "link_rewrite")
    private String rewrite;
    /**
     * The id arrives and is kept as a String, not a number.
     */
    @SerializedName("id_category")
    private String idCategory;
    @SerializedName("description")
    private String description;
    @SerializedName("link")
    private String link;
    @SerializedName("link_thumb")
    private String linkThumb;
    /**
     * A missing nb_prds key leaves the count at 0.
     */
    @SerializedName("nb_prds")
    private int nbPrds;

    /**
     * Has no SerializedName and no realmGet$/realmSet$ pair, so only the two direct accessors
     * below touch it.
     */
    private boolean isSubcategoriesVisible;


    public Category() {
        // Managed Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts with no child list, so getSubCategories returns null until one is set or parsed;
        // callers must check before iterating.
        realmSet$subCategories(null);
        // Every new node reports isSubcategoriesVisible as false until setSubcategoriesVisible
        // changes it.
        isSubcategoriesVisible = false;
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getIdCategory() {
        return realmGet$idCategory();
    }

    public String getLink() {
        return realmGet$link();
    }

    public String getLinkThumb() {
        return realmGet$linkThumb();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getNbPrds() {
        return realmGet$nbPrds();
    }

    public String getRewrite() {
        return realmGet$rewrite();
    }

    public RealmList<Category> getSubCategories() {
        return realmGet$subCategories();
    }

    public boolean isSubcategoriesVisible() {
        return isSubcategoriesVisible;
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setIdCategory(String idCategory) {
        realmSet$idCategory(idCategory);
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    public void setLinkThumb(String linkThumb) {
        realmSet$linkThumb(linkThumb);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setNbPrds(int nbPrds) {
        realmSet$nbPrds(nbPrds);
    }

    public void setRewrite(String rewrite) {
        realmSet$rewrite(rewrite);
    }

    public void setSubCategories(RealmList<Category> subCategories) {
        realmSet$subCategories(subCategories);
    }

    public void setSubcategoriesVisible(boolean subcategoriesVisible) {
        isSubcategoriesVisible = subcategoriesVisible;
    }

    @Override
    public String toString() {
        return getName();
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$idCategory() {
        return idCategory;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public String realmGet$linkThumb() {
        return linkThumb;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$nbPrds() {
        return nbPrds;
    }

    @Override
    public String realmGet$rewrite() {
        return rewrite;
    }

    /**
     * Raw RealmList matches the proxy interface; getSubCategories narrows it to
     * RealmList<Category>.
     */
    @Override
    public RealmList realmGet$subCategories() {
        return subCategories;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$idCategory(String idCategory) {
        this.idCategory = idCategory;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public void realmSet$linkThumb(String linkThumb) {
        this.linkThumb = linkThumb;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$nbPrds(int nbPrds) {
        this.nbPrds = nbPrds;
    }

    @Override
    public void realmSet$rewrite(String rewrite) {
        this.rewrite = rewrite;
    }

    @Override
    public void realmSet$subCategories(RealmList subCategories) {
        this.subCategories = subCategories;
    }
}
