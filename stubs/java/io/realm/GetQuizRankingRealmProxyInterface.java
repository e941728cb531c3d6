// Stand-in for the proxy interface that Realm's annotation processor generates for GetQuizRanking
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface GetQuizRankingRealmProxyInterface {
    boolean realmGet$error();
    String realmGet$id();
    String realmGet$message();
    String realmGet$notificationCount();
    int realmGet$questionNumber();
    RealmList realmGet$rankings();
    double realmGet$userCoins();
    void realmSet$error(boolean error);
    void realmSet$id(String id);
    void realmSet$message(String message);
    void realmSet$notificationCount(String notificationCount);
    void realmSet$questionNumber(int questionNumber);
    void realmSet$rankings(RealmList rankings);
    void realmSet$userCoins(double userCoins);
}
