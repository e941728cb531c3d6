// Stand-in for the proxy interface that Realm's annotation processor generates for ChallengeCategory
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface ChallengeCategoryRealmProxyInterface {
    String realmGet$idCategory();
    String realmGet$id_parent();
    String realmGet$nom();
    void realmSet$idCategory(String idCategory);
    void realmSet$id_parent(String id_parent);
    void realmSet$nom(String nom);
}
