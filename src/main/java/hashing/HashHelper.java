/*
 * The argument order puts the value first, then the hash so far, then the multiplier. The int
 * methods are all aliases of mixInt, and the float overload adds Float.hashCode of the value
 * instead. The two log methods do the same thing.
 */
package hashing;

/**
 * One step of a data class's hashCode: (hash so far + the field's hash) * multiplier, the
 * multiplier being 31.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        // Integer.hashCode is the value itself, so mixInt(3, 1, 31) gives (1 + 3) × 31 = 124.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int accumulateInt(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    public static int combine(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    public static int mixHash(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    public static int mixHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Logs prefix + value under tag. */
    public static void logInt(int value, String prefix, String tag) {
        app.media2.Logger.log(tag, prefix + value);
    }

    /** Logs prefix + value under tag (the message of a debug log line). */
    public static void logDebug(int value, String prefix, String tag) {
        app.media2.Logger.log(tag, prefix + value);
    }
}
