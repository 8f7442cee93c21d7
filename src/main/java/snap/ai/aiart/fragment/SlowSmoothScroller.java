package snap.ai.aiart.fragment;

import strings.StringDecoder;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class SlowSmoothScroller extends LinearSmoothScroller {
    public SlowSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, StringDecoder.decode("", ""));
        return 50.0f / displayMetrics.densityDpi;
    }
}
