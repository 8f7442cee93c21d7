/*
 * Three step names for gallery use: Open, View_Gallery and My_Result. Reordering them changes each
 * constant's ordinal and its position in entries.
 */
package snap.ai.alledor.analytics;

import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum GalleryFlow {

    Open,

    View_Gallery,
    My_Result;

    private static final EnumEntries<GalleryFlow> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GalleryFlow> getEntries() {
        return entries;
    }
}
