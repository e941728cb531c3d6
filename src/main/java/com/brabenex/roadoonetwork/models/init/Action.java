/*
 * Holds one action's settings read from the init response: flags, limits, colors, images and
 * texts, plus the nested Access, UserFields, Recompenses and ActionLang objects, stored as a Realm
 * object. Gson fills the private fields by their SerializedName keys. Each public getter and
 * setter passes through the matching realmGet$ or realmSet$ accessor, so an override of an
 * accessor changes what both sides see. isAdmin and postModeration are the only fields that custom
 * getters turn into booleans. The other flags are returned in the type they were read in.
 */
package com.brabenex.roadoonetwork.models.init;

import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;
import io.realm.ActionRealmProxyInterface;

/**
 * <p>
 *     Action class
 * </p>
 */
public class Action extends RealmObject implements ActionRealmProxyInterface {

    //region *************ATTRIBUTES****************

    @SerializedName("id_action")
    private String idAction;

    /**
     * A nested Access object from "access"; when the key is absent, Gson leaves this null.
     */
    @SerializedName("access")
    private Access access;

    /**
     * Kept as an int and returned unchanged; a missing key leaves 0.
     */
    @SerializedName("allow_notifs_push")
    private int allowNotifsPush;

    @SerializedName("allow_notifs_mail")
    private int allowNotifsMail;

    /**
     * Kept as the raw text; nothing in this class converts it to a boolean.
     */
    @SerializedName("require_optin_medias")
    private String requireOptinMedias;

    /**
     * A double, so a fractional value such as 2.5 keeps its fraction; a missing key leaves 0.0.
     */
    @SerializedName("max_upload_filesize")
    private double maxUploadFilesize;

    /**
     * Like allowParticipants and allowDisplayCoins, this flag is a String, unlike the int flags
     * such as allowToPost.
     */
    @SerializedName("allow_add_cart")
    private String allowAddCart;

    @SerializedName("allow_participants")
    private String allowParticipants;

    /**
     * An int returned as is, unlike postModeration, which has a boolean getter.
     */
    @SerializedName("allow_to_post")
    private int allowToPost;

    /**
     * Read from JSON as an int but exposed only as a boolean through getPostModeration, while
     * setPostModeration still takes the int.
     */
    @SerializedName("post_moderation")
    private int postModeration;

    /**
     * Raw text, which isAdmin() compares with "1"; getIsAdmin returns it unchanged.
     */
    @SerializedName("is_admin")
    private String isAdmin;

    @SerializedName("allow_to_comment")
    private int allowToComment;

    @SerializedName("app_version_android")
    private String appVersionAndroid;

    /**
     * Stored as sent; no color parsing happens in this class.
     */
    @SerializedName("main_color")
    private String mainColor;

    @SerializedName("id_group")
    private String idGroup;

    @SerializedName("logo")
    private String logo;

    @SerializedName("image")
    private String image;

    @SerializedName("offer")
    private String offer;

    @SerializedName("money_name")
    private String moneyName;

    @SerializedName("user_fields")
    private UserFields userFields;

    /**
     * Its key is camelCase, unlike most keys here, so a renamed "user_global_points" key would
     * leave this at 0.0.
     */
    @SerializedName("userGlobalPoints")
    private double userGlobalPoints;

    @SerializedName("allow_display_coins")
    private String allowDisplayCoins;

    /**
     * The field name differs from the key: JSON "actionGlobalReward" fills recompenses.
     */
    @SerializedName("actionGlobalReward")
    private Recompenses recompenses;

    /**
     * A single ActionLang object from "action_lang", null when the key is absent.
     */
    @SerializedName("action_lang")
    private ActionLang actionLang;

    //endregion

    public Action() {
    }

    public Access getAccess() {
        return realmGet$access();
    }

    public void setAccess(Access access) {
        realmSet$access(access);
    }

    public int getAllowNotifsPush() {
        return realmGet$allowNotifsPush();
    }

    public void setAllowNotifsPush(int allowNotifsPush) {
        realmSet$allowNotifsPush(allowNotifsPush);
    }

    public int getAllowNotifsMail() {
        return realmGet$allowNotifsMail();
    }

    public void setAllowNotifsMail(int allowNotifsMail) {
        realmSet$allowNotifsMail(allowNotifsMail);
    }

    public String getRequireOptinMedias() {
        return realmGet$requireOptinMedias();
    }

    public void setRequireOptinMedias(String requireOptinMedias) {
        realmSet$requireOptinMedias(requireOptinMedias);
    }

    public double getMaxUploadFilesize() {
        return realmGet$maxUploadFilesize();
    }

    public void setMaxUploadFilesize(double maxUploadFilesize) {
        realmSet$maxUploadFilesize(maxUploadFilesize);
    }

    public String getAllowAddCart() {
        return realmGet$allowAddCart();
    }

    public void setAllowAddCart(String allowAddCart) {
        realmSet$allowAddCart(allowAddCart);
    }

    public String getAllowParticipants() {
        return realmGet$allowParticipants();
    }

    public void setAllowParticipants(String allowParticipants) {
        realmSet$allowParticipants(allowParticipants);
    }

    public int getAllowToPost() {
        return realmGet$allowToPost();
    }

    public void setAllowToPost(int allowToPost) {
        realmSet$allowToPost(allowToPost);
    }

    public int getAllowToComment() {
        return realmGet$allowToComment();
    }

    public void setAllowToComment(int allowToComment) {
        realmSet$allowToComment(allowToComment);
    }

    public String getIdAction() {
        return realmGet$idAction();
    }

    public void setIdAction(String idAction) {
        realmSet$idAction(idAction);
    }

    /**
     * Returns the raw string, for callers that need the value and not the "1" test of isAdmin().
     */
    public String getIsAdmin() {
        return realmGet$isAdmin();
    }

    public void setIsAdmin(String isAdmin) {
        realmSet$isAdmin(isAdmin);
    }

    public String getAppVersionAndroid() {
        return realmGet$appVersionAndroid();
    }

    public void setAppVersionAndroid(String appVersionAndroid) {
        realmSet$appVersionAndroid(appVersionAndroid);
    }

    public String getMainColor() {
        return realmGet$mainColor();
    }

    public void setMainColor(String mainColor) {
        realmSet$mainColor(mainColor);
    }

    public String getIdGroup() {
        return realmGet$idGroup();
    }

    public void setIdGroup(String idGroup) {
        realmSet$idGroup(idGroup);
    }

    public String getLogo() {
        return realmGet$logo();
    }

    public void setLogo(String logo) {
        realmSet$logo(logo);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public String getOffer() {
        return realmGet$offer();
    }

    public void setOffer(String offer) {
        realmSet$offer(offer);
    }

    public String getMoneyName() {
        return realmGet$moneyName();
    }

    public void setMoneyName(String moneyName) {
        realmSet$moneyName(moneyName);
    }

    public UserFields getUserFields() {
        return realmGet$userFields();
    }

    public void setUserFields(UserFields userFields) {
        realmSet$userFields(userFields);
    }

    public double getUserGlobalPoints() {
        return realmGet$userGlobalPoints();
    }

    public void setUserGlobalPoints(double userGlobalPoints) {
        realmSet$userGlobalPoints(userGlobalPoints);
    }

    public String getAllowDisplayCoins() {
        return realmGet$allowDisplayCoins();
    }

    public void setAllowDisplayCoins(String allowDisplayCoins) {
        realmSet$allowDisplayCoins(allowDisplayCoins);
    }

    public Recompenses getRecompenses() {
        return realmGet$recompenses();
    }

    public void setRecompenses(Recompenses recompenses) {
        realmSet$recompenses(recompenses);
    }

    public ActionLang getActionLang() {
        return realmGet$actionLang();
    }

    public void setActionLang(ActionLang actionLang) {
        realmSet$actionLang(actionLang);
    }

    //custom getter
    public boolean isAdmin() {
        // Only the exact string "1" gives true; "0", "true" or " 1" give false, and a null isAdmin
        // throws NullPointerException because equals is called on it.
        return realmGet$isAdmin().equals("1");
    }

    //custom getter
    public boolean getPostModeration() {
        // Only 1 gives true; 0, 2 or -1 give false.
        return realmGet$postModeration() == 1;
    }

    /**
     * Takes the raw int, so setPostModeration(1) makes getPostModeration() return true and
     * setPostModeration(2) makes it return false.
     */
    public void setPostModeration(int postModeration) {
        realmSet$postModeration(postModeration);
    }

    /**
     * These are the accessors required by ActionRealmProxyInterface; each only reads or writes its field.
     */
    @Override
    public Access realmGet$access() {
        return access;
    }

    @Override
    public void realmSet$access(Access access) {
        this.access = access;
    }

    @Override
    public int realmGet$allowNotifsPush() {
        return allowNotifsPush;
    }

    @Override
    public void realmSet$allowNotifsPush(int allowNotifsPush) {
        this.allowNotifsPush = allowNotifsPush;
    }

    @Override
    public int realmGet$allowNotifsMail() {
        return allowNotifsMail;
    }

    @Override
    public void realmSet$allowNotifsMail(int allowNotifsMail) {
        this.allowNotifsMail = allowNotifsMail;
    }

    @Override
    public String realmGet$requireOptinMedias() {
        return requireOptinMedias;
    }

    @Override
    public void realmSet$requireOptinMedias(String requireOptinMedias) {
        this.requireOptinMedias = requireOptinMedias;
    }

    @Override
    public double realmGet$maxUploadFilesize() {
        return maxUploadFilesize;
    }

    @Override
    public void realmSet$maxUploadFilesize(double maxUploadFilesize) {
        this.maxUploadFilesize = maxUploadFilesize;
    }

    @Override
    public String realmGet$allowAddCart() {
        return allowAddCart;
    }

    @Override
    public void realmSet$allowAddCart(String allowAddCart) {
        this.allowAddCart = allowAddCart;
    }

    @Override
    public String realmGet$allowParticipants() {
        return allowParticipants;
    }

    @Override
    public void realmSet$allowParticipants(String allowParticipants) {
        this.allowParticipants = allowParticipants;
    }

    @Override
    public int realmGet$allowToPost() {
        return allowToPost;
    }

    @Override
    public void realmSet$allowToPost(int allowToPost) {
        this.allowToPost = allowToPost;
    }

    /**
     * Returns the raw int behind getPostModeration; for example, 2 here reads as false through the
     * public getter.
     */
    @Override
    public int realmGet$postModeration() {
        return postModeration;
    }

    @Override
    public void realmSet$postModeration(int postModeration) {
        this.postModeration = postModeration;
    }

    @Override
    public int realmGet$allowToComment() {
        return allowToComment;
    }

    @Override
    public void realmSet$allowToComment(int allowToComment) {
        this.allowToComment = allowToComment;
    }

    @Override
    public String realmGet$idAction() {
        return idAction;
    }

    @Override
    public void realmSet$idAction(String idAction) {
        this.idAction = idAction;
    }

    /**
     * Returns the raw text, possibly null, that isAdmin() dereferences.
     */
    @Override
    public String realmGet$isAdmin() {
        return isAdmin;
    }

    @Override
    public void realmSet$isAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    @Override
    public String realmGet$appVersionAndroid() {
        return appVersionAndroid;
    }

    @Override
    public void realmSet$appVersionAndroid(String appVersionAndroid) {
        this.appVersionAndroid = appVersionAndroid;
    }

    @Override
    public String realmGet$mainColor() {
        return mainColor;
    }

    @Override
    public void realmSet$mainColor(String mainColor) {
        this.mainColor = mainColor;
    }

    @Override
    public String realmGet$idGroup() {
        return idGroup;
    }

    @Override
    public void realmSet$idGroup(String idGroup) {
        this.idGroup = idGroup;
    }

    @Override
    public String realmGet$logo() {
        return logo;
    }

    @Override
    public void realmSet$logo(String logo) {
        this.logo = logo;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public String realmGet$offer() {
        return offer;
    }

    @Override
    public void realmSet$offer(String offer) {
        this.offer = offer;
    }

    @Override
    public String realmGet$moneyName() {
        return moneyName;
    }

    @Override
    public void realmSet$moneyName(String moneyName) {
        this.moneyName = moneyName;
    }

    @Override
    public UserFields realmGet$userFields() {
        return userFields;
    }

    @Override
    public void realmSet$userFields(UserFields userFields) {
        this.userFields = userFields;
    }

    @Override
    public double realmGet$userGlobalPoints() {
        return userGlobalPoints;
    }

    @Override
    public void realmSet$userGlobalPoints(double userGlobalPoints) {
        this.userGlobalPoints = userGlobalPoints;
    }

    @Override
    public String realmGet$allowDisplayCoins() {
        return allowDisplayCoins;
    }

    @Override
    public void realmSet$allowDisplayCoins(String allowDisplayCoins) {
        this.allowDisplayCoins = allowDisplayCoins;
    }

    /**
     * The nested reward object read from "actionGlobalReward".
     */
    @Override
    public Recompenses realmGet$recompenses() {
        return recompenses;
    }

    @Override
    public void realmSet$recompenses(Recompenses recompenses) {
        this.recompenses = recompenses;
    }

    @Override
    public ActionLang realmGet$actionLang() {
        // The nested language object; it may be null when the response had no "action_lang".
        return actionLang;
    }

    @Override
    public void realmSet$actionLang(ActionLang actionLang) {
        this.actionLang = actionLang;
    }

}
