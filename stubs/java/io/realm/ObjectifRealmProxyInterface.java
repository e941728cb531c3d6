// Stand-in for the proxy interface that Realm's annotation processor generates for Objectif
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface ObjectifRealmProxyInterface {
    /**
     * The list getter and setter here use a raw RealmList, while the interface Realm's annotation
     * processor generates gives the list its element model type.
     */
    RealmList realmGet$levels();
    void realmSet$levels(RealmList levels);
    int realmGet$currentLevel();
    void realmSet$currentLevel(int currentLevel);
    String realmGet$currentLevelName();
    void realmSet$currentLevelName(String currentLevelName);
    double realmGet$currentLevelProgressionPercent();
    void realmSet$currentLevelProgressionPercent(double currentLevelProgressionPercent);
    int realmGet$objectifLevel();
    void realmSet$objectifLevel(int objectifLevel);
    int realmGet$nbLevels();
    void realmSet$nbLevels(int nbLevels);
    String realmGet$objectifName();
    void realmSet$objectifName(String objectifName);
    String realmGet$objectifLabel();
    void realmSet$objectifLabel(String objectifLabel);
    String realmGet$objectifType();
    void realmSet$objectifType(String objectifType);
    double realmGet$objectifTypeAmount();
    void realmSet$objectifTypeAmount(double objectifTypeAmount);
    double realmGet$objectifProgression();
    void realmSet$objectifProgression(double objectifProgression);
    double realmGet$objectifProgressionPercent();
    void realmSet$objectifProgressionPercent(double objectifProgressionPercent);
    double realmGet$coinsWins();
    void realmSet$coinsWins(double coinsWins);
    double realmGet$amountToCredit();
    void realmSet$amountToCredit(double amountToCredit);
}
