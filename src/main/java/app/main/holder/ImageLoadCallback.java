/*
 * Lottie listener for a StyleViewHolder2 row that receives a Throwable when loading fails. It
 * reports the failure for the item, then switches the row from its placeholder to the retry
 * button. This is the reverse of what StyleClickListener kind 0 does when retry is tapped.
 */
package app.main.holder;

import android.view.View;

import app.store.StoreStyleBean;
import kotlin.jvm.functions.Function2;

public final class ImageLoadCallback implements com.airbnb.lottie.LottieListener {
    public final StyleViewHolder2 holder;
    public final StoreStyleBean item;
    public final int position;
    public final Function2 itemLoader;

    public ImageLoadCallback(Function2 itemLoader, int position, StoreStyleBean item, StyleViewHolder2 holder) {
        this.itemLoader = itemLoader;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }


    @Override
    public final void onResult(Object obj) {
        Throwable th = (Throwable) obj;
        Function2 functionN = itemLoader;
        // With a loader and a non-negative position, the loader is called with (position, false).
        // Otherwise, for example at position -1, the bean's isSelected is cleared directly.
        if (functionN != null && position>=0) {
            functionN.invoke(position, Boolean.FALSE);
        } else {
            item.isSelected = false;
        }
        View btnRetry = holder.binding.btnRetry;
        // The visibility checks skip setVisibility when the view is already in the wanted state.
        if (btnRetry != null && btnRetry.getVisibility() != View.VISIBLE) {
            btnRetry.setVisibility(View.VISIBLE);
        }
        View placeholder = holder.binding.ivPlaceholder;
        if (placeholder != null && placeholder.getVisibility() != View.GONE) {
            placeholder.setVisibility(View.GONE);
        }
    }
}
