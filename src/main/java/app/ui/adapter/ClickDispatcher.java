/*
 * Click listener whose kind selects one of two actions over two untyped targets. Kind 0 reports a
 * banner page click through the adapter's listener, with the looped adapter position mapped to a
 * list index. Any other kind dismisses a dialog and then clears the gallery model's unqualified
 * items. Each branch casts first and second, so callers must pass the types that kind expects.
 */
package app.ui.adapter;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;

import dialog.AlertDialogHolder;

import util.ParseGuard;

import snap.ai.alledor.vm.GalleryViewModel;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            // first must be a LoopPagerAdapter and second the PagerViewHolder that was clicked.
            case 0:
                LoopPagerAdapter loopPagerAdapter = (LoopPagerAdapter) this.first;
                int absoluteAdapterPosition = ((PagerViewHolder) this.second).getAbsoluteAdapterPosition();
                // -1 is RecyclerView's no-position value, seen when the holder is no longer bound.
                // Such clicks, and clicks made while no listener is set, are dropped.
                if (loopPagerAdapter.listener != null && absoluteAdapterPosition != -1) {
                    // Converts the adapter position into an index in items using the list size, so
                    // the listener sees list indices even when the banner loops.
                    int realPosition = ParseGuard.getRealPosition(absoluteAdapterPosition, loopPagerAdapter.items.size());
                    BannerListenerPair bannerListenerPair = loopPagerAdapter.listener;
                    BannerViewPager bannerViewPager = bannerListenerPair.pager;
                    BannerViewPager.OnPageClickListener pageClickListener = bannerListenerPair.listener;
                    int i = BannerViewPager.B;
                    pageClickListener.onPageClick(realPosition);
                    return;
                }
                return;
            // Every kind other than 0 lands here; first must be an AlertDialogHolder and second a
            // GalleryViewModel.
            default:
                AlertDialogHolder dialog = (AlertDialogHolder) this.first;
                GalleryViewModel galleryViewModel = (GalleryViewModel) this.second;
                dialog.dismiss();
                galleryViewModel.unqualifiedItems.clear();
                return;
        }
    }
}
