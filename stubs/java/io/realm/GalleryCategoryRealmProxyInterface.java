// Stand-in for the proxy interface that Realm's annotation processor generates for GalleryCategory
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface GalleryCategoryRealmProxyInterface {
    String realmGet$idAction();
    String realmGet$idGalleryCategorie();
    String realmGet$nomCategory();
    void realmSet$idAction(String idAction);
    void realmSet$idGalleryCategorie(String idGalleryCategorie);
    void realmSet$nomCategory(String nomCategory);
}
