// Stand-in for the proxy interface that Realm's annotation processor generates for CGUResponse
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface CGUResponseRealmProxyInterface {
    String realmGet$cgu();
    String realmGet$code();
    boolean realmGet$error();
    String realmGet$message();
    void realmSet$cgu(String cgu);
    void realmSet$code(String code);
    void realmSet$error(boolean error);
    void realmSet$message(String message);
}
