package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.appdata.AppPaths;
import app.store.StoreStyleBean;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Pair;

import snap.ai.aiart.R;

/**
 * Binds the Lottie views of the current pager page and (re)starts the style animation.
 */
public final class PagerLottieRunnable implements Runnable {

    public final NewStyleDialog dialog;

    public final int position;

    public PagerLottieRunnable(NewStyleDialog newStyleDialog, int position) {
        this.dialog = newStyleDialog;
        this.position = position;
    }

    @Override
    public final void run() {
        NewStyleDialog newStyleDialog = this.dialog;
        ViewPager2 viewPager2 = (ViewPager2) newStyleDialog.binding.getRoot().findViewById(R.id.view_pager);
        Pair pairFindLottieViews = null;
        if (viewPager2 != null) {
            View childAt = viewPager2.getChildAt(0);
            RecyclerView recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
            if (recyclerView != null) {
                RecyclerView.ViewHolder viewHolderFindViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(viewPager2.getCurrentItem());
                if (viewHolderFindViewHolderForAdapterPosition != null) {
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) viewHolderFindViewHolderForAdapterPosition.itemView.findViewById(R.id.lottie_view);
                    if (lottieAnimationView != null) {
                        pairFindLottieViews = new Pair(lottieAnimationView, (LottieAnimationView) viewHolderFindViewHolderForAdapterPosition.itemView.findViewById(R.id.banner_lottie_view));
                    }
                }
            }
        }
        if (pairFindLottieViews == null) {
            return;
        }

        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) pairFindLottieViews.getFirst();
        LottieAnimationView lottieAnimationView3 = (LottieAnimationView) pairFindLottieViews.getSecond();
        newStyleDialog.loadingAnimation = lottieAnimationView2;
        lottieAnimationView2.removeAllAnimatorListeners();
        lottieAnimationView2.setRepeatCount(0);
        lottieAnimationView2.addAnimatorListener(new AnimationListener(lottieAnimationView2, lottieAnimationView3, newStyleDialog));
        if (newStyleDialog.ready) {
            newStyleDialog.ready = false;
            lottieAnimationView2.playAnimation();
            return;
        }

        StoreStyleBean item = (StoreStyleBean) newStyleDialog.items.get(this.position);
        AppPaths.INSTANCE.getClass();
        String str = AppPaths.styleDir + item.thumbnailUrl;

        lottieAnimationView2.setProgress(0.0f);
        lottieAnimationView2.setAnimationFromUrl(str, item.thumbnailUrl);
        lottieAnimationView2.playAnimation();
    }
}
