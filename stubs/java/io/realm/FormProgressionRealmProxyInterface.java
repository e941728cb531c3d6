// Stand-in for the proxy interface that Realm's annotation processor generates for FormProgression
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface FormProgressionRealmProxyInterface {
    int realmGet$idForm();
    RealmList realmGet$userReponses();
    void realmSet$idForm(int idForm);
    void realmSet$userReponses(RealmList userReponses);
}
