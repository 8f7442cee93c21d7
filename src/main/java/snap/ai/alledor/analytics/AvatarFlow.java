package snap.ai.alledor.analytics;

import F5.y_2;

import androidx.annotation.Keep;

import e9.a_2;

/**
 * Keep stops these names from being renamed, since they serve as tracked step labels.
 */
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
     * Cached list of all constants in declaration order.
     */
    private static final a_2<AvatarFlow> entries = y_2.g(values());

    public static a_2<AvatarFlow> getEntries() {
        return entries;
    }
}
