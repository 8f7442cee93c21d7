package snap.ai.alledor.analytics;

import F5.y_2;

import androidx.annotation.Keep;

import e9.a_2;

/**
 * Keep preserves the constant names. Changing their order changes the order of entries.
 */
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

    /**
     * Cached list of all constants in declaration order.
     */
    private static final a_2<AvatarPackageFlow> entries = y_2.g(values());

    public static a_2<AvatarPackageFlow> getEntries() {
        return entries;
    }
}
