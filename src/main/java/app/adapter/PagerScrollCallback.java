/*
 * Callback that finds the Lottie view of one pager page inside the RecyclerView it is given and
 * replays it. It returns true only when a view was found and the page is the banner pager's
 * current item, otherwise false. The lookup tries, in order: the holder bound at the position, a
 * scan of attached children by absolute adapter position, and finally a pager-wide search for a
 * view tagged with the page's animation path.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.video2.MediaInfo;
import com.airbnb.lottie.LottieAnimationView;
import snap.ai.aiart.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Restarts the Lottie animation of the page at the given position when that page is the current one.
 */
public final class PagerScrollCallback implements Function1 {
    public final MediaInfo mediaInfo;
    public final int position;
    public final ProViewPagerAdapter presenter;
    public final ViewPager2 pager;

    public PagerScrollCallback(ProViewPagerAdapter proViewPagerAdapter, ViewPager2 viewPager2, int i, MediaInfo mediaInfo) {
        this.presenter = proViewPagerAdapter;
        this.pager = viewPager2;
        this.position = i;
        this.mediaInfo = mediaInfo;
    }

    @Override
    public Object invoke(Object obj) {
		LottieAnimationView desImg;
		RecyclerView recyclerView = (RecyclerView) obj;
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        boolean result = false;
		String tag = mediaInfo.animationPath;
		ProViewPagerAdapter adapter = presenter;
		adapter.getClass();
		int i = this.position;
		RecyclerView.ViewHolder findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(i);
		// The holder can be absent before the page is laid out, and a found holder can lack
		// des_img_container; either case falls through to the scans below.
		if (findViewHolderForAdapterPosition == null || (desImg = (LottieAnimationView) findViewHolderForAdapterPosition.itemView.findViewById(R.id.des_img_container)) == null) {
			int childCount = recyclerView.getChildCount();
			int childIndex = 0;
			while (true) {
				if (childIndex < childCount) {
					View childAt = recyclerView.getChildAt(childIndex);
					// Comparing absolute adapter positions means a child whose holder has no
					// position (-1) never matches.
					if (recyclerView.getChildViewHolder(childAt).getAbsoluteAdapterPosition() == i) {
						desImg = (LottieAnimationView) childAt.findViewById(R.id.des_img_container);
						if (desImg != null) break;
					}
					childIndex++;

				} else {
					// Last resort; this yields null when no view in the pager carries the
					// animation path as its tag.
					desImg = (LottieAnimationView) this.pager.findViewWithTag(tag);
					break;
				}

			}
		}

        // The current-item check keeps an off-screen neighbour page from starting its animation.
        if (desImg != null && adapter.bannerPager.getCurrentItem() == i) {
			if (desImg.getVisibility() != 0) desImg.setVisibility(View.VISIBLE);
			desImg.setProgress(0.0f);
			desImg.playAnimation();
            result = true;
		}

        return result;
    }
}
