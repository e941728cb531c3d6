/*
 * Describes one user's profile as a Realm-storable object that Gson fills from JSON, with Java
 * serialization also allowed through Serializable. Each JSON key maps to one private field: three
 * permission flags are ints, and the rest, including the two customer permissions and both
 * birthday forms, are Strings. Public getters and setters never touch fields themselves. They
 * delegate to realmGet$ and realmSet$ methods, which here read and write the fields but can be
 * replaced by a RealmObjectProxy subclass. getFullName is the only method that combines fields.
 */
package com.brabenex.roadoonetwork.models.login;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;
import io.realm.UserRealmProxyInterface;

public class User extends RealmObject implements Serializable, UserRealmProxyInterface {

    /**
     * id is a String, unlike the int id of UserProfile; a JSON number such as 42 is stored as the
     * text "42".
     */
    @SerializedName("id")
    private String id;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("citation")
    private String citation;
    /**
     * The keys ville, societe, poste, departement and pays are matched exactly as written here; a
     * JSON key spelled any other way leaves the field null.
     */
    @SerializedName("ville")
    private String ville;
    @SerializedName("service")
    private String service;
    @SerializedName("societe")
    private String societe;
    @SerializedName("poste")
    private String poste;
    @SerializedName("departement")
    private String departement;
    @SerializedName("region")
    private String region;
    @SerializedName("pays")
    private String pays;
    /**
     * These three flags are ints, so a missing key leaves 0, a quoted "1" still reads as 1, and a
     * value Gson cannot read as a number, such as "yes", makes parsing fail.
     */
    @SerializedName("allow_display_profile")
    private int allowDisplayProfile;
    @SerializedName("allow_notifs_push")
    private int allowNotifsPush;
    @SerializedName("allow_notifs_mail")
    private int allowNotifsMail;
    /**
     * Unlike the three int flags above, the two customer permissions are Strings, so "1" and 1 in
     * the JSON both arrive as the text "1" and nothing converts them to numbers or booleans.
     */
    @SerializedName("allow_customer_to_post")
    private String allowCustomerToPost;
    @SerializedName("allow_customer_to_comment")
    private String allowCustomerToComment;
    @SerializedName("profil_pic")
    private String profilPic;
    @SerializedName("profil_pic_big")
    private String profilPicBig;
    @SerializedName("profil_bg")
    private String profilBg;
    @SerializedName("id_gender")
    private String idGender;
    /**
     * birthday and birthdayTimestamp are separate Strings from separate keys; nothing here derives
     * one from the other, so setting one leaves the other as it was.
     */
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("birthday_timestamp")
    private String birthdayTimestamp;
    @SerializedName("first_login")
    private String firstLogin;
    /**
     * Same key as Login's notificationCount, but the two are separate fields; filling one does not
     * change the other.
     */
    @SerializedName("notificationCount")
    private String notificationCount;
    @SerializedName("optin")
    private String optin;
    @SerializedName("optin_medias")
    private String optinMedias;
    @SerializedName("prefered_language")
    private String preferedLanguage;

    /**
     * The proxy hook runs only for a RealmObjectProxy subclass. A plain new User() skips it.
     */
    public User() {
        // Gson builds instances through this no-argument constructor, so a User parsed from JSON
        // is a plain User and skips the hook.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     *
     * @return
     *     The id
     */
    public String getId() {
        // Returns the id as stored, a String that is null if the JSON had no "id" key.
        return realmGet$id();
    }

    /**
     *
     * @param id
     *     The id
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     *
     * @return
     *     The firstname
     */
    public String getFirstname() {
        // Returns the stored first name alone; getFullName is the method that adds the last name.
        return realmGet$firstname();
    }

    /**
     *
     * @param firstname
     *     The firstname
     */
    public void setFirstname(String firstname) {
        realmSet$firstname(firstname);
    }

    /**
     *
     * @return
     *     The lastname
     */
    public String getLastname() {
        return realmGet$lastname();
    }

    /**
     *
     * @param lastname
     *     The lastname
     */
    public void setLastname(String lastname) {
        realmSet$lastname(lastname);
    }

    /**
     *
     * @return
     *     The email
     */
    public String getEmail() {
        return realmGet$email();
    }

    /**
     *
     * @param email
     *     The email
     */
    public void setEmail(String email) {
        realmSet$email(email);
    }

    /**
     *
     * @return
     *     The phone
     */
    public String getPhone() {
        // The phone number is kept as the raw JSON text; no format check happens here.
        return realmGet$phone();
    }

    /**
     *
     * @param phone
     *     The phone
     */
    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    /**
     *
     * @return
     *     The nickname
     */
    public String getNickname() {
        return realmGet$nickname();
    }

    /**
     *
     * @param nickname
     *     The nickname
     */
    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    /**
     *
     * @return
     *     The citation
     */
    public String getCitation() {
        return realmGet$citation();
    }

    /**
     *
     * @param citation
     *     The citation
     */
    public void setCitation(String citation) {
        realmSet$citation(citation);
    }

    /**
     *
     * @return
     *     The ville
     */
    public String getVille() {
        return realmGet$ville();
    }

    /**
     *
     * @param ville
     *     The ville
     */
    public void setVille(String ville) {
        realmSet$ville(ville);
    }

    /**
     *
     * @return
     *     The service
     */
    public String getService() {
        return realmGet$service();
    }

    /**
     *
     * @param service
     *     The service
     */
    public void setService(String service) {
        realmSet$service(service);
    }

    /**
     *
     * @return
     *     The societe
     */
    public String getSociete() {
        return realmGet$societe();
    }

    /**
     *
     * @param societe
     *     The societe
     */
    public void setSociete(String societe) {
        realmSet$societe(societe);
    }

    /**
     *
     * @return
     *     The poste
     */
    public String getPoste() {
        return realmGet$poste();
    }

    /**
     *
     * @param poste
     *     The poste
     */
    public void setPoste(String poste) {
        realmSet$poste(poste);
    }

    /**
     *
     * @return
     *     The departement
     */
    public String getDepartement() {
        return realmGet$departement();
    }

    /**
     *
     * @param departement
     *     The departement
     */
    public void setDepartement(String departement) {
        realmSet$departement(departement);
    }

    /**
     *
     * @return
     *     The region
     */
    public String getRegion() {
        return realmGet$region();
    }

    /**
     *
     * @param region
     *     The region
     */
    public void setRegion(String region) {
        realmSet$region(region);
    }

    /**
     *
     * @return
     *     The pays
     */
    public String getPays() {
        return realmGet$pays();
    }

    /**
     *
     * @param pays
     *     The pays
     */
    public void setPays(String pays) {
        realmSet$pays(pays);
    }

    /**
     *
     * @return
     *     The allowDisplayProfile
     */
    public int getAllowDisplayProfile() {
        // Returns 0 when the JSON had no allow_display_profile key, since the int field starts at
        // 0.
        return realmGet$allowDisplayProfile();
    }

    /**
     *
     * @param allowDisplayProfile
     *     The allow_display_profile
     */
    public void setAllowDisplayProfile(int allowDisplayProfile) {
        // Any int is stored as given; nothing here limits the range.
        realmSet$allowDisplayProfile(allowDisplayProfile);
    }

    /**
     *
     * @return
     *     The allowNotifsPush
     */
    public int getAllowNotifsPush() {
        return realmGet$allowNotifsPush();
    }

    /**
     *
     * @param allowNotifsPush
     *     The allow_notifs_push
     */
    public void setAllowNotifsPush(int allowNotifsPush) {
        realmSet$allowNotifsPush(allowNotifsPush);
    }

    /**
     *
     * @return
     *     The allowNotifsMail
     */
    public int getAllowNotifsMail() {
        return realmGet$allowNotifsMail();
    }

    /**
     *
     * @param allowNotifsMail
     *     The allow_notifs_mail
     */
    public void setAllowNotifsMail(int allowNotifsMail) {
        realmSet$allowNotifsMail(allowNotifsMail);
    }

    /**
     *
     * @return
     *     The allowCustomerToPost
     */
    public String getAllowCustomerToPost() {
        // Returns the raw text, for example "1"; nothing here turns it into a boolean.
        return realmGet$allowCustomerToPost();
    }

    /**
     *
     * @param allowCustomerToPost
     *     The allow_customer_to_post
     */
    public void setAllowCustomerToPost(String allowCustomerToPost) {
        realmSet$allowCustomerToPost(allowCustomerToPost);
    }

    /**
     *
     * @return
     *     The allowCustomerToComment
     */
    public String getAllowCustomerToComment() {
        return realmGet$allowCustomerToComment();
    }

    /**
     *
     * @param allowCustomerToComment
     *     The allow_customer_to_comment
     */
    public void setAllowCustomerToComment(String allowCustomerToComment) {
        realmSet$allowCustomerToComment(allowCustomerToComment);
    }

    /**
     *
     * @return
     *     The profilPic
     */
    public String getProfilPic() {
        // profilPic and profilPicBig are separate Strings filled from separate keys; reading one
        // never falls back to the other.
        return realmGet$profilPic();
    }

    /**
     *
     * @param profilPic
     *     The profil_pic
     */
    public void setProfilPic(String profilPic) {
        realmSet$profilPic(profilPic);
    }

    /**
     *
     * @return
     *     The profilPicBig
     */
    public String getProfilPicBig() {
        return realmGet$profilPicBig();
    }

    /**
     *
     * @param profilPicBig
     *     The profil_pic_big
     */
    public void setProfilPicBig(String profilPicBig) {
        realmSet$profilPicBig(profilPicBig);
    }

    /**
     *
     * @return
     *     The profilBg
     */
    public String getProfilBg() {
        return realmGet$profilBg();
    }

    /**
     *
     * @param profilBg
     *     The profil_bg
     */
    public void setProfilBg(String profilBg) {
        realmSet$profilBg(profilBg);
    }

    /**
     *
     * @return
     *     The idGender
     */
    public String getIdGender() {
        // The gender id stays a String; a JSON number such as 2 reads as "2".
        return realmGet$idGender();
    }

    /**
     *
     * @param idGender
     *     The id_gender
     */
    public void setIdGender(String idGender) {
        realmSet$idGender(idGender);
    }

    /**
     *
     * @return
     *     The birthday
     */
    public String getBirthday() {
        // Returns the birthday text as received; no date parsing happens here.
        return realmGet$birthday();
    }

    /**
     *
     * @param birthday
     *     The birthday
     */
    public void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    /**
     * Writes only birthdayTimestamp; birthday keeps its current value, so the two can disagree
     * unless both are set.
     */
    public void setBirthdayTimestamp(String birthdayTimestamp) {
        realmSet$birthdayTimestamp(birthdayTimestamp);
    }

    /**
     *
     * @return
     *     The birthdayTimestamp
     */
    public String getBirthdayTimestamp() {
        return realmGet$birthdayTimestamp();
    }


    /**
     *
     * @param firstLogin
     *     The first_login
     */
    public void setFirstLogin(String firstLogin) {
        // Stored as a String; nothing here reads it as a flag.
        realmSet$firstLogin(firstLogin);
    }


    public String getFirstLogin() {
        return realmGet$firstLogin();
    }



    public void setNotificationCount(String notificationCount) {
        realmSet$notificationCount(notificationCount);
    }
    /**
     * Reads User's own copy of the count, which is filled only from a "notificationCount" key
     * inside the user object, not from the top-level key Login reads.
     */
    public String getNotificationCount() {
        return realmGet$notificationCount();
    }

    /**
     * Each of these one-line setters delegates to realmSet$ like the longer ones above.
     */
    public void setOptin(String optin){realmSet$optin(optin);}
    /**
     * optin and optinMedias are independent Strings from separate keys.
     */
    public String getOptin() {
        return realmGet$optin();
    }

    public void setOptinMedias(String optinMedias){realmSet$optinMedias(optinMedias);}
    public String getOptinMedias() {
        return realmGet$optinMedias();
    }

    public void setPreferedLanguage(String preferedLanguage){realmSet$preferedLanguage(preferedLanguage);}
    public String getPreferedLanguage() {
        return realmGet$preferedLanguage();
    }


    /**
     * Joins firstname, one space and lastname through the realmGet$ methods, so a proxy's values
     * are used; Java string joining writes a null part as "null", so firstname "A" with lastname
     * null gives "A null", and two empty names give a single space.
     */
    public String getFullName() {
        return realmGet$firstname() + " " + realmGet$lastname();
    }

    /**
     * From here to the end, each realmGet$ returns its field and each realmSet$ assigns it with no
     * checks; the methods are listed in name order, not field order.
     */
    @Override
    public String realmGet$allowCustomerToComment() {
        return allowCustomerToComment;
    }

    @Override
    public String realmGet$allowCustomerToPost() {
        return allowCustomerToPost;
    }

    /**
     * The int accessors return 0 for a User that was never given a value.
     */
    @Override
    public int realmGet$allowDisplayProfile() {
        return allowDisplayProfile;
    }

    @Override
    public int realmGet$allowNotifsMail() {
        return allowNotifsMail;
    }

    @Override
    public int realmGet$allowNotifsPush() {
        return allowNotifsPush;
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public String realmGet$birthdayTimestamp() {
        return birthdayTimestamp;
    }

    @Override
    public String realmGet$citation() {
        return citation;
    }

    @Override
    public String realmGet$departement() {
        return departement;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$firstLogin() {
        return firstLogin;
    }

    @Override
    public String realmGet$firstname() {
        return firstname;
    }

    /**
     * id gets no special handling here: this class enforces no uniqueness or non-null rule on it.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$idGender() {
        return idGender;
    }

    @Override
    public String realmGet$lastname() {
        return lastname;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$notificationCount() {
        return notificationCount;
    }

    @Override
    public String realmGet$optin() {
        return optin;
    }

    @Override
    public String realmGet$optinMedias() {
        return optinMedias;
    }

    @Override
    public String realmGet$pays() {
        return pays;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$poste() {
        return poste;
    }

    @Override
    public String realmGet$preferedLanguage() {
        return preferedLanguage;
    }

    @Override
    public String realmGet$profilBg() {
        return profilBg;
    }

    @Override
    public String realmGet$profilPic() {
        return profilPic;
    }

    @Override
    public String realmGet$profilPicBig() {
        return profilPicBig;
    }

    @Override
    public String realmGet$region() {
        return region;
    }

    @Override
    public String realmGet$service() {
        return service;
    }

    @Override
    public String realmGet$societe() {
        return societe;
    }

    @Override
    public String realmGet$ville() {
        return ville;
    }

    /**
     * Setters take the value as given, including null for String fields; a null String replaces
     * the old value rather than being skipped.
     */
    @Override
    public void realmSet$allowCustomerToComment(String allowCustomerToComment) {
        this.allowCustomerToComment = allowCustomerToComment;
    }

    @Override
    public void realmSet$allowCustomerToPost(String allowCustomerToPost) {
        this.allowCustomerToPost = allowCustomerToPost;
    }

    /**
     * These int setters cannot receive null; 0 is the value a fresh User already holds.
     */
    @Override
    public void realmSet$allowDisplayProfile(int allowDisplayProfile) {
        this.allowDisplayProfile = allowDisplayProfile;
    }

    @Override
    public void realmSet$allowNotifsMail(int allowNotifsMail) {
        this.allowNotifsMail = allowNotifsMail;
    }

    @Override
    public void realmSet$allowNotifsPush(int allowNotifsPush) {
        this.allowNotifsPush = allowNotifsPush;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public void realmSet$birthdayTimestamp(String birthdayTimestamp) {
        this.birthdayTimestamp = birthdayTimestamp;
    }

    @Override
    public void realmSet$citation(String citation) {
        this.citation = citation;
    }

    @Override
    public void realmSet$departement(String departement) {
        this.departement = departement;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$firstLogin(String firstLogin) {
        this.firstLogin = firstLogin;
    }

    @Override
    public void realmSet$firstname(String firstname) {
        this.firstname = firstname;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$idGender(String idGender) {
        this.idGender = idGender;
    }

    @Override
    public void realmSet$lastname(String lastname) {
        this.lastname = lastname;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Writes User's count only; Login's separate field is not touched.
     */
    @Override
    public void realmSet$notificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    @Override
    public void realmSet$optin(String optin) {
        this.optin = optin;
    }

    @Override
    public void realmSet$optinMedias(String optinMedias) {
        this.optinMedias = optinMedias;
    }

    @Override
    public void realmSet$pays(String pays) {
        this.pays = pays;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$poste(String poste) {
        this.poste = poste;
    }

    @Override
    public void realmSet$preferedLanguage(String preferedLanguage) {
        this.preferedLanguage = preferedLanguage;
    }

    @Override
    public void realmSet$profilBg(String profilBg) {
        this.profilBg = profilBg;
    }

    @Override
    public void realmSet$profilPic(String profilPic) {
        this.profilPic = profilPic;
    }

    @Override
    public void realmSet$profilPicBig(String profilPicBig) {
        this.profilPicBig = profilPicBig;
    }

    @Override
    public void realmSet$region(String region) {
        this.region = region;
    }

    @Override
    public void realmSet$service(String service) {
        this.service = service;
    }

    @Override
    public void realmSet$societe(String societe) {
        this.societe = societe;
    }

    @Override
    public void realmSet$ville(String ville) {
        this.ville = ville;
    }
}
