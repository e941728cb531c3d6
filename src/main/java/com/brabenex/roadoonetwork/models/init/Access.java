package com.brabenex.roadoonetwork.models.init;

import unnamed.RealmList;
import unnamed.RealmObject;
import unnamed.AccessRealm;
import unnamed.SerializedName;

/**
 * <p>
 *     Access class
 * </p>
 */
public class Access extends RealmObject implements AccessRealm {

    //region *************ATTRIBUTES****************

    @SerializedName("routeListClient")
    private RealmList<String> routeList;

    //endregion

    public Access() {
    }

    public RealmList<String> getRouteList() {
        return realmGet$routeList();
    }

    public void setRouteList(RealmList<String> routeList) {
        realmSet$routeList(routeList);
    }


    /**
     * The typed getter and setter above go through this raw pair. routeList is filled from the
     * JSON key "routeListClient", not "routeList".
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
