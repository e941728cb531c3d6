// Stand-in for the proxy interface that Realm's annotation processor generates for Access
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface AccessRealmProxyInterface {
    /**
     * Raw RealmList here; Realm's generated interface names the element type.
     */
    RealmList realmGet$routeList();
    void realmSet$routeList(RealmList routeList);
}
