/*
 * Data holder for a payment method; toString returns the name, not the alias.
 */
package com.valnedor.models;

public class Payment {

    public String name;
    public String alias;

    @Override
    public String toString() {
        return name;
    }
}
