// Stand-in for the proxy interface that Realm's annotation processor generates for ActionLang
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface ActionLangRealmProxyInterface {
    String realmGet$idActionLang();
    void realmSet$idActionLang(String idActionLang);
    String realmGet$idAction();
    void realmSet$idAction(String idAction);
    String realmGet$idLang();
    void realmSet$idLang(String idLang);
    String realmGet$nom();
    void realmSet$nom(String nom);
    String realmGet$description();
    void realmSet$description(String description);
}
