/*
 * Logs an analytics user-flow event when the guide pager settles on a page: Guide_1 for the first
 * page, Guide_Choose for the second.
 */
package snap.ai.alledor.activity;

import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsUtils;
import snap.ai.alledor.analytics.UserFlow;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageSelected(int pageIndex) {
        super.onPageSelected(pageIndex);
        if (pageIndex == 0) {
            AnalyticsUtils.logNewUserFlow(UserFlow.Guide_1);
        } else {
            // Any index past 1 logs nothing.
            if (pageIndex != 1) {
                return;
            }
            AnalyticsUtils.logNewUserFlow(UserFlow.Guide_Choose);
        }
    }
}
