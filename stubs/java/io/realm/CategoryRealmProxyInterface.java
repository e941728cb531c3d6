// Stand-in for the proxy interface that Realm's annotation processor generates for Category
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface CategoryRealmProxyInterface {
    String realmGet$description();
    String realmGet$idCategory();
    String realmGet$link();
    String realmGet$linkThumb();
    String realmGet$name();
    int realmGet$nbPrds();
    String realmGet$rewrite();
    /**
     * Raw RealmList here; Realm's generated interface names the element type.
     */
    RealmList realmGet$subCategories();
    void realmSet$description(String description);
    void realmSet$idCategory(String idCategory);
    void realmSet$link(String link);
    void realmSet$linkThumb(String linkThumb);
    void realmSet$name(String name);
    void realmSet$nbPrds(int nbPrds);
    void realmSet$rewrite(String rewrite);
    void realmSet$subCategories(RealmList subCategories);
}
