// Stand-in for the proxy interface that Realm's annotation processor generates for GetQuizzs
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface GetQuizzsRealmProxyInterface {
    boolean realmGet$error();
    RealmList realmGet$finished();
    String realmGet$id();
    String realmGet$message();
    String realmGet$notificationCount();
    RealmList realmGet$quizzs();
    double realmGet$userCoins();
    void realmSet$error(boolean error);
    void realmSet$finished(RealmList finished);
    void realmSet$id(String id);
    void realmSet$message(String message);
    void realmSet$notificationCount(String notificationCount);
    void realmSet$quizzs(RealmList quizzs);
    void realmSet$userCoins(double userCoins);
}
