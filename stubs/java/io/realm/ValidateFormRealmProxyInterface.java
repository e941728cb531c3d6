// Stand-in for the proxy interface that Realm's annotation processor generates for ValidateForm
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

import com.brabenex.roadoonetwork.models.form.FormData;

public interface ValidateFormRealmProxyInterface {
    boolean realmGet$error();
    FormData realmGet$form();
    String realmGet$id();
    String realmGet$notificationCount();
    double realmGet$userCoins();
    void realmSet$error(boolean error);
    void realmSet$form(FormData form);
    void realmSet$id(String id);
    void realmSet$notificationCount(String notificationCount);
    void realmSet$userCoins(double userCoins);
}
