/*
 * Step names for the remove flow, from opening and the AI tools tab through selection, removal,
 * result and save pages, plus a guide page.
 */
package snap.ai.alledor.analytics;

import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum RemoveFlow {

    Open,
    Tab_AITools,
    SelectPage,
    RemovePage,
    ResultPage,
    SavePage,
    GuidePage;

    private static final EnumEntries<RemoveFlow> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RemoveFlow> getEntries() {
        return entries;
    }
}
