package app.ui;

import android.view.View;

import java.util.ArrayList;

import app.adapter.ResultCallback;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.category.StyleCategory;
import app.security.StringDecoder;
import app.store.StoreStyleBean;

public final class MainItemClickListener implements i3.e_2.b_2 {
    public final NewHotPageFragment owner;
    public final m9.t_2 selection;

    public MainItemClickListener(NewHotPageFragment ownerFragment, m9.t_2 selectedCategory) {
        this.owner = ownerFragment;
        this.selection = selectedCategory;
    }

    @Override
    public final void e(i3.e_2 adapter, View currentView, int position) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        NewHotPageFragment fragment = this.owner;
        if (position < fragment.items.size() && selection.m != null) {
            Object item = fragment.items.get(position);
            StoreStyleBean styleBean = (StoreStyleBean) item;
            if (m9.k_2.a(fragment.loadedImages.get(position), Boolean.TRUE)) {
                ArrayList arrayList = AnalyticsUtils.recentActions;
                AppDataStore appDataStore = AppDataStore.INSTANCE;
                AnalyticsUtils.logEvent(appDataStore.checkFlag() ? AnalyticsEvent.StyleMainpage_ProClick : AnalyticsEvent.StyleMainpage_Click, ((StyleCategory) selection.m).getId());
                AnalyticsUtils.logStyleClick(styleBean, appDataStore.checkFlag());
                ResultCallback adClickListener = fragment.dataSource;
                if (adClickListener != null) {
                    adClickListener.onResult(styleBean, (StyleCategory) selection.m);
                }
            }
        }
    }
}
