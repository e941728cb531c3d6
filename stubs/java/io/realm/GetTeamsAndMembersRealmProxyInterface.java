// Stand-in for the proxy interface that Realm's annotation processor generates for GetTeamsAndMembers
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface GetTeamsAndMembersRealmProxyInterface {
    RealmList realmGet$customers();
    void realmSet$customers(RealmList customers);
    boolean realmGet$error();
    void realmSet$error(boolean error);
    String realmGet$idAction();
    void realmSet$idAction(String idAction);
    String realmGet$message();
    void realmSet$message(String message);
    RealmList realmGet$teams();
    void realmSet$teams(RealmList teams);
}
