/*
 * Server reply carrying an error flag, a code, a message and the cgu text, readable from JSON
 * through Gson and storable as a Realm object. Each public getter and setter delegates to its
 * realmGet$ or realmSet$ counterpart, so a Realm-managed proxy subclass can override those to read
 * and write the stored row, while an unmanaged instance simply uses the fields.
 */
package com.brabenex.roadoonetwork.models;

import io.realm.CGUResponseRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class CGUResponse extends RealmObject implements CGUResponseRealmProxyInterface {

    @SerializedName("error")
    private boolean error;
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("cgu")
    private String cgu;

    public CGUResponse() {
        // Managed Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null until a cgu value has been set or parsed from the JSON key cgu.
     */
    public String getCgu() {
        return realmGet$cgu();
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public boolean isError() {
        return realmGet$error();
    }

    public void setCgu(String cgu) {
        realmSet$cgu(cgu);
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setError(boolean error) {
        realmSet$error(error);
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    /**
     * Base implementations used by unmanaged instances; a managed proxy replaces these so reads
     * and writes go through the database.
     */
    @Override
    public String realmGet$cgu() {
        return cgu;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public boolean realmGet$error() {
        return error;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$cgu(String cgu) {
        this.cgu = cgu;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$error(boolean error) {
        this.error = error;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }
}
