package app.ui;

import android.view.View;

import java.util.ArrayList;

import app.adapter.ResultCallback;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.model.StyleCategory;
import strings.StringDecoder;
import app.store.StoreStyleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class MainItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final NewHotPageFragment owner;
    public final Ref.ObjectRef selection;

    public MainItemClickListener(NewHotPageFragment ownerFragment, Ref.ObjectRef selectedCategory) {
        this.owner = ownerFragment;
        this.selection = selectedCategory;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View currentView, int position) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        NewHotPageFragment fragment = this.owner;
        if (position < fragment.items.size() && selection.element != null) {
            Object item = fragment.items.get(position);
            StoreStyleBean styleBean = (StoreStyleBean) item;
            if (Intrinsics.areEqual(fragment.loadedImages.get(position), Boolean.TRUE)) {
                ArrayList arrayList = AnalyticsUtils.recentActions;
                AppDataStore appDataStore = AppDataStore.INSTANCE;
                AnalyticsUtils.logEvent(appDataStore.checkFlag() ? AnalyticsEvent.StyleMainpage_ProClick : AnalyticsEvent.StyleMainpage_Click, ((StyleCategory) selection.element).getId());
                AnalyticsUtils.logStyleClick(styleBean, appDataStore.checkFlag());
                ResultCallback adClickListener = fragment.dataSource;
                if (adClickListener != null) {
                    adClickListener.onResult(styleBean, (StyleCategory) selection.element);
                }
            }
        }
    }
}
