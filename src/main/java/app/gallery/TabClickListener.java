/*
 * Click handler for one gallery tab: it switches the view pager to that tab and logs a page-select
 * analytics event. When the first tab is tapped while it is already current, it also toggles the
 * first page's selection list open or closed. The tab icon rotates to match, and the list shows or
 * hides with the page's enter or exit animation. Nothing is toggled when the container's
 * allFragment is null.
 */
package app.gallery;

import android.view.View;
import android.view.animation.Animation;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import snap.ai.aiart.databinding.FragmentGalleryAllBinding;
import snap.ai.aiart.databinding.FragmentGalleryContainerBinding;
import snap.ai.aiart.databinding.LayoutGalleryTabBinding;
import strings.StringDecoder;

public final class TabClickListener implements View.OnClickListener {

        public final int position;
        public final GalleryContainerFragment container;
        public final LayoutGalleryTabBinding tabBinding;


        public TabClickListener(int position, GalleryContainerFragment container, LayoutGalleryTabBinding tabBinding) {
            this.position = position;
            this.container = container;
            this.tabBinding = tabBinding;
        }

        @Override
        public final void onClick(View view) {
            // Toggling happens only on a repeat tap of tab 0; taps on other tabs, and the tap that
            // moves to tab 0, just switch pages.
            if (position == 0 && container.currentTab == 0) {
                GalleryAllFragment allFragment = container.allFragment;
                if (allFragment != null) {
                    // The icon rotation follows the list's state before the toggle, over 500 ms:
                    // back to 0 degrees when closing a visible list, 180 when opening a hidden
                    // one.
                    if (((FragmentGalleryAllBinding) allFragment.getBinding()).selectRv.getVisibility() == View.VISIBLE) {
                        this.tabBinding.iconIv.animate().rotation(0.0f).setDuration(500).start();
                    } else {
                        this.tabBinding.iconIv.animate().rotation(180.0f).setDuration(500).start();
                    }
                    if (((FragmentGalleryAllBinding) allFragment.getBinding()).selectRv.getVisibility() == View.VISIBLE) {
                        View t = ((FragmentGalleryAllBinding) allFragment.getBinding()).selectRv;
                        if (t != null && t.getVisibility() != View.GONE) {
                            t.setVisibility(View.GONE);
                        }

                        View t2 = ((FragmentGalleryAllBinding) allFragment.getBinding()).selectRv;
                        Animation animation = allFragment.exitAnimation;
                        // Either animation may be null, in which case the list changes visibility
                        // with no animation.
                        if (t2 != null && animation != null) {
                            t2.startAnimation(animation);
                        }
                    } else {
                        View t = ((FragmentGalleryAllBinding) allFragment.getBinding()).selectRv;
                        if (t != null && t.getVisibility() != View.VISIBLE) {
                            t.setVisibility(View.VISIBLE);
                        }

                        View t3 = ((FragmentGalleryAllBinding) allFragment.getBinding()).selectRv;
                        Animation animation2 = allFragment.enterAnimation;
                        if (t3 != null && animation2 != null) {
                            t3.startAnimation(animation2);
                        }
                    }
                }
            }

            ((FragmentGalleryContainerBinding) container.getBinding()).viewPager.setCurrentItem(position);
            // The event label is chosen by position: one label for 0, another for 1, and a third
            // shared by every other position.
            AnalyticsEvent analyticsEvent = AnalyticsEvent.SelectPageClick;
            String str = position == 0 ? StringDecoder.decode("JGxs", "rbe9Zsrv") : position == 1 ? StringDecoder.decode("M28hdARhI3Q=", "srsA1241") : StringDecoder.decode("dWEYbC5yeQ==", "hNwdB5oD");
            AnalyticsUtils.logEvent(analyticsEvent, str);
        }
}
