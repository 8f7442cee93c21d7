/*
 * Ready callback for BannerLoadListener that keeps a holder and the tag captured when it was
 * created. When a drawable is ready, it compares the holder's cover view tag with that captured
 * tag.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import app.loader.BannerLoadListener;

public final class TagCheckCallback implements BannerLoadListener.ReadyCallback {
    public final LibraryAdapter.ImageHolder holder;
    public final String tag;

    public TagCheckCallback(LibraryAdapter.ImageHolder imageHolder, String str) {
        this.holder = imageHolder;
        this.tag = str;
    }

    @Override // app.loader.BannerLoadListener.ReadyCallback
    public final void onDrawableReady(Drawable drawable) {
        // The tag comparison tells whether the holder still shows the item this callback was
        // created for.
        if (Intrinsics.areEqual(this.holder.binding.coverIv.getTag(), this.tag)) {
        }
    }
}
