/*
 * Data holder for a casino's bonus amount and wager terms.
 */
package com.valnedor.models;

public class CasinoBonus {

    public String name_en;
    public Soft soft;
    public String alias;
    public float bonus;
    public String wager;
}
