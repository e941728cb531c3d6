package com.brabenex.roadoonetwork.models.rankings;

import unnamed.bs0;
import unnamed.fs0;
import unnamed.ie0;

public class RankingFilter extends fs0 {

    @ie0("id_field")
    private String idField;

    @ie0("name")
    private String name;

    @ie0("values")
    private bs0<String> values;

    private boolean isSubcategoriesVisible;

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

    public bs0<String> getValues() {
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

    public void setValues(bs0<String> values) {
        this.values = values;
    }
}
