/*
 * Rewarded ad loader whose ad unit id is read from a shared holder at each request, so callers
 * switch ids between attempts by changing the holder. It names itself "RewardAd" for analytics.
 */
package app.ads;

import app.ad.loader.RewardedAdLoader;

import android.content.Context;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdSource extends RewardedAdLoader {
    public final Ref.ObjectRef<String> valueHolder;
    /** The context of the session's screen, dropped when the session ends. */
    public Context context;

    public RewardAdSource(Ref.ObjectRef<String> valueHolder) {
        this.valueHolder = valueHolder;
    }

    @Override // app.ad.loader.RewardedAdLoader
    public final String getAdUnitId(Context context) {
        Object obj = this.valueHolder.element;
        // Throws a null-check exception if the holder has no id when a load asks for one.
        Intrinsics.checkNotNullExpressionValue(obj, "element");
        return (String) obj;
    }

    @Override
    public final String getAnalyticsName() {
        return "RewardAd";
    }
}
