/*
 * Data holder for a casino; toString returns the alias, not the English name.
 */
package com.valnedor.models;

public class Casino {

    public String name_en;
    public Soft soft;
    public String alias;

    @Override
    public String toString() {
        return alias;
    }
}
