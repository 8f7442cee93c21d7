/*
 * Step names for the chat edit flow, from opening and the AI tools tab through selection, photo,
 * crop and text input to the creation, result and save pages.
 */
package snap.ai.alledor.analytics;

import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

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

    private static final EnumEntries<ChatEditFlow> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ChatEditFlow> getEntries() {
        return entries;
    }
}
