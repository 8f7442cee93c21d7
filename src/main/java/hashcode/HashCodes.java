/*
 * A null field adds 0, so hash 5, multiplier 31 and a null field give 155; combine is an alias of
 * combineHash.
 */
package hashcode;

/** One step of a value class's hash: (hash so far + the field's hash) times the multiplier. */
public final class HashCodes {
    private HashCodes() {
    }

    /** The same step as combineHash. */
    public static int combine(int hash, int multiplier, Object field) {
        return combineHash(hash, multiplier, field);
    }

    public static int combineHash(int hash, int multiplier, Object field) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}
