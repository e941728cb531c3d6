/*
 * Labels distinguishing kinds of data request, such as LOAD, the LOAD_MORE variants and SWIPE.
 */
package com.brabenex.roadoonetwork.models;

public enum RequestTypeEnum {
    LOAD,
    LOAD_MORE,
    LOAD_MORE_TOP,
    LOAD_MORE_BOTTOM,
    SWIPE
}
