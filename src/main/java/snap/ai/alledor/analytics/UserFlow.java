package snap.ai.alledor.analytics;

import enums.ColumnIndexUtil;

import androidx.annotation.Keep;

import entries.AppCleaner;

/**
 * Stops code shrinking from removing or renaming this enum and its constants.
 */
@Keep
public enum UserFlow {
    Open,
    Guide_1,
    Guide_Choose,
    Guide_Pay,
    Guide_Popups,
    MainPage,
    Tab_Portrait,
    Tab_Library,
    Tab_Gallery,
    CollectionPage,
    SelectPage,
    CropPage,
    NetworkWrongPage,
    WaitingPage,
    ServerWrongPage,
    AdFreePage_Create,
    AdFreePage_Enhance,
    ResultPage,
    SavePage,
    VideoPage;

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final AppCleaner<UserFlow> ENTRIES = ColumnIndexUtil.enumEntries(values());

    public static AppCleaner<UserFlow> getEntries() {
        return ENTRIES;
    }
}
