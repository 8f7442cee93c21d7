/*
 * The cache is keyed by asset path and lasts as long as the process.
 */
package common;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/** Typefaces read from font files in the app's assets, each read once. */
public final class FontHelper {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    private FontHelper() {
    }

    /**
     * synchronized keeps two callers from racing on the HashMap or reading the same font twice.
     */
    public static synchronized Typeface getTypeface(Context context, String fontPath) {
        Typeface typeface = cache.get(fontPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
                cache.put(fontPath, typeface);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return typeface;
    }
}
