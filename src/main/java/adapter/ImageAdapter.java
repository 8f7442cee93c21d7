/*
 * Holds a list of relative cover paths and binds each one into a plain image view made in code.
 * submitList swaps the list and redraws every cell, and binding resolves each path against the
 * app's base URL before Glide loads it.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;

import app.appdata.AppPaths;
import strings.StringUtils;

/**
 * The sample avatars of a package on its description page: a grid of square covers (each style's
 * female and male cover). The int is the look the page asks for (0, the package page).
 */
public final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    public final int kind;
    private List<String> items = Collections.emptyList();

    public ImageAdapter(int kind) {
        this.kind = kind;
    }

    /** Shows the given cover paths (the page keeps filling the same list and asks for a redraw). */
    public final void submitList(List<String> list) {
        // A null list shows nothing instead of failing in getItemCount.
        items = list == null ? Collections.emptyList() : list;
        // Every cell is redrawn because no diff is made between the old entries and the new ones.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppCompatImageView cover = new AppCompatImageView(parent.getContext());
        // Cover height is half the list's width, so a list 1080 px wide gives covers 540 px tall;
        // before the list has been laid out its width is 0, and the cover wraps its image instead.
        int side = parent.getWidth() > 0 ? parent.getWidth() / 2 : ViewGroup.LayoutParams.WRAP_CONTENT;
        cover.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
        // Center crop fills the fixed-height cell and cuts off the image's overflow instead of
        // letterboxing it.
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(cover);
    }

    @Override
    public final void onBindViewHolder(ImageHolder holder, int position) {
        // The stored paths are relative; resolveUrl joins each one to AppPaths.baseUrl before the
        // load.
        String url = StringUtils.resolveUrl(AppPaths.baseUrl, items.get(position));
        Glide.with(holder.cover).load(url).into(holder.cover);
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView cover;

        public ImageHolder(AppCompatImageView cover) {
            super(cover);
            this.cover = cover;
        }
    }
}
