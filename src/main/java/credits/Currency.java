/*
 * An immutable holder whose amount is fixed at construction.
 */
package credits;

/** An amount of credits. */
public final class Currency {
    public final long amount;

    public Currency(long amount) {
        this.amount = amount;
    }
}
