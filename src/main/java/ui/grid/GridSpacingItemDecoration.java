/*
 * An item decoration that puts spacing on the leading edge of RecyclerView items, which is the
 * right edge when the default locale is right to left. The first item of a grid line, or of a
 * list, gets no leading spacing. Grids also split spacing above and below each item according to
 * its line number and the span count.
 */
package ui.grid;

import android.text.TextUtils;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final Lazy isRtl$delegate;

    public GridSpacingItemDecoration(int spacingPx) {
        this.spacing = spacingPx;
        // The direction is read from the default locale once, on first use, so this instance does
        // not see a later locale change.
        this.isRtl$delegate = LazyKt.lazy(() -> TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) return;

        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position get no offsets.
        if (position == -1) return;

        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager)layoutManager;
            int spanCount = gridManager.getSpanCount();
            int lineNumber;
            int spanIndex;
            // With 3 spans, vertical position 4 gives spanIndex 1 and lineNumber 2; horizontal
            // swaps the roles, and for position 4 it also gives lineNumber 2 and spanIndex 1.
            if (gridManager.getOrientation() == RecyclerView.HORIZONTAL) {
                lineNumber = position % spanCount + 1;
                spanIndex = position / spanCount;
            } else {
                spanIndex = position % spanCount;
                lineNumber = position / spanCount + 1;
            }

            if ((Boolean)this.isRtl$delegate.getValue()) {
                outRect.right = spanIndex != 0 ? this.spacing : 0;
            } else {
                outRect.left = spanIndex != 0 ? this.spacing : 0;
            }

            // Integer division truncates: with spacing 10, 3 spans and lineNumber 2, top and
            // bottom are both 10/3 = 3.
            outRect.top = (lineNumber - 1) * this.spacing / spanCount;
            outRect.bottom = (spanCount - lineNumber) * this.spacing / spanCount;
        } else if (layoutManager instanceof LinearLayoutManager) {
            // Linear and other layouts give every item but the first the full spacing on its
            // leading side.
            if (position > 0) {
                if ((Boolean)this.isRtl$delegate.getValue()) {
                    outRect.right = this.spacing;
                } else {
                    outRect.left = this.spacing;
                }
            }
        } else if (position > 0) {
            if ((Boolean)this.isRtl$delegate.getValue()) {
                outRect.right = this.spacing;
            } else {
                outRect.left = this.spacing;
            }
        }
    }
}
