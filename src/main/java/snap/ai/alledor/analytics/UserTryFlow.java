/*
 * Step names for the user try flow, from style view through selection, crop, waiting and result
 * pages to the pay page, the pay click and pay success.
 */
package snap.ai.alledor.analytics;

import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum UserTryFlow {
    StylePV,
    SelectPage,
    CropPage,
    WaitingPage,
    ResultPage,
    PayPage,
    PayClick,
    PaySuccess;

    private static final EnumEntries<UserTryFlow> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserTryFlow> getEntries() {
        return entries;
    }
}
