/*
 * Step names for the retake flow, from opening and the AI tools tab through selection, expression
 * and proceed pages to the result and photo pages.
 */
package snap.ai.alledor.analytics;

import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum RetakeFlow {
    Open,
    Tab_AITools,
    SelectPage,
    ExpressionPage,
    ProceedPage,
    ResultPage,
    PhotoPage;

    private static final EnumEntries<RetakeFlow> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RetakeFlow> getEntries() {
        return entries;
    }
}
