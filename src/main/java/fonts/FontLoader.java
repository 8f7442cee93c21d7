/*
 * load asks ResourcesCompat for the font. Any exception, such as an unknown id, is printed and
 * turned into a null result. getFont and loadFont are aliases of load.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Loads a font resource (res/font), or null when it can't be had. */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(Context context, int fontId) {
        try {
            return ResourcesCompat.getFont(context, fontId);
        } catch (Exception e) {
            e.printStackTrace();
            // Callers get null here and must fall back to a typeface of their own.
            return null;
        }
    }

    public static Typeface getFont(Context context, int fontId) {
        return load(context, fontId);
    }

    public static Typeface loadFont(Context context, int fontId) {
        return load(context, fontId);
    }
}
