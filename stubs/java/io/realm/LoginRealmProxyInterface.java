// Stand-in for the proxy interface that Realm's annotation processor generates for Login
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

import com.brabenex.roadoonetwork.models.login.User;

public interface LoginRealmProxyInterface {
    boolean realmGet$error();
    String realmGet$message();
    String realmGet$notificationCount();
    String realmGet$sessionToken();
    String realmGet$token();
    User realmGet$user();
    void realmSet$error(boolean error);
    void realmSet$message(String message);
    void realmSet$notificationCount(String notificationCount);
    void realmSet$sessionToken(String sessionToken);
    void realmSet$token(String token);
    void realmSet$user(User user);
}
