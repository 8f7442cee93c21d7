/*
 * Holds the three parts of a price's currency format in final fields whose types the caller picks
 * through A, B and C.
 */
package lang;

/** How a price shows its currency: the symbol, whether it goes first, and whether a space follows it. */
public final class PurchaseRecord<A, B, C> {
    public final A symbol;
    public final B isPrefix;
    public final C hasSpace;

    public PurchaseRecord(A symbol, B isPrefix, C hasSpace) {
        this.symbol = symbol;
        this.isPrefix = isPrefix;
        this.hasSpace = hasSpace;
    }
}
