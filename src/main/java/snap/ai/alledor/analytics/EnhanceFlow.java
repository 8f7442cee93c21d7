package snap.ai.alledor.analytics;

import F5.y_2;

import androidx.annotation.Keep;

import e9.a_2;

/**
 * Keep preserves the names, since the constants are used as labels.
 */
@Keep
public enum EnhanceFlow {
    Open,
    Tab_AITools,
    SelectPage,
    EnhancePage,
    SavePage;

    /**
     * Cached list of all constants in declaration order.
     */
    private static final a_2<EnhanceFlow> entries = y_2.g(values());

    public static a_2<EnhanceFlow> getEntries() {
        return entries;
    }
}
