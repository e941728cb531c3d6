// Stand-in for the proxy interface that Realm's annotation processor generates for Field
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface FieldRealmProxyInterface {
    String realmGet$codeField();
    int realmGet$display();
    int realmGet$edit();
    int realmGet$idField();
    String realmGet$nomField();
    String realmGet$value();
    void realmSet$codeField(String codeField);
    void realmSet$display(int display);
    void realmSet$edit(int edit);
    void realmSet$idField(int idField);
    void realmSet$nomField(String nomField);
    void realmSet$value(String value);
}
