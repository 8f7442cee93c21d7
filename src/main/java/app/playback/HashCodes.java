/*
 * Pure static helpers with no state; the class has no instances.
 */
package app.playback;

/**
 * Helpers of the video export's settings (app/export): the hash step of a string field, and the
 * export resolutions. A resolution level (1..4) names the video's long side in pixels: 1 = 360P,
 * 2 = 480P, 3 = 720P, 4 = 1080P.
 */
public final class HashCodes {
    /**
     * The index into this array is the level minus one.
     */
    private static final int[] SIZES = {360, 480, 720, 1080};

    private HashCodes() {
    }

    /** (hash so far + the field's hash) times the multiplier; a null field hashes to 0. */
    public static int combine(int hash, int multiplier, String value) {
        // Int arithmetic wraps on overflow. For example, combine(1, 31, "a") is (1 + 97) * 31 =
        // 3038, and combine(1, 31, null) is 31.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The long side in pixels of resolution level (1..4). */
    public static int resolutionSize(int level) {
        // Level 0, or any level of 5 or more, throws, and resolutionName throws along with it.
        if (level < 1 || level > SIZES.length) {
            throw new IllegalArgumentException("no resolution level " + level);
        }
        return SIZES[level - 1];
    }

    /** The resolution level's name, e.g. "720P" for 3. */
    public static String resolutionName(int level) {
        return resolutionSize(level) + "P";
    }
}
