package snap.ai.alledor.analytics;

import F5.y_2;

import androidx.annotation.Keep;

import e9.a_2;

/**
 * Keep preserves the names. GuidePage comes last, after SavePage.
 */
@Keep
public enum RemoveFlow {

    Open,
    Tab_AITools,
    SelectPage,
    RemovePage,
    ResultPage,
    SavePage,
    GuidePage;

    /**
     * Cached list of all constants in declaration order.
     */
    private static final a_2<RemoveFlow> entries = y_2.g(values());

    public static a_2<RemoveFlow> getEntries() {
        return entries;
    }
}
