// Stand-in for the proxy interface that Realm's annotation processor generates for Post
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface PostRealmProxyInterface {
    boolean realmGet$error();
    String realmGet$id();
    String realmGet$notificationCount();
    RealmList realmGet$posts();
    String realmGet$totalPostCount();
    double realmGet$userCoins();
    void realmSet$error(boolean error);
    void realmSet$id(String id);
    void realmSet$notificationCount(String notificationCount);
    void realmSet$posts(RealmList posts);
    void realmSet$totalPostCount(String totalPostCount);
    void realmSet$userCoins(double userCoins);
}
