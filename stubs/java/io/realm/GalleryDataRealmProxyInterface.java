// Stand-in for the proxy interface that Realm's annotation processor generates for GalleryData
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

import com.brabenex.roadoonetwork.models.gallery.Media;

public interface GalleryDataRealmProxyInterface {
    /**
     * The list getters and setters here use a raw RealmList, while the interface Realm's
     * annotation processor generates gives each list its element model type.
     */
    RealmList realmGet$comments();
    String realmGet$commentsCount();
    Media realmGet$coverImage();
    String realmGet$idAction();
    String realmGet$idActionGallery();
    String realmGet$idGroup();
    RealmList realmGet$likes();
    String realmGet$likesCount();
    RealmList realmGet$medias();
    String realmGet$nomGallery();
    boolean realmGet$userComment();
    boolean realmGet$userLike();
    void realmSet$comments(RealmList comments);
    void realmSet$commentsCount(String commentsCount);
    void realmSet$coverImage(Media coverImage);
    void realmSet$idAction(String idAction);
    void realmSet$idActionGallery(String idActionGallery);
    void realmSet$idGroup(String idGroup);
    void realmSet$likes(RealmList likes);
    void realmSet$likesCount(String likesCount);
    void realmSet$medias(RealmList medias);
    void realmSet$nomGallery(String nomGallery);
    void realmSet$userComment(boolean userComment);
    void realmSet$userLike(boolean userLike);
}
