/*
 * With hash 5, multiplier 31 and 0f: (5 + 0) * 31 = 155; -0f hashes differently from 0f, and
 * overflow wraps.
 */
package urls;

/** One step of a value class's hash for a float field: (hash so far + the field's hash) times the multiplier. */
public final class BaseUrlBuilder {
    private BaseUrlBuilder() {
    }

    public static int accumulateFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
