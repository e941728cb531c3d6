/*
 * Holds one customer read from JSON (id, names, picture and poste) as a Realm object, plus two
 * fields set only in code: a selection flag and a full name. The JSON-backed values go through
 * realmGet$ and realmSet$ accessors, while the two code-set fields are read and written directly.
 * Through ItemType it always reports its kind as CUSTOMER.
 */
package com.brabenex.roadoonetwork.models.init;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

import io.realm.CustomerRealmProxyInterface;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

/**
 * <p>Customer class</p>
 */
public class Customer extends RealmObject implements ItemType, CustomerRealmProxyInterface {

    //region *************ATTRIBUTES****************

    @SerializedName("id_customer")
    private String idCustomer;

    @SerializedName("lastname")
    private String lastName;

    @SerializedName("firstname")
    private String firstName;

    /**
     * Either "profil_pic" or "profile_pic" fills this field, so both spellings map to the same
     * getter.
     */
    @SerializedName(value = "profil_pic", alternate = "profile_pic")
    private String profilPic;

    /**
     * The key "poste" is kept as text, like the other fields here.
     */
    @SerializedName("poste")
    private String poste;
    //*********MANUAL IMPL********

    private boolean isSelected;

    /**
     * Has no SerializedName, so Gson fills it only from a key spelled "fullName". Nothing in this
     * class builds it from firstName and lastName, so it stays null until setFullName.
     */
    private String fullName;

    //endregion

    public Customer() {
    }

    public String getIdCustomer() {
        return realmGet$idCustomer();
    }

    public void setIdCustomer(String idCustomer) {
        realmSet$idCustomer(idCustomer);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public String getProfilPic() {
        return realmGet$profilPic();
    }

    public void setProfilPic(String profilPic) {
        realmSet$profilPic(profilPic);
    }

    public String getPoste() {
        return realmGet$poste();
    }

    public void setPoste(String poste) {
        realmSet$poste(poste);
    }

    /**
     * Reads the field directly, unlike the JSON-backed getters, so an override of the realmGet$
     * accessors does not affect it.
     */
    public String getFullName() {
        return  fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Starts false and changes only through setSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public String realmGet$idCustomer() {
        return idCustomer;
    }

    @Override
    public void realmSet$idCustomer(String idCustomer) {
        this.idCustomer = idCustomer;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String realmGet$profilPic() {
        return profilPic;
    }

    @Override
    public void realmSet$profilPic(String profilPic) {
        this.profilPic = profilPic;
    }

    @Override
    public String realmGet$poste() {
        return poste;
    }

    @Override
    public void realmSet$poste(String poste) {
        this.poste = poste;
    }

    /**
     * Always returns CUSTOMER, whatever the field values.
     */
    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.CUSTOMER;
    }
}
