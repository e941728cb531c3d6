// Stand-in for the proxy interface that Realm's annotation processor generates for ProductList
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface ProductListRealmProxyInterface {
    String realmGet$link();
    void realmSet$link(String link);
    String realmGet$linkThumb();
    void realmSet$linkThumb(String linkThumb);
}
