/*
 * Three outcomes a request can end with: cancelled, failed or succeeded.
 */
package com.brabenex.roadoonetwork.models;

public enum ResponseTypeEnum {
    CANCELLED,
    FAILURE,
    SUCCESS
}
