/*
 * Glide target for a result thumbnail. Each drawable it receives goes into the shared
 * AppState.cache, keyed by the holder's absolute adapter position plus the view model's
 * styleIndex, and is shown in the holder's coverIv. onLoadCleared does the same with its drawable
 * whenever that drawable is not null.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;

import java.util.Map;

import app.appdata.AppState;
import com.bumptech.glide.request.transition.Transition;

public final class CoverImageTarget extends CustomTarget<Drawable> {
    public final ResultThumbAdapter fragment;
    public final ResultThumbAdapter.ThumbViewHolder holder;

    public CoverImageTarget(ResultThumbAdapter resultThumbAdapter, ResultThumbAdapter.ThumbViewHolder thumbViewHolder) {
        this.fragment = resultThumbAdapter;
        this.holder = thumbViewHolder;
    }

    @Override // com.bumptech.glide.request.target.CustomTarget, com.bumptech.glide.request.target.Target
    public final void onLoadCleared(Drawable drawable) {
        // A null drawable on clear leaves both the cache and the image view unchanged.
        if (drawable != null) {
            AppState.instance.getClass();
            Map<Integer, Drawable> map = AppState.cache;
            ResultThumbAdapter resultThumbAdapter = this.fragment;
            int offset = resultThumbAdapter.viewModel.styleIndex;
            ResultThumbAdapter.ThumbViewHolder thumbViewHolder = this.holder;
            // Offsetting by styleIndex separates the keys of different style pages in the single
            // map; for example, position 3 with styleIndex 10 is stored under 13.
            map.put(Integer.valueOf(thumbViewHolder.getAbsoluteAdapterPosition() + offset), drawable);
            thumbViewHolder.binding.coverIv.setImageDrawable(drawable);
        }
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        AppState.instance.getClass();
        Map<Integer, Drawable> map = AppState.cache;
        ResultThumbAdapter resultThumbAdapter = this.fragment;
        int offset = resultThumbAdapter.viewModel.styleIndex;
        ResultThumbAdapter.ThumbViewHolder thumbViewHolder = this.holder;
        map.put(Integer.valueOf(thumbViewHolder.getAbsoluteAdapterPosition() + offset), drawable);
        thumbViewHolder.binding.coverIv.setImageDrawable(drawable);
    }
}
