/*
 * Declares the Address model type in the estore package; it holds no fields.
 */
package com.brabenex.roadoonetwork.models.estore;

public class Address
{
}
