// Stand-in for the proxy interface that Realm's annotation processor generates for Level
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface LevelRealmProxyInterface {
    String realmGet$idLevel();
    void realmSet$idLevel(String idLevel);
    String realmGet$name();
    void realmSet$name(String name);
    String realmGet$objectif();
    void realmSet$objectif(String objectif);
    String realmGet$variable();
    void realmSet$variable(String variable);
    String realmGet$pointsVariable();
    void realmSet$pointsVariable(String pointsVariable);
    String realmGet$position();
    void realmSet$position(String position);
    String realmGet$isGoal();
    void realmSet$isGoal(String isGoal);
}
