// Stand-in for the proxy interface that Realm's annotation processor generates for Recompenses
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

import com.brabenex.roadoonetwork.models.challenges.Category;

public interface RecompensesRealmProxyInterface {
    RealmList<Category> realmGet$categoryList();
    String realmGet$idActionRecompense();
    void realmSet$categoryList(RealmList<Category> categoryList);
    void realmSet$idActionRecompense(String idActionRecompense);
}
