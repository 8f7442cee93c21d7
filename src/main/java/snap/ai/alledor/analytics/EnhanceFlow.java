/*
 * Five step names for the enhance flow, in order: open, AI tools tab, selection, enhance page and
 * save page.
 */
package snap.ai.alledor.analytics;

import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum EnhanceFlow {
    Open,
    Tab_AITools,
    SelectPage,
    EnhancePage,
    SavePage;

    private static final EnumEntries<EnhanceFlow> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EnhanceFlow> getEntries() {
        return entries;
    }
}
