// Stand-in for the proxy interface that Realm's annotation processor generates for PostCategory
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface PostCategoryRealmProxyInterface {
    int realmGet$idAction();
    int realmGet$idActionPostCategory();
    boolean realmGet$isGallery();
    boolean realmGet$isSection();
    String realmGet$nomCategory();
    RealmList realmGet$subCategories();
    void realmSet$idAction(int idAction);
    void realmSet$idActionPostCategory(int idActionPostCategory);
    void realmSet$isGallery(boolean isGallery);
    void realmSet$isSection(boolean isSection);
    void realmSet$nomCategory(String nomCategory);
    void realmSet$subCategories(RealmList subCategories);
}
