// Stand-in for the proxy interface that Realm's annotation processor generates for Init
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface InitRealmProxyInterface {
    RealmList realmGet$actions();
    void realmSet$actions(RealmList actions);
    boolean realmGet$error();
    void realmSet$error(boolean error);
    String realmGet$id();
    void realmSet$id(String id);
    String realmGet$message();
    void realmSet$message(String message);
}
