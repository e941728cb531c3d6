// Stand-in for the proxy interface that Realm's annotation processor generates for GetGalleries
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

import com.brabenex.roadoonetwork.models.gallery.GalleryData;

public interface GetGalleriesRealmProxyInterface {
    RealmList realmGet$categories();
    boolean realmGet$error();
    RealmList realmGet$galleries();
    GalleryData realmGet$gallery();
    String realmGet$id();
    String realmGet$idAction();
    String realmGet$idCategory();
    String realmGet$message();
    String realmGet$notificationCount();
    double realmGet$userCoins();
    void realmSet$categories(RealmList categories);
    void realmSet$error(boolean error);
    void realmSet$galleries(RealmList galleries);
    void realmSet$gallery(GalleryData gallery);
    void realmSet$id(String id);
    void realmSet$idAction(String idAction);
    void realmSet$idCategory(String idCategory);
    void realmSet$message(String message);
    void realmSet$notificationCount(String notificationCount);
    void realmSet$userCoins(double userCoins);
}
