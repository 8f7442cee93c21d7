/*
 * Item click handler for style cards. It logs analytics for the tapped bean and passes the bean
 * with its category to the result callback.
 */
package app.main.holder;

import android.view.View;

import app.adapter.ResultCallback;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.store.StoreStyleBean;
import app.model.StyleCategory;

import java.util.ArrayList;

public final class StyleCardClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ArrayList items;
    public final ResultCallback callback;
    public final StyleCategory tracker;

    public StyleCardClickListener(ArrayList items_, ResultCallback listener, StyleCategory tracker_) {
        items = items_;
        callback = listener;
        tracker = tracker_;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int p2) {
        int adapterPosition = p2;
        ArrayList list = items;
        // Positions past the end of the list are ignored.
        if (adapterPosition < list.size()) {
            StoreStyleBean item = (StoreStyleBean) list.get(adapterPosition);
            // Only selected beans react. The load listeners set isSelected on success and clear it
            // on failure, so cards whose asset failed do nothing.
            if (item.isSelected) {
                int type = item.type;
                // Type 3 maps to Template and 5000 to Retake. Otherwise isStyleType4 gives Nano
                // and the rest give Style. For example, type 3 with styleId 42 logs "Template_42".
                String styleType = type != 3 ? (type != 5000 ? (item.isStyleType4() ? "Nano" : "Style") : "Retake") : "Template";
                AppDataStore acc = AppDataStore.INSTANCE;
                // checkFlag chooses the Pro click event over the plain one.
                AnalyticsEvent eventName = (acc.checkFlag()) ? AnalyticsEvent.StyleMainpage_ProClick : AnalyticsEvent.StyleMainpage_Click;
                AnalyticsUtils.logEvent(eventName, styleType + "_" + item.styleId);
                boolean checkFlag = acc.checkFlag();
                AnalyticsUtils.logStyleClick(item, checkFlag);
                ResultCallback listener = this.callback;
                // Without a callback, the click is only logged.
                if (listener != null) {
                    listener.onResult(item, tracker);
                }
            }
        }
    }
}
