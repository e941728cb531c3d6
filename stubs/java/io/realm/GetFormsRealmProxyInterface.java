// Stand-in for the proxy interface that Realm's annotation processor generates for GetForms
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface GetFormsRealmProxyInterface {
    boolean realmGet$error();
    RealmList realmGet$finished();
    RealmList realmGet$forms();
    String realmGet$id();
    String realmGet$notificationCount();
    double realmGet$userCoins();
    void realmSet$error(boolean error);
    void realmSet$finished(RealmList finished);
    void realmSet$forms(RealmList forms);
    void realmSet$id(String id);
    void realmSet$notificationCount(String notificationCount);
    void realmSet$userCoins(double userCoins);
}
