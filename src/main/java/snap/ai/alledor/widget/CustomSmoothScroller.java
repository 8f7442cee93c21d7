/*
 * Sets the speed and alignment of the animated scrolls started by CustomLinearLayoutManager.
 */
package snap.ai.alledor.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CustomSmoothScroller extends LinearSmoothScroller {
    public CustomSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // Milliseconds per pixel, inversely proportional to density: at 160 dpi this is 30/160 =
        // 0.1875 ms, so scrolling 1000 px takes about 188 ms.
        return 30.0f / displayMetrics.densityDpi;
    }

    // Snap the target item to the start edge.
    @Override
    public final int getHorizontalSnapPreference() {
        return -1;
    }
}
