/*
 * Holds a from/to pair of travel values as plain strings, with no parsing or range check; both
 * stay null until their setters are called.
 */
package com.brabenex.roadoonetwork.models.estore;

public class TravelDates {

    private String travelFrom;
    private String travelTo;

    public String getTravelFrom() {
        return travelFrom;
    }

    public String getTravelTo() {
        return travelTo;
    }

    public void setTravelFrom(String travelFrom) {
        this.travelFrom = travelFrom;
    }

    public void setTravelTo(String travelTo) {
        this.travelTo = travelTo;
    }
}
