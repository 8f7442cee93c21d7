/*
 * Folds a long into a running hash: hash 1, value 2 and multiplier 31 give (1 + 2) * 31 = 93.
 */
package app.core;

/** One step of a data class's hashCode for a long field: (hash so far + the field's hash) * multiplier. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mixLong(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
