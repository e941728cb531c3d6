// Stand-in for the proxy interface that Realm's annotation processor generates for GetGallery
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

import com.brabenex.roadoonetwork.models.gallery.GalleryData;

public interface GetGalleryRealmProxyInterface {
    boolean realmGet$error();
    GalleryData realmGet$gallery();
    String realmGet$id();
    String realmGet$idAction();
    String realmGet$message();
    String realmGet$notificationCount();
    double realmGet$userCoins();
    void realmSet$error(boolean error);
    void realmSet$gallery(GalleryData gallery);
    void realmSet$id(String id);
    void realmSet$idAction(String idAction);
    void realmSet$message(String message);
    void realmSet$notificationCount(String notificationCount);
    void realmSet$userCoins(double userCoins);
}
