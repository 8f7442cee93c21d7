package snap.ai.alledor.widget;

import N8.k_2;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CustomSmoothScroller extends LinearSmoothScroller {
    public CustomSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        k_2.e(displayMetrics, "displayMetrics");
        return 30.0f / displayMetrics.densityDpi;
    }

    // Snap the target item to the start edge.
    @Override
    public final int getHorizontalSnapPreference() {
        return -1;
    }
}
