/*
 * Describes one ranking filter: an id, a name and its list of selectable values from JSON, plus
 * two local state fields, all stored together by Realm.
 */
package com.brabenex.roadoonetwork.models.rankings;

import io.realm.RealmList;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class RankingFilter extends RealmObject {

    @SerializedName("id_field")
    private String idField;

    @SerializedName("name")
    private String name;

    @SerializedName("values")
    private RealmList<String> values;

    /**
     * This field has no SerializedName, so Gson matches only a key named isSubcategoriesVisible,
     * and when that key is absent the constructor's false stays; Realm persists whatever a setter
     * puts in.
     */
    private boolean isSubcategoriesVisible;

    /**
     * filterCount starts at 0 and changes only through setFilterCount, and nothing here ties it to
     * the size of values.
     */
    private int filterCount;

    public RankingFilter() {
        isSubcategoriesVisible = false;
        filterCount = 0;
    }

    public int getFilterCount() {
        return filterCount;
    }

    public String getIdField() {
        return idField;
    }

    public String getName() {
        return name;
    }

    public RealmList<String> getValues() {
        return values;
    }

    public boolean isSubcategoriesVisible() {
        return isSubcategoriesVisible;
    }

    public void setFilterCount(int filterCount) {
        this.filterCount = filterCount;
    }

    public void setIdField(String idField) {
        this.idField = idField;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubcategoriesVisible(boolean subcategoriesVisible) {
        isSubcategoriesVisible = subcategoriesVisible;
    }

    public void setValues(RealmList<String> values) {
        this.values = values;
    }
}
