/*
 * Holds a teams-and-members response as a Realm object: an error flag, a message, lists of Team
 * and Customer, and an idAction that no SerializedName key fills. Both lists start null in the
 * constructor and are filled only when the response has those keys. Getters and setters forward to
 * realmGet$ and realmSet$ accessors.
 */
package com.brabenex.roadoonetwork.models.init;

import io.realm.GetTeamsAndMembersRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

/**
 * <p>
 *     Get teams and members class
 * </p>
 */
public class GetTeamsAndMembers extends RealmObject implements GetTeamsAndMembersRealmProxyInterface {

    //region *************ATTRIBUTES****************

    @SerializedName("error")
    private boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("teams")
    private RealmList<Team> teams;

    @SerializedName("customers")
    private RealmList<Customer> customers;

    /**
     * Has no SerializedName, so only a key spelled "idAction" fills it; otherwise it stays null
     * until setIdAction.
     */
    private String idAction;

    //endregion

    public GetTeamsAndMembers() {
        // Gson's reflective mapping runs this no-argument constructor, so a response without
        // "teams" or "customers" leaves that list null, not empty.
        realmSet$teams(null);
        realmSet$customers(null);
    }

    public boolean isError() {
        return realmGet$error();
    }

    public void setError(boolean error) {
        realmSet$error(error);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    /**
     * May return null, as the constructor shows; check before iterating.
     */
    public RealmList<Team> getTeams() {
        return realmGet$teams();
    }

    public void setTeams(RealmList<Team> teams) {
        realmSet$teams(teams);
    }

    /**
     * Same null rule as getTeams when the response has no "customers".
     */
    public RealmList<Customer> getCustomers() {
        return realmGet$customers();
    }

    public void setCustomers(RealmList<Customer> customers) {
        realmSet$customers(customers);
    }

    public String getIdAction() {
        return realmGet$idAction();
    }

    public void setIdAction(String idAction) {
        realmSet$idAction(idAction);
    }


    /**
     * These use the raw RealmList types declared by GetTeamsAndMembersRealmProxyInterface. The typed getters
     * above return them through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$customers() {
        return customers;
    }

    @Override
    public void realmSet$customers(RealmList customers) {
        this.customers = customers;
    }

    @Override
    public boolean realmGet$error() {
        // Gson reads it from "error"; a missing key leaves false.
        return error;
    }

    @Override
    public void realmSet$error(boolean error) {
        this.error = error;
    }

    @Override
    public String realmGet$idAction() {
        return idAction;
    }

    @Override
    public void realmSet$idAction(String idAction) {
        this.idAction = idAction;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public RealmList realmGet$teams() {
        // The raw list, null until Gson or setTeams fills it.
        return teams;
    }

    @Override
    public void realmSet$teams(RealmList teams) {
        this.teams = teams;
    }
}
