/*
 * Declares twenty named stages as enum constants and exposes them in declaration order through a
 * cached Kotlin EnumEntries list.
 */
package snap.ai.alledor.analytics;

import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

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
     * Built once at class load from values(), so getEntries returns this same list on every call
     * instead of a new array copy.
     */
    private static final EnumEntries<UserFlow> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserFlow> getEntries() {
        return ENTRIES;
    }
}
