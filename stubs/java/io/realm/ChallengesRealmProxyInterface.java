// Stand-in for the proxy interface that Realm's annotation processor generates for Challenges
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface ChallengesRealmProxyInterface {
    RealmList realmGet$categories();
    RealmList realmGet$categoryChallenges();
    RealmList realmGet$challenges();
    boolean realmGet$error();
    RealmList realmGet$finished();
    int realmGet$id();
    RealmList realmGet$incoming();
    String realmGet$message();
    String realmGet$notificationCount();
    double realmGet$userCoins();
    void realmSet$categories(RealmList categories);
    void realmSet$categoryChallenges(RealmList categoryChallenges);
    void realmSet$challenges(RealmList challenges);
    void realmSet$error(boolean error);
    void realmSet$finished(RealmList finished);
    void realmSet$id(int id);
    void realmSet$incoming(RealmList incoming);
    void realmSet$message(String message);
    void realmSet$notificationCount(String notificationCount);
    void realmSet$userCoins(double userCoins);
}
