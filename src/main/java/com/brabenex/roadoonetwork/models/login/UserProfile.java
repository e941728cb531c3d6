/*
 * Carries a user's editable profile and password-change fields as a plain Gson-mapped object with
 * no Realm involvement. Fields are read and written only through simple getters and setters, which
 * do no checks. Unlike User, id is an int and birthday is a long, so a JSON string for either of
 * those keys that is not numeric makes Gson fail instead of storing text.
 */
package com.brabenex.roadoonetwork.models.login;

import com.google.gson.annotations.SerializedName;

public class UserProfile {

    /**
     * id starts at 0 and, as an int, is always written when a default Gson instance serializes
     * this object; the String fields initialised to null are left out of that output until set.
     */
    @SerializedName("id")
    private int id = 0;
    @SerializedName("firstname")
    private String firstname = null;
    @SerializedName("lastname")
    private String lastname  = null;
    @SerializedName("email")
    private String email  = null;
    @SerializedName("phone")
    private String phone  = null;
    @SerializedName("nickname")
    private String nickname  = null;
    @SerializedName("citation")
    private String citation  = null;
    @SerializedName("ville")
    private String ville  = null;
    @SerializedName("service")
    private String service  = null;
    @SerializedName("societe")
    private String societe  = null;
    @SerializedName("poste")
    private String poste  = null;
    @SerializedName("departement")
    private String departement  = null;
    @SerializedName("region")
    private String region  = null;
    @SerializedName("pays")
    private String pays  = null;
    /**
     * birthday is a long with no initialiser, so it starts at 0; nothing in this class fixes the
     * unit of the number.
     */
    @SerializedName("birthday")
    private long birthday;
    /**
     * The three flags are ints that start at 0, so a profile built in code serializes 0 for each
     * unless a setter is called.
     */
    @SerializedName("allow_display_profile")
    private int allowDisplayProfile;
    @SerializedName("allow_notifs_push")
    private int allowNotifsPush;
    @SerializedName("allow_notifs_mail")
    private int allowNotifsMail;
    /**
     * oldPasswd, passwd and confirmation are plain Strings; nothing here compares passwd with
     * confirmation or checks oldPasswd.
     */
    @SerializedName("old_passwd")
    private String oldPasswd = null;
    @SerializedName("passwd")
    private String passwd = null;
    @SerializedName("confirmation")
    private String confirmation = null;

    /**
     * Returns 0 for a profile whose id was never set or whose JSON had no "id" key.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCitation() {
        return citation;
    }

    public void setCitation(String citation) {
        this.citation = citation;
    }

    public String getVille() {
        return ville;
    }

    public void setVille(String ville) {
        this.ville = ville;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getSociete() {
        return societe;
    }

    public void setSociete(String societe) {
        this.societe = societe;
    }

    public String getPoste() {
        return poste;
    }

    public void setPoste(String poste) {
        this.poste = poste;
    }

    public String getDepartement() {
        return departement;
    }

    public void setDepartement(String departement) {
        this.departement = departement;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPays() {
        return pays;
    }

    public void setPays(String pays) {
        this.pays = pays;
    }

    /**
     * Returns the raw long; turning it into a date is left to the caller.
     */
    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getAllowDisplayProfile() {
        return allowDisplayProfile;
    }

    public void setAllowDisplayProfile(int allowDisplayProfile) {
        this.allowDisplayProfile = allowDisplayProfile;
    }

    public int getAllowNotifsPush() {
        return allowNotifsPush;
    }

    public void setAllowNotifsPush(int allowNotifsPush) {
        this.allowNotifsPush = allowNotifsPush;
    }

    public int getAllowNotifsMail() {
        return allowNotifsMail;
    }

    public void setAllowNotifsMail(int allowNotifsMail) {
        this.allowNotifsMail = allowNotifsMail;
    }

    public String getOldPasswd() {
        return oldPasswd;
    }

    public void setOldPasswd(String oldPasswd) {
        this.oldPasswd = oldPasswd;
    }

    public String getPasswd() {
        return passwd;
    }

    /**
     * Stores the new password text as given; a null here keeps the "passwd" key out of default
     * Gson output.
     */
    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getConfirmation() {
        return confirmation;
    }

    public void setConfirmation(String confirmation) {
        this.confirmation = confirmation;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * First and last name are separate fields with no joined form here, unlike User's getFullName.
     */
    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

}
