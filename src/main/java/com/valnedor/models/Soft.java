/*
 * Holds only a software alias, nested inside casino and bonus records.
 */
package com.valnedor.models;

public class Soft {

    public String alias;
}
