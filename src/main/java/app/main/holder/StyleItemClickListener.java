/*
 * Handles taps in a StyleListAdapter2 whose rows are either single StoreStyleBean entries or
 * AvatarGroup blocks. It maps the tapped row to an index in the category's flat styles list. For a
 * selected style it logs analytics and passes the style and category to the callback.
 */
package app.main.holder;

import app.adapter.ResultCallback;
import app.adapter.StyleListAdapter2;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.store.StoreStyleBean;
import app.ui.ChooserItemClickListener;

import android.view.View;

import java.util.ArrayList;

import app.model.AvatarGroup;
import app.model.StyleCategory;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class StyleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final StyleCategory data;
    public final ResultCallback listener;
    public StyleItemClickListener(StyleCategory data, ChooserItemClickListener callback) {
        this.data = data;
        this.listener = callback;
    }

    @Override
    public final void onClick(BaseQuickAdapter mAdapter, View view, int i) {
        int index = 0;
        StyleListAdapter2 adapter = (StyleListAdapter2) mAdapter;
        // The rows before the tapped one are counted: a group adds its item count and anything
        // else adds one. For example, rows [bean, group of 6, bean] with i = 2 give index 7.
        for (int j = 0; j < i; j++) {
            Object item = adapter.getItems().get(j);
            if (item instanceof StoreStyleBean || !(item instanceof AvatarGroup)) {
                ++index;
            } else {
                index += ((AvatarGroup) item).items.size();
            }
        }

        StyleCategory category = this.data;
        if (category.styles.size() > index) {
            StoreStyleBean style = category.styles.get(index);
            // Indexes beyond the styles list and unselected styles are ignored, so nothing is
            // logged for them.
            if (style.isSelected) {

                ArrayList arrayList = AnalyticsUtils.recentActions;
                AppDataStore dataStore = AppDataStore.INSTANCE;
                // checkFlag chooses between the Pro and the regular event name, and is evaluated
                // again for logStyleClick.
                AnalyticsUtils.logEvent(dataStore.checkFlag() ? AnalyticsEvent.PortraitPageClick_Pro : AnalyticsEvent.PortraitPageClick,
                    "Style_" + style.styleId);
                AnalyticsUtils.logStyleClick(style,dataStore.checkFlag());

                ResultCallback callback = this.listener;
                if (callback != null) {
                    callback.onResult(style, category);
                }
            }
        }
    }
}
