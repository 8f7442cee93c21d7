/*
 * Step names for the avatar flow. They run from tab entry through gender and style, photo
 * selection, payment, waiting, notifications, results and saving, then errors and refunds.
 */
package snap.ai.alledor.analytics;

import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum AvatarFlow {

    AvatarTab_New,
    Gender,
    Style,

    PhotoTips,
    PhotoAlbum,
    ReselectCard,
    Pay,

    Waiting,

    Notification_card,
    Notification_page,

    Finish_card,
    Finish_page,
    Package,

    SaveCard,
    SinglePic,

    NetworkWrong,
    UploadWrong,
    ServerWrong,

    RefundCard,
    RefundConfirm,
    RefundSuccess;

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final EnumEntries<AvatarFlow> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AvatarFlow> getEntries() {
        return entries;
    }
}
