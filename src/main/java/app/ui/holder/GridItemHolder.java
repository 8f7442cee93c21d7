/*
 * Holder built on b_2 that carries a raw list, an ImageLoadingAdapter and a GridLayoutManager.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.ImageLoadingAdapter;

import java.util.ArrayList;

import k3.b_2;

public final class GridItemHolder extends b_2 {
    /**
     * Starts empty, while the adapter and layout manager below start null.
     */
    public final ArrayList items = new ArrayList();
    public ImageLoadingAdapter adapter = null;
    public GridLayoutManager layoutManager = null;

    public GridItemHolder(View view) {
        super(view);
    }
}
