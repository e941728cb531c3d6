// Stand-in for the proxy interface that Realm's annotation processor generates for Customer
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface CustomerRealmProxyInterface {
    String realmGet$idCustomer();
    void realmSet$idCustomer(String idCustomer);
    String realmGet$lastName();
    void realmSet$lastName(String lastName);
    String realmGet$firstName();
    void realmSet$firstName(String firstName);
    String realmGet$profilPic();
    void realmSet$profilPic(String profilPic);
    String realmGet$poste();
    void realmSet$poste(String poste);
}
