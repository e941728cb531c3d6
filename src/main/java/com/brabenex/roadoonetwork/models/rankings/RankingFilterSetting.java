package com.brabenex.roadoonetwork.models.rankings;

import com.google.gson.annotations.SerializedName;

public class RankingFilterSetting {

    @SerializedName("id_field")
    private String idField;

    @SerializedName("value")
    private String value;

    public RankingFilterSetting(String idField, String value) {
        this.idField = idField;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when both idField and value match. A null in this object's own fields makes
        // the result false.
        if (obj instanceof RankingFilterSetting) {
            RankingFilterSetting r = (RankingFilterSetting) obj;
            if (r.getIdField().equals(idField) && r.getValue().equals(value)) {
                return true;
            }
        }

        return false;
    }

    public String getIdField() {
        return idField;
    }

    public String getValue() {
        return value;
    }

    public void setIdField(String idField) {
        this.idField = idField;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
