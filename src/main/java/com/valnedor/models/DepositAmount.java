/*
 * Wraps a whole deposit amount and formats it for display.
 */
package com.valnedor.models;

public class DepositAmount {

    public int value;

    public DepositAmount() {

    }

    public DepositAmount(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Zero gets its own no-deposit label; 50 prints as the symbols followed by 50.
        if (value == 0) {
            return "No deposit ($€£ 0)";
        } else {
            return "$€£ " + value;
        }
    }

}
