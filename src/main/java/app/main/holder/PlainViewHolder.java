/*
 * RecyclerView holder with no binding that wraps the given view as it is.
 */
package app.main.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder extends RecyclerView.ViewHolder {
    public PlainViewHolder(View _view) {
        super(_view);
    }
}
