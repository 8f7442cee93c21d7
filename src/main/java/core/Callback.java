/*
 * For example, mixBoolean(0, 31, true) gives (0 + 1231) * 31 = 38161. Note that mixLong takes its
 * arguments in a different order.
 */
package core;

/** Steps of a value class's hashCode for boolean and long fields: (hash so far + the field's hash) * multiplier. */
public final class Callback {
    private Callback() {
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
