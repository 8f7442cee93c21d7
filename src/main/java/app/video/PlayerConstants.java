/*
 * Holds DEFAULT_INDEX, fixed at zero when the class loads.
 */
package app.video;

import java.util.LinkedHashSet;

public final class PlayerConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new LinkedHashSet<>();
    }
}
