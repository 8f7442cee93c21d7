package snap.ai.alledor.analytics;

import F5.y_2;

import androidx.annotation.Keep;

import e9.a_2;

/**
 * Keep preserves the constant names. Renaming one changes the logged label.
 */
@Keep
public enum ChatEditFlow {
    Open,
    Tab_AITools,
    SelectPage,
    PhotoPage,
    CropPage,
    TextInput,
    CreationPage,
    ResultPage,
    SavePage;

    /**
     * Cached list of all constants in declaration order.
     */
    private static final a_2<ChatEditFlow> entries = y_2.g(values());

    public static a_2<ChatEditFlow> getEntries() {
        return entries;
    }
}
