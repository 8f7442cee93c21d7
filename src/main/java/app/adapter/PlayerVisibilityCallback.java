/*
 * Callback that locates the page view at its position in the RecyclerView it is given. If that
 * page is the current banner item and contains both a player view and a cover image, it loads the
 * page's cover and tells the media controller to show the cover for the URL. It returns true only
 * in that case. The page is looked up by its holder, then by a scan of absolute adapter positions,
 * then, when a URL is set, by tag in the pager and among the RecyclerView's children.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.video2.MediaInfo;
import snap.ai.aiart.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerVisibilityCallback implements Function1 {
    public final MediaInfo mediaInfo;
    public final int position;
    public final ProViewPagerAdapter presenter;
    public final ViewPager2 pager;
    public final String url;

    public PlayerVisibilityCallback(ProViewPagerAdapter proViewPagerAdapter, ViewPager2 viewPager2, int i, String url, MediaInfo mediaInfo) {
        this.presenter = proViewPagerAdapter;
        this.pager = viewPager2;
        this.position = i;
        this.url = url;
        this.mediaInfo = mediaInfo;
    }

    @Override
    public Object invoke(Object obj) {
		RecyclerView recyclerView = (RecyclerView) obj;
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		ProViewPagerAdapter proViewPagerAdapter = presenter;
		proViewPagerAdapter.getClass();
		int i = this.position;
		RecyclerView.ViewHolder findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(i);
		String url = this.url;
		View itemView = null;
		if (findViewHolderForAdapterPosition != null) {
			itemView = findViewHolderForAdapterPosition.itemView;
		} else {
			int childCount = recyclerView.getChildCount();
			for (int childIndex = 0; childIndex < childCount; childIndex++) {
				View childAt = recyclerView.getChildAt(childIndex);
				if (recyclerView.getChildViewHolder(childAt).getAbsoluteAdapterPosition() == i) {
					itemView = childAt;
					break;
				}
			}
			// fall back to looking the page up by its tag
			if (itemView == null && url != null) {
				itemView = pager.findViewWithTag(url);
				// If the pager-wide tag search misses, the RecyclerView's direct children are also
				// checked for a tag equal to the URL.
				if (itemView == null) {
					int childCount2 = recyclerView.getChildCount();
					for (int tagIndex = 0; tagIndex < childCount2; tagIndex++) {
						View childAt2 = recyclerView.getChildAt(tagIndex);
						if (Intrinsics.areEqual(childAt2.getTag(), url)) {
							itemView = childAt2;
							break;
						}
					}
				}
			}
		}
		if (itemView != null) {
			PlayerView playerView = (PlayerView) itemView.findViewById(R.id.player_view);
			ImageView imageView = (ImageView) itemView.findViewById(R.id.banner_cover_iv);
			// Both views must exist and the page must be current; otherwise nothing is shown and
			// false is returned.
			if (playerView != null && imageView != null && proViewPagerAdapter.bannerPager.getCurrentItem() == i) {
				String coverUrl = mediaInfo.imagePath;
				// A null or empty imagePath skips the cover image load, but showCover is still
				// called with the page URL.
				if (coverUrl != null && coverUrl.length() != 0) {
					proViewPagerAdapter.loadAssetImage(imageView, coverUrl);
					if (imageView.getVisibility() != 0) {
						imageView.setVisibility(View.VISIBLE);
					}
				}
				proViewPagerAdapter.mediaController.showCover(playerView, imageView, url);
				return true;
			}
		}
		return false;
	}
}
