package snap.ai.alledor.analytics;

import F5.y_2;

import androidx.annotation.Keep;

import e9.a_2;

/**
 * Keep preserves the names, since the constants are used as labels.
 */
@Keep
public enum GalleryFlow {

    Open,

    View_Gallery,
    My_Result;

    /**
     * Cached list of all constants in declaration order.
     */
    private static final a_2<GalleryFlow> entries = y_2.g(values());

    public static a_2<GalleryFlow> getEntries() {
        return entries;
    }
}
