/*
 * An immutable value of three strings, set once by the constructor and read by PrizeAdapter to
 * fill one list row.
 */
package app.model;

/**
 * One prize of the live results: its name, the number drawn and the amount of a décimo.
 */
public class PrizeRow {
    public final String name;
    public final String number;
    public final String amount;

    public PrizeRow(String name, String number, String amount) {
        this.name = name;
        this.number = number;
        this.amount = amount;
    }
}
