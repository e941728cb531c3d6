// Stand-in for the proxy interface that Realm's annotation processor generates for Team
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface TeamRealmProxyInterface {
    String realmGet$idActionEquipe();
    String realmGet$nom();
    String realmGet$profilPic();
    int realmGet$userCount();
    void realmSet$idActionEquipe(String idActionEquipe);
    void realmSet$nom(String nom);
    void realmSet$profilPic(String profilPic);
    void realmSet$userCount(int userCount);
}
