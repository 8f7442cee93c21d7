/*
 * Routes every smoothScrollToPosition call through a CustomSmoothScroller, so animated scrolls use
 * that scroller's pace and start-edge alignment instead of the default.
 */
package snap.ai.alledor.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Context context = recyclerView.getContext();
        // A new scroller is built on each call because a SmoothScroller targets one position and
        // stops once it reaches it.
        RecyclerView.SmoothScroller ss = new CustomSmoothScroller(context);
        ss.setTargetPosition(position);
        startSmoothScroll(ss);
    }
}
