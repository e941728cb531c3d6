// Stand-in for the proxy interface that Realm's annotation processor generates for FormResult
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface FormResultRealmProxyInterface {
    RealmList realmGet$answers();
    String realmGet$dateAdd();
    String realmGet$idAnswer();
    String realmGet$idForm();
    String realmGet$id_customer();
    String realmGet$wins();
    void realmSet$answers(RealmList answers);
    void realmSet$dateAdd(String dateAdd);
    void realmSet$idAnswer(String idAnswer);
    void realmSet$idForm(String idForm);
    void realmSet$id_customer(String idCustomer);
    void realmSet$wins(String wins);
}
