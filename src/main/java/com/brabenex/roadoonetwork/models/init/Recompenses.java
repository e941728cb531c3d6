/*
 * Holds a list of Category objects and an id string filled by Gson from the keys category_list and
 * id_action_recompense. Every read or write goes through the realmGet$/realmSet$ accessors, so a
 * Realm proxy subclass can override them and supply stored values.
 */
package com.brabenex.roadoonetwork.models.init;

import com.brabenex.roadoonetwork.models.challenges.Category;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RecompensesRealmProxyInterface;
import com.google.gson.annotations.SerializedName;

/**
 * Objet Recompense
 */
public class Recompenses extends RealmObject implements RecompensesRealmProxyInterface {

    @SerializedName("category_list")
    private RealmList<Category> categoryList;

    @SerializedName("id_action_recompense")
    private String idActionRecompense;

    public Recompenses() {
        // Only a RealmObjectProxy instance gets its object context injected. Plain instances built
        // by Gson or by hand skip this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<Category> getCategoryList() {
        // Reads through the accessor rather than the field, so a proxy sees the call.
        return realmGet$categoryList();
    }

    public void setCategoryList(RealmList<Category> categoryList) {
        realmSet$categoryList(categoryList);
    }

    @Override
    public RealmList<Category> realmGet$categoryList() {
        return categoryList;
    }

    @Override
    public String realmGet$idActionRecompense() {
        return idActionRecompense;
    }

    @Override
    public void realmSet$categoryList(RealmList<Category> categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public void realmSet$idActionRecompense(String idActionRecompense) {
        this.idActionRecompense = idActionRecompense;
    }
}
