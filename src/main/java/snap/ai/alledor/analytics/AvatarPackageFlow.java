/*
 * Step names for the avatar package flow. They run from the avatar tab through pack and gender
 * pages, photos, payment and waiting to the finish page, package and save card.
 */
package snap.ai.alledor.analytics;

import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum AvatarPackageFlow {

    AvatarTab_New,
    PackPage,
    GenderPage,
    PhotoTips,
    PhotoAlbum,
    Pay,
    Waiting,
    Finish_page,
    Package,
    SaveCard;

    private static final EnumEntries<AvatarPackageFlow> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AvatarPackageFlow> getEntries() {
        return entries;
    }
}
