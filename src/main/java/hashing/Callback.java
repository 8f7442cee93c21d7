/*
 * Boolean.hashCode adds 1231 for true and 1237 for false; e.g. hash 0, multiplier 31 and true give
 * 38161.
 */
package hashing;

/** One step of a value class's hash: (hash + the flag's hash) times the multiplier. */
public final class Callback {
    private Callback() {
    }

    public static int combine(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
