package app.adapter;

import android.graphics.drawable.Drawable;

import app.loader.BannerLoadListener;
import kotlin.jvm.internal.Intrinsics;

public final class CoverLoadCallback implements BannerLoadListener.Callback {
    public final EffectImageAdapter.EffectViewHolder holder;
    public final String tag;

    public CoverLoadCallback(EffectImageAdapter.EffectViewHolder effectViewHolder, String str) {
        this.holder = effectViewHolder;
        this.tag = str;
    }

    @Override
    public final void onLoadSuccess(Drawable drawable) {
        // The result of the tag comparison is not used.
        Intrinsics.areEqual(this.holder.binding.coverIv.getTag(), this.tag);
    }
}
