// Stand-in for the proxy interface that Realm's annotation processor generates for GetPublicProfile
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

import com.brabenex.roadoonetwork.models.login.User;

public interface GetPublicProfileRealmProxyInterface {
    RealmList realmGet$configCustomFields();
    RealmList realmGet$configFields();
    boolean realmGet$error();
    String realmGet$message();
    String realmGet$notificationCount();
    User realmGet$user();
    void realmSet$configCustomFields(RealmList configCustomFields);
    void realmSet$configFields(RealmList configFields);
    void realmSet$error(boolean error);
    void realmSet$message(String message);
    void realmSet$notificationCount(String notificationCount);
    void realmSet$user(User user);
}
