/*
 * Holds the list of route strings read from the JSON key "routeListClient", stored as a Realm
 * object.
 */
package com.brabenex.roadoonetwork.models.init;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.AccessRealmProxyInterface;
import com.google.gson.annotations.SerializedName;

/**
 * <p>
 *     Access class
 * </p>
 */
public class Access extends RealmObject implements AccessRealmProxyInterface {

    //region *************ATTRIBUTES****************

    @SerializedName("routeListClient")
    private RealmList<String> routeList;

    //endregion

    public Access() {
    }

    /**
     * Reads through realmGet$routeList, so an override of that accessor also changes what this
     * returns.
     */
    public RealmList<String> getRouteList() {
        return realmGet$routeList();
    }

    public void setRouteList(RealmList<String> routeList) {
        realmSet$routeList(routeList);
    }


    /**
     * Uses the raw RealmList type of the proxy interface; the typed getter above returns it
     * through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$routeList() {
        return routeList;
    }

    @Override
    public void realmSet$routeList(RealmList routeList) {
        this.routeList = routeList;
    }
}
