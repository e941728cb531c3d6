/*
 * Pairs a filter id with one chosen value in a plain Gson model that Realm does not store.
 * Equality and hash use only these two fields, so settings built separately with the same pair
 * count as one in sets and map keys.
 */
package com.brabenex.roadoonetwork.models.rankings;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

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
        // Equal only when both idField and value match; two nulls match.
        if (obj instanceof RankingFilterSetting) {
            RankingFilterSetting r = (RankingFilterSetting) obj;
            if (Objects.equals(r.getIdField(), idField) && Objects.equals(r.getValue(), value)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Equal settings give equal hashes, so sets and maps find them.
        return Objects.hash(idField, value);
    }

    public String getIdField() {
        return idField;
    }

    public String getValue() {
        return value;
    }

    /**
     * Changing idField or value changes the hash, so do it only while the object is outside any
     * hash-based set or map, or lookups will miss it.
     */
    public void setIdField(String idField) {
        this.idField = idField;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
