/*
 * An item decoration that does two jobs for a RecyclerView. getItemOffsets reserves gaps around
 * each cell from its adapter position and the span count. onDraw paints the state-list drawable
 * under every visible child, before the children draw.
 */
package app.listener;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a grid: spacing between the cells, edge around the grid. The drawable is drawn behind
 * each cell, in the state of the cell (selected, pressed...).
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;
    public final StateListDrawable background;
    public final int spacing;
    public final int edge;

    public GridSpacingDecoration(RecyclerView recyclerView, StateListDrawable background, float spacing, float edge) {
        this.recyclerView = recyclerView;
        this.background = background;
        // Rounded once to whole pixels; an odd spacing loses a pixel when it is halved below.
        this.spacing = Math.round(spacing);
        this.edge = Math.round(edge);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any other layout manager counts as one column, so every cell gets both side edges.
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        // A view without an adapter position gets no added offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Assumes every cell spans one column; with 3 columns, position 4 is column 1.
        int column = position % spanCount;
        // The outer columns and the first row keep the edge; between cells half the spacing on
        // each side.
        outRect.left = column == 0 ? edge : spacing / 2;
        // Example with spacing 10, edge 16 and 3 columns: position 0 gets left 16, right 5, top
        // 16; position 4 gets 5 on left, right and top; position 5 gets right 16. With one column
        // both sides get the edge.
        outRect.right = column == spanCount - 1 ? edge : spacing / 2;
        outRect.top = position < spanCount ? edge : spacing / 2;
        // The bottom is always half the spacing, so the last row gets no edge below it.
        outRect.bottom = spacing / 2;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // One drawable is shared by all children, so its state and bounds are set again for
            // each child just before it is drawn.
            background.setState(child.getDrawableState());
            // The bounds are the child's layout box without the offsets, and they take no account
            // of translation during animations.
            background.setBounds(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            background.draw(canvas);
        }
    }
}
