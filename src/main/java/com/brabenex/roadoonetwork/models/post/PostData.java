/*
 * Holds one post as Gson reads it from JSON and as Realm stores it, and reports itself through
 * ItemType as a POST item. Gson fills the fields by their @SerializedName keys. The public getters
 * and setters never touch those fields directly: each goes through its realmGet$ or realmSet$
 * method from PostDataRealmProxyInterface. Those methods read and write the plain fields here, and
 * a subclass that implements RealmObjectProxy can override them, so callers use one API whether
 * the object is unmanaged or proxied. The two plain id lists, idEquipe and idUser, are the
 * exception and are read and written on the fields themselves.
 */
package com.brabenex.roadoonetwork.models.post;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;
import com.brabenex.roadoonetwork.models.sondage.Sondage;

import java.util.List;

import io.realm.RealmList;
import io.realm.PostDataRealmProxyInterface;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;
import io.realm.internal.RealmObjectProxy;

/**
 * Extends RealmObject so Realm can hold it, and implements ItemType, whose getItemType here always
 * returns POST. The proxy interface's realmGet$/realmSet$ pairs are the only path to every field
 * except idEquipe and idUser.
 */
public class PostData extends RealmObject implements ItemType, PostDataRealmProxyInterface {

    /**
     * Both permission values arrive as strings, not booleans, and are stored exactly as received.
     * No method in this class parses, checks or defaults them, so callers must compare the raw
     * text.
     */
    @SerializedName("allow_customer_to_comment")
    private String allowCustomerToComment;
    @SerializedName("allow_customer_to_post")
    private String allowCustomerToPost;
    /**
     * Like comments and videos, this list is set to null in the constructor. A post built without
     * JSON or a setter call therefore has null here, not an empty list, and callers must check for
     * null before iterating.
     */
    @SerializedName("categories")
    private RealmList<PostCategory> categories;
    @SerializedName("colorSchema")
    private String colorSchema;
    @SerializedName("comments")
    private RealmList<Comment> comments;
    /**
     * All date values are kept as raw strings. Nothing here parses, compares or orders them, so
     * any format conversion or sorting by date has to happen in the caller.
     */
    @SerializedName("date_add")
    private String dateAdd;
    @SerializedName("date_post")
    private String datePost;
    @SerializedName("date_post_short")
    private String datePostShort;
    @SerializedName("date_view")
    private String dateView;
    @SerializedName("date_viewed")
    private String dateViewed;
    @SerializedName("deleted")
    private String deleted;
    /**
     * featuredPost is an int, while flags such as onTop, deleted and published are strings. If the
     * JSON key is absent, this one is left at 0 rather than null.
     */
    @SerializedName("featured_post")
    private int featuredPost;
    private RealmList<LinkData> filesList;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("gif_url")
    private String gifUrl;
    /**
     * Each id_action* value is a separate string id. This class never links any of them to
     * postForm, postGallery or sondage, so keeping them consistent is up to whoever sets them.
     */
    @SerializedName("id_action")
    private String idAction;
    @SerializedName("id_action_form")
    private String idActionForm;
    @SerializedName("id_action_gallery")
    private String idActionGallery;
    @SerializedName("id_action_post")
    private String idActionPost;
    @SerializedName("id_action_posts_viewed")
    private String idActionPostsViewed;
    @SerializedName("id_action_qa")
    private String idActionQa;
    @SerializedName("id_action_quizz")
    private String idActionQuizz;
    @SerializedName("id_comment_parent")
    private String idCommentParent;
    @SerializedName("id_country")
    private String idCountry;
    @SerializedName("id_customer")
    private String idCustomer;
    /**
     * Plain string with no JSON key mapping. Nothing in this class derives it from idUser, and
     * idTeamsJson is not derived from idEquipe either, so each changes only through its own setter
     * or a Gson match by field name.
     */
    private String idCustomersJson;
    @SerializedName("id_gender")
    private String idGender;
    @SerializedName("id_group")
    private String idGroup;
    @SerializedName("id_parent")
    private String idParent;
    @SerializedName("id_post_category")
    private String idPostCategory;
    /**
     * idTeamFeed is an int, unlike the other id fields, which are strings. A missing key leaves it
     * at 0.
     */
    @SerializedName("id_team_feed")
    private int idTeamFeed;
    private String idTeamsJson;
    @SerializedName("id_user_post")
    private String idUserPost;
    @SerializedName("image")
    private String image;
    /**
     * URL resolves to a type in this package, because java.net.URL is not imported. imagesList and
     * videosList both hold that type, and neither has a JSON key mapping.
     */
    private RealmList<URL> imagesList;
    @SerializedName("is_dir")
    private String isDir;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("lien")
    private String lien;
    @SerializedName("likes")
    private String likes;
    /**
     * likesList and the likes string are stored independently. No code here keeps the count text
     * in step with the list's size.
     */
    @SerializedName("likes_list")
    private RealmList<LikeData> likesList;
    private RealmList<LinkData> linksList;
    /**
     * Stored next to linksList with no link between them. Setting one leaves the other unchanged.
     */
    private String linksListJoined;
    /**
     * Stored as a long read from nb_comments. Nothing here checks it against the size of comments,
     * so the two can differ.
     */
    @SerializedName("nb_comments")
    private long nbComments;
    @SerializedName("nom")
    private String nom;
    @SerializedName("on_top")
    private String onTop;
    @SerializedName("form")
    private PostForm postForm;
    @SerializedName("gallery")
    private PostGallery postGallery;
    @SerializedName("profile_pic")
    private String profilePic;
    @SerializedName("published")
    private String published;
    @SerializedName("section")
    private String section;
    @SerializedName("qa")
    private Sondage sondage;
    @SerializedName("tags")
    private String tags;
    @SerializedName("texte")
    private String texte;
    @SerializedName("texte2")
    private String texte2;
    @SerializedName("titre")
    private String titre;
    /**
     * The two booleans default to false, and userView defaults to 0, when their keys are absent
     * from the JSON.
     */
    @SerializedName("user_comment")
    private boolean userComment;
    @SerializedName("user_likes")
    private boolean userLikes;
    @SerializedName("user_view")
    private int userView;
    @SerializedName("videos")
    private RealmList<Videos> videos;
    private RealmList<URL> videosList;
    @SerializedName("view_count")
    private int viewCount;

    /**
     * Both id lists are plain List<String>, not RealmList, and have no realmGet$ or realmSet$
     * pair. They are reached only through direct field access in their getters and setters.
     */
    @SerializedName("id_equipe")
    private List<String> idEquipe;
    @SerializedName("id_user")
    private List<String> idUser;

    /*Constructor*/
    public PostData() {
        // A managed proxy sets up its own state before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These two lists have no realmSet$ method, so they are cleared by direct assignment.
        idEquipe = null;
        idUser = null;
        // These calls are virtual, so on a proxy subclass its override runs. That is why context
        // injection must come first. On an unmanaged object they simply assign null.
        realmSet$videos(null);
        realmSet$comments(null);
        realmSet$categories(null);
    }

    /*Getter*/

    public String getAllowCustomerToComment() {
        // Each public getter delegates to its realmGet$ counterpart instead of reading the field.
        // A proxy subclass's override then answers from its own storage, and reading the field
        // here instead would bypass that override.
        return realmGet$allowCustomerToComment();
    }

    public String getAllowCustomerToPost() {
        return realmGet$allowCustomerToPost();
    }

    /**
     * realmGet$categories is declared with a raw RealmList, so this return is an unchecked conversion.
     * The element type holds only as long as values arrive through the typed setter, and the same
     * applies to every other RealmList getter.
     */
    public RealmList<PostCategory> getCategories() {
        return realmGet$categories();
    }

    public String getColorSchema() {
        return realmGet$colorSchema();
    }

    public RealmList<Comment> getComments() {
        return realmGet$comments();
    }

    public String getDateAdd() {
        return realmGet$dateAdd();
    }

    public String getDatePost() {
        return realmGet$datePost();
    }

    public String getDatePostShort() {
        return realmGet$datePostShort();
    }

    public String getDateView() {
        return realmGet$dateView();
    }

    public String getDateViewed() {
        return realmGet$dateViewed();
    }

    public String getDeleted() {
        return realmGet$deleted();
    }

    /**
     * Returns 0 for a post whose JSON had no featured_post key.
     */
    public int getFeaturedPost() {
        return realmGet$featuredPost();
    }

    public RealmList<LinkData> getFilesList() {
        return realmGet$filesList();
    }

    public String getFirstname() {
        return realmGet$firstname();
    }

    public String getGifUrl() {
        return realmGet$gifUrl();
    }

    public String getIdAction() {
        return realmGet$idAction();
    }

    public String getIdActionForm() {
        return realmGet$idActionForm();
    }

    public String getIdActionGallery() {
        return realmGet$idActionGallery();
    }

    public String getIdActionPost() {
        return realmGet$idActionPost();
    }

    public String getIdActionPostsViewed() {
        return realmGet$idActionPostsViewed();
    }

    public String getIdActionQa() {
        return realmGet$idActionQa();
    }

    public String getIdActionQuizz() {
        return realmGet$idActionQuizz();
    }

    public String getIdCommentParent() {
        return realmGet$idCommentParent();
    }

    public String getIdCountry() {
        return realmGet$idCountry();
    }

    public String getIdCustomer() {
        return realmGet$idCustomer();
    }

    public String getIdCustomersJson() {
        return realmGet$idCustomersJson();
    }

    /**
     * Returns the stored reference, not a copy, so a caller that edits the list edits this post.
     * It stays null until Gson or setIdEquipe supplies a value.
     */
    public List<String> getIdEquipe() {
        return idEquipe;
    }

    public String getIdGender() {
        return realmGet$idGender();
    }

    public String getIdGroup() {
        return realmGet$idGroup();
    }

    public String getIdParent() {
        return realmGet$idParent();
    }

    public String getIdPostCategory() {
        return realmGet$idPostCategory();
    }

    public int getIdTeamFeed() {
        return realmGet$idTeamFeed();
    }

    public String getIdTeamsJson() {
        return realmGet$idTeamsJson();
    }

    /**
     * Same sharing rule as getIdEquipe. The list is null until Gson or setIdUser supplies a value.
     */
    public List<String> getIdUser() {
        return idUser;
    }

    public String getIdUserPost() {
        return realmGet$idUserPost();
    }

    public String getImage() {
        return realmGet$image();
    }

    public RealmList<URL> getImagesList() {
        return realmGet$imagesList();
    }

    public String getIsDir() {
        return realmGet$isDir();
    }

    /**
     * Ignores all post state and returns the same constant for every instance.
     */
    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.POST;
    }

    public String getLastname() {
        return realmGet$lastname();
    }

    public String getLien() {
        return realmGet$lien();
    }

    public String getLikes() {
        return realmGet$likes();
    }

    public RealmList<LikeData> getLikesList() {
        return realmGet$likesList();
    }

    public RealmList<LinkData> getLinksList() {
        return realmGet$linksList();
    }

    public String getLinksListJoined() {
        return realmGet$linksListJoined();
    }

    /**
     * The value comes from nb_comments or setNbComments, not from counting getComments().
     */
    public long getNbComments() {
        return realmGet$nbComments();
    }

    public String getNom() {
        return realmGet$nom();
    }

    public String getOnTop() {
        return realmGet$onTop();
    }

    /**
     * Null when the JSON had no form object and no setter was called. The same holds for
     * getPostGallery and getSondage.
     */
    public PostForm getPostForm() {
        return realmGet$postForm();
    }

    public PostGallery getPostGallery() {
        return realmGet$postGallery();
    }

    public String getProfilePic() {
        return realmGet$profilePic();
    }

    public String getPublished() {
        return realmGet$published();
    }

    public String getSection() {
        return realmGet$section();
    }

    public Sondage getSondage() {
        return realmGet$sondage();
    }

    public String getTags() {
        return realmGet$tags();
    }

    public String getTexte() {
        return realmGet$texte();
    }

    public String getTexte2() {
        return realmGet$texte2();
    }

    public String getTitre() {
        return realmGet$titre();
    }

    /**
     * An int read from user_view. It is 0 when the key is missing.
     */
    public int getUserView() {
        return realmGet$userView();
    }

    public RealmList<Videos> getVideos() {
        return realmGet$videos();
    }

    public RealmList<URL> getVideosList() {
        return realmGet$videosList();
    }

    public int getViewCount() {
        return realmGet$viewCount();
    }

    /**
     * Boolean getters use the is- prefix. They return false when user_comment or user_likes was
     * absent.
     */
    public boolean isUserComment() {
        return realmGet$userComment();
    }

    public boolean isUserLikes() {
        return realmGet$userLikes();
    }

    /*Setter*/
    public void setAllowCustomerToComment(String allowCustomerToComment) {
        // Each public setter hands its value to the matching realmSet$, so that a subclass
        // override sees every write. No setter validates, trims or copies its argument.
        realmSet$allowCustomerToComment(allowCustomerToComment);
    }

    public void setAllowCustomerToPost(String allowCustomerToPost) {
        realmSet$allowCustomerToPost(allowCustomerToPost);
    }

    /**
     * The typed parameter is the only element-type check, because realmSet$categories itself takes
     * a raw RealmList. The same holds for the other RealmList setters.
     */
    public void setCategories(RealmList<PostCategory> categories) {
        realmSet$categories(categories);
    }

    public void setColorSchema(String colorSchema) {
        realmSet$colorSchema(colorSchema);
    }

    /**
     * Accepts null, which matches the state the constructor leaves this field in.
     */
    public void setComments(RealmList<Comment> comments) {
        realmSet$comments(comments);
    }

    public void setDateAdd(String dateAdd) {
        realmSet$dateAdd(dateAdd);
    }

    public void setDatePost(String datePost) {
        realmSet$datePost(datePost);
    }

    public void setDatePostShort(String datePostShort) {
        realmSet$datePostShort(datePostShort);
    }

    public void setDateView(String dateView) {
        realmSet$dateView(dateView);
    }

    public void setDateViewed(String dateViewed) {
        realmSet$dateViewed(dateViewed);
    }

    public void setDeleted(String deleted) {
        realmSet$deleted(deleted);
    }

    public void setFeaturedPost(int featuredPost) {
        realmSet$featuredPost(featuredPost);
    }

    public void setFilesList(RealmList<LinkData> filesList) {
        realmSet$filesList(filesList);
    }

    public void setFirstname(String firstname) {
        realmSet$firstname(firstname);
    }

    public void setGifUrl(String gifUrl) {
        realmSet$gifUrl(gifUrl);
    }

    public void setIdAction(String idAction) {
        realmSet$idAction(idAction);
    }

    public void setIdActionForm(String idActionForm) {
        realmSet$idActionForm(idActionForm);
    }

    public void setIdActionGallery(String idActionGallery) {
        realmSet$idActionGallery(idActionGallery);
    }

    public void setIdActionPost(String idActionPost) {
        realmSet$idActionPost(idActionPost);
    }

    public void setIdActionPostsViewed(String idActionPostsViewed) {
        realmSet$idActionPostsViewed(idActionPostsViewed);
    }

    public void setIdActionQa(String idActionQa) {
        realmSet$idActionQa(idActionQa);
    }

    public void setIdActionQuizz(String idActionQuizz) {
        realmSet$idActionQuizz(idActionQuizz);
    }

    public void setIdCommentParent(String idCommentParent) {
        realmSet$idCommentParent(idCommentParent);
    }

    public void setIdCountry(String idCountry) {
        realmSet$idCountry(idCountry);
    }

    public void setIdCustomer(String idCustomer) {
        realmSet$idCustomer(idCustomer);
    }

    public void setIdCustomersJson(String idCustomersJson) {
        realmSet$idCustomersJson(idCustomersJson);
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getIdEquipe.
     */
    public void setIdEquipe(List<String> idEquipe) {
        this.idEquipe = idEquipe;
    }

    public void setIdGender(String idGender) {
        realmSet$idGender(idGender);
    }

    public void setIdGroup(String idGroup) {
        realmSet$idGroup(idGroup);
    }

    public void setIdParent(String idParent) {
        realmSet$idParent(idParent);
    }

    public void setIdPostCategory(String idPostCategory) {
        realmSet$idPostCategory(idPostCategory);
    }

    /**
     * Any int is accepted, including 0 and negative values.
     */
    public void setIdTeamFeed(int idTeamFeed) {
        realmSet$idTeamFeed(idTeamFeed);
    }

    public void setIdTeamsJson(String idTeamsJson) {
        realmSet$idTeamsJson(idTeamsJson);
    }

    public void setIdUser(List<String> idUser) {
        this.idUser = idUser;
    }

    public void setIdUserPost(String idUserPost) {
        realmSet$idUserPost(idUserPost);
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setImagesList(RealmList<URL> imagesList) {
        realmSet$imagesList(imagesList);
    }

    public void setIsDir(String isDir) {
        realmSet$isDir(isDir);
    }

    public void setLastname(String lastname) {
        realmSet$lastname(lastname);
    }

    public void setLien(String lien) {
        realmSet$lien(lien);
    }

    public void setLikes(String likes) {
        realmSet$likes(likes);
    }

    public void setLikesList(RealmList<LikeData> likesList) {
        realmSet$likesList(likesList);
    }

    public void setLinksList(RealmList<LinkData> linksList) {
        realmSet$linksList(linksList);
    }

    public void setLinksListJoined(String linksListJoined) {
        realmSet$linksListJoined(linksListJoined);
    }

    /**
     * Takes any long, including a negative one. It is not checked against the size of comments.
     */
    public void setNbComments(long nbComments) {
        realmSet$nbComments(nbComments);
    }

    public void setNom(String nom) {
        realmSet$nom(nom);
    }

    public void setOnTop(String onTop) {
        realmSet$onTop(onTop);
    }

    public void setPostForm(PostForm postForm) {
        realmSet$postForm(postForm);
    }

    public void setPostGallery(PostGallery postGallery) {
        realmSet$postGallery(postGallery);
    }

    public void setProfilePic(String profilePic) {
        realmSet$profilePic(profilePic);
    }

    public void setPublished(String published) {
        realmSet$published(published);
    }

    public void setSection(String section) {
        realmSet$section(section);
    }

    /**
     * Replaces the whole Sondage reference. Passing null clears it, and the previous object is no
     * longer held by this post.
     */
    public void setSondage(Sondage sondage) {
        realmSet$sondage(sondage);
    }

    public void setTags(String tags) {
        realmSet$tags(tags);
    }

    public void setTexte(String texte) {
        realmSet$texte(texte);
    }

    public void setTexte2(String texte2) {
        realmSet$texte2(texte2);
    }

    public void setTitre(String titre) {
        realmSet$titre(titre);
    }

    /**
     * Overwrites the flag directly. Nothing here also changes nbComments or comments.
     */
    public void setUserComment(boolean userComment) {
        realmSet$userComment(userComment);
    }

    public void setUserLikes(boolean userLikes) {
        realmSet$userLikes(userLikes);
    }

    public void setUserView(int userView) {
        realmSet$userView(userView);
    }

    public void setVideos(RealmList<Videos> videos) {
        realmSet$videos(videos);
    }

    public void setVideosList(RealmList<URL> videosList) {
        realmSet$videosList(videosList);
    }

    /**
     * Any int is stored as is, and no lower bound is enforced.
     */
    public void setViewCount(int viewCount) {
        realmSet$viewCount(viewCount);
    }

    /**
     * Each realmGet$ returns its field directly. The collection ones are declared with a raw RealmList,
     * which the public getters narrow without a check.
     */
    @Override
    public String realmGet$allowCustomerToComment() {
        return allowCustomerToComment;
    }

    @Override
    public String realmGet$allowCustomerToPost() {
        return allowCustomerToPost;
    }

    @Override
    public RealmList realmGet$categories() {
        // Returns whatever list was last stored, possibly null. No empty list is created on
        // demand.
        return categories;
    }

    @Override
    public String realmGet$colorSchema() {
        return colorSchema;
    }

    @Override
    public RealmList realmGet$comments() {
        return comments;
    }

    @Override
    public String realmGet$dateAdd() {
        return dateAdd;
    }

    @Override
    public String realmGet$datePost() {
        return datePost;
    }

    @Override
    public String realmGet$datePostShort() {
        return datePostShort;
    }

    @Override
    public String realmGet$dateView() {
        return dateView;
    }

    @Override
    public String realmGet$dateViewed() {
        return dateViewed;
    }

    @Override
    public String realmGet$deleted() {
        return deleted;
    }

    @Override
    public int realmGet$featuredPost() {
        // 0 unless Gson or a setter stored another value.
        return featuredPost;
    }

    @Override
    public RealmList realmGet$filesList() {
        return filesList;
    }

    @Override
    public String realmGet$firstname() {
        return firstname;
    }

    @Override
    public String realmGet$gifUrl() {
        return gifUrl;
    }

    @Override
    public String realmGet$idAction() {
        return idAction;
    }

    @Override
    public String realmGet$idActionForm() {
        return idActionForm;
    }

    @Override
    public String realmGet$idActionGallery() {
        return idActionGallery;
    }

    @Override
    public String realmGet$idActionPost() {
        return idActionPost;
    }

    @Override
    public String realmGet$idActionPostsViewed() {
        return idActionPostsViewed;
    }

    @Override
    public String realmGet$idActionQa() {
        return idActionQa;
    }

    @Override
    public String realmGet$idActionQuizz() {
        return idActionQuizz;
    }

    @Override
    public String realmGet$idCommentParent() {
        return idCommentParent;
    }

    @Override
    public String realmGet$idCountry() {
        return idCountry;
    }

    @Override
    public String realmGet$idCustomer() {
        return idCustomer;
    }

    @Override
    public String realmGet$idCustomersJson() {
        // Returns the raw string as stored. No JSON parsing happens here despite the name.
        return idCustomersJson;
    }

    @Override
    public String realmGet$idGender() {
        return idGender;
    }

    @Override
    public String realmGet$idGroup() {
        return idGroup;
    }

    @Override
    public String realmGet$idParent() {
        return idParent;
    }

    @Override
    public String realmGet$idPostCategory() {
        return idPostCategory;
    }

    @Override
    public int realmGet$idTeamFeed() {
        return idTeamFeed;
    }

    @Override
    public String realmGet$idTeamsJson() {
        return idTeamsJson;
    }

    @Override
    public String realmGet$idUserPost() {
        return idUserPost;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public RealmList realmGet$imagesList() {
        return imagesList;
    }

    @Override
    public String realmGet$isDir() {
        return isDir;
    }

    @Override
    public String realmGet$lastname() {
        return lastname;
    }

    @Override
    public String realmGet$lien() {
        return lien;
    }

    @Override
    public String realmGet$likes() {
        return likes;
    }

    @Override
    public RealmList realmGet$likesList() {
        return likesList;
    }

    @Override
    public RealmList realmGet$linksList() {
        return linksList;
    }

    @Override
    public String realmGet$linksListJoined() {
        return linksListJoined;
    }

    @Override
    public long realmGet$nbComments() {
        // Returns the stored long unchanged.
        return nbComments;
    }

    @Override
    public String realmGet$nom() {
        return nom;
    }

    @Override
    public String realmGet$onTop() {
        return onTop;
    }

    @Override
    public PostForm realmGet$postForm() {
        return postForm;
    }

    @Override
    public PostGallery realmGet$postGallery() {
        return postGallery;
    }

    @Override
    public String realmGet$profilePic() {
        return profilePic;
    }

    @Override
    public String realmGet$published() {
        return published;
    }

    @Override
    public String realmGet$section() {
        return section;
    }

    @Override
    public Sondage realmGet$sondage() {
        // Null unless the qa key was present or setSondage was called.
        return sondage;
    }

    @Override
    public String realmGet$tags() {
        return tags;
    }

    @Override
    public String realmGet$texte() {
        return texte;
    }

    @Override
    public String realmGet$texte2() {
        return texte2;
    }

    @Override
    public String realmGet$titre() {
        return titre;
    }

    @Override
    public boolean realmGet$userComment() {
        return userComment;
    }

    @Override
    public boolean realmGet$userLikes() {
        return userLikes;
    }

    @Override
    public int realmGet$userView() {
        return userView;
    }

    @Override
    public RealmList realmGet$videos() {
        // Null right after construction, because the constructor clears it through
        // realmSet$videos.
        return videos;
    }

    @Override
    public RealmList realmGet$videosList() {
        return videosList;
    }

    @Override
    public int realmGet$viewCount() {
        return viewCount;
    }

    @Override
    public void realmSet$allowCustomerToComment(String allowCustomerToComment) {
        // Each realmSet$ replaces its field with the given value as is. Null is accepted for every
        // reference type, and the previous value is simply dropped.
        this.allowCustomerToComment = allowCustomerToComment;
    }

    @Override
    public void realmSet$allowCustomerToPost(String allowCustomerToPost) {
        this.allowCustomerToPost = allowCustomerToPost;
    }

    @Override
    public void realmSet$categories(RealmList categories) {
        // The raw RealmList parameter accepts a list of any element type here. Only the typed
        // public setter narrows it to PostCategory.
        this.categories = categories;
    }

    @Override
    public void realmSet$colorSchema(String colorSchema) {
        this.colorSchema = colorSchema;
    }

    @Override
    public void realmSet$comments(RealmList comments) {
        this.comments = comments;
    }

    @Override
    public void realmSet$dateAdd(String dateAdd) {
        this.dateAdd = dateAdd;
    }

    @Override
    public void realmSet$datePost(String datePost) {
        this.datePost = datePost;
    }

    @Override
    public void realmSet$datePostShort(String datePostShort) {
        this.datePostShort = datePostShort;
    }

    @Override
    public void realmSet$dateView(String dateView) {
        this.dateView = dateView;
    }

    @Override
    public void realmSet$dateViewed(String dateViewed) {
        this.dateViewed = dateViewed;
    }

    @Override
    public void realmSet$deleted(String deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$featuredPost(int featuredPost) {
        // A plain int store, so there is no null state for this field.
        this.featuredPost = featuredPost;
    }

    @Override
    public void realmSet$filesList(RealmList filesList) {
        this.filesList = filesList;
    }

    @Override
    public void realmSet$firstname(String firstname) {
        this.firstname = firstname;
    }

    @Override
    public void realmSet$gifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    @Override
    public void realmSet$idAction(String idAction) {
        this.idAction = idAction;
    }

    @Override
    public void realmSet$idActionForm(String idActionForm) {
        this.idActionForm = idActionForm;
    }

    @Override
    public void realmSet$idActionGallery(String idActionGallery) {
        this.idActionGallery = idActionGallery;
    }

    @Override
    public void realmSet$idActionPost(String idActionPost) {
        this.idActionPost = idActionPost;
    }

    @Override
    public void realmSet$idActionPostsViewed(String idActionPostsViewed) {
        this.idActionPostsViewed = idActionPostsViewed;
    }

    @Override
    public void realmSet$idActionQa(String idActionQa) {
        this.idActionQa = idActionQa;
    }

    @Override
    public void realmSet$idActionQuizz(String idActionQuizz) {
        this.idActionQuizz = idActionQuizz;
    }

    @Override
    public void realmSet$idCommentParent(String idCommentParent) {
        this.idCommentParent = idCommentParent;
    }

    @Override
    public void realmSet$idCountry(String idCountry) {
        this.idCountry = idCountry;
    }

    @Override
    public void realmSet$idCustomer(String idCustomer) {
        this.idCustomer = idCustomer;
    }

    @Override
    public void realmSet$idCustomersJson(String idCustomersJson) {
        this.idCustomersJson = idCustomersJson;
    }

    @Override
    public void realmSet$idGender(String idGender) {
        this.idGender = idGender;
    }

    @Override
    public void realmSet$idGroup(String idGroup) {
        this.idGroup = idGroup;
    }

    @Override
    public void realmSet$idParent(String idParent) {
        this.idParent = idParent;
    }

    @Override
    public void realmSet$idPostCategory(String idPostCategory) {
        this.idPostCategory = idPostCategory;
    }

    @Override
    public void realmSet$idTeamFeed(int idTeamFeed) {
        this.idTeamFeed = idTeamFeed;
    }

    @Override
    public void realmSet$idTeamsJson(String idTeamsJson) {
        this.idTeamsJson = idTeamsJson;
    }

    @Override
    public void realmSet$idUserPost(String idUserPost) {
        this.idUserPost = idUserPost;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$imagesList(RealmList imagesList) {
        this.imagesList = imagesList;
    }

    @Override
    public void realmSet$isDir(String isDir) {
        this.isDir = isDir;
    }

    @Override
    public void realmSet$lastname(String lastname) {
        this.lastname = lastname;
    }

    @Override
    public void realmSet$lien(String lien) {
        this.lien = lien;
    }

    @Override
    public void realmSet$likes(String likes) {
        this.likes = likes;
    }

    @Override
    public void realmSet$likesList(RealmList likesList) {
        this.likesList = likesList;
    }

    @Override
    public void realmSet$linksList(RealmList linksList) {
        this.linksList = linksList;
    }

    @Override
    public void realmSet$linksListJoined(String linksListJoined) {
        this.linksListJoined = linksListJoined;
    }

    @Override
    public void realmSet$nbComments(long nbComments) {
        // A plain long store, and the comments list is not touched.
        this.nbComments = nbComments;
    }

    @Override
    public void realmSet$nom(String nom) {
        this.nom = nom;
    }

    @Override
    public void realmSet$onTop(String onTop) {
        this.onTop = onTop;
    }

    @Override
    public void realmSet$postForm(PostForm postForm) {
        this.postForm = postForm;
    }

    @Override
    public void realmSet$postGallery(PostGallery postGallery) {
        this.postGallery = postGallery;
    }

    @Override
    public void realmSet$profilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    @Override
    public void realmSet$published(String published) {
        this.published = published;
    }

    @Override
    public void realmSet$section(String section) {
        this.section = section;
    }

    @Override
    public void realmSet$sondage(Sondage sondage) {
        // Stores the reference without copying it, so later edits to that Sondage object show
        // through this post.
        this.sondage = sondage;
    }

    @Override
    public void realmSet$tags(String tags) {
        this.tags = tags;
    }

    @Override
    public void realmSet$texte(String texte) {
        this.texte = texte;
    }

    @Override
    public void realmSet$texte2(String texte2) {
        this.texte2 = texte2;
    }

    @Override
    public void realmSet$titre(String titre) {
        this.titre = titre;
    }

    @Override
    public void realmSet$userComment(boolean userComment) {
        this.userComment = userComment;
    }

    @Override
    public void realmSet$userLikes(boolean userLikes) {
        this.userLikes = userLikes;
    }

    @Override
    public void realmSet$userView(int userView) {
        this.userView = userView;
    }

    @Override
    public void realmSet$videos(RealmList videos) {
        // The constructor calls this with null, so an override must accept a null list.
        this.videos = videos;
    }

    @Override
    public void realmSet$videosList(RealmList videosList) {
        this.videosList = videosList;
    }

    @Override
    public void realmSet$viewCount(int viewCount) {
        // A plain int store with no bounds check.
        this.viewCount = viewCount;
    }
}
