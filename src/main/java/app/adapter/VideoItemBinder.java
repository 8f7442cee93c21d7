/*
 * Creates and binds video rows of the multi-type style list, each a HomeVideoViewHolder over an
 * inflated video item layout. A full bind ties the holder to the adapter's styleKey, its position
 * and its StoreMivoViaBean, resets per-bind state, logs a page view and updates the play state. A
 * partial bind carrying the isPlayVideo payload only refreshes those links and the play state.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.main.holder.HomeVideoViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import snap.ai.aiart.databinding.ItemMainVideoBinding;
import app.store.StoreMivoViaBean;

public final class VideoItemBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    public final StyleAdapter adapter;
    public VideoItemBinder(StyleAdapter styleAdapter) {
        this.adapter = styleAdapter;
    }

    @Override
    public final void onBind(RecyclerView.ViewHolder viewHolder, int position, Object item, List list) {
        HomeVideoViewHolder homeVideoViewHolder = (HomeVideoViewHolder) viewHolder;
        // A payload bind with isPlayVideo skips sizing, the retry and image-loaded resets and the
        // analytics event, so a play toggle isn't counted as a new view. An item of another type
        // gets nothing on this path.
        if (list.contains("isPlayVideo")) {
            if (item instanceof StoreMivoViaBean) {
                final StyleAdapter styleAdapter = this.adapter;
                StoreMivoViaBean storeMivoViaBean = (StoreMivoViaBean) item;
                String styleKey = styleAdapter.styleKey;
                Intrinsics.checkNotNullParameter(styleKey, "tag");
                homeVideoViewHolder.itemTag = styleKey;
                homeVideoViewHolder.itemIndex = position;
                if (storeMivoViaBean != null) {
                    homeVideoViewHolder.video = storeMivoViaBean;
                    homeVideoViewHolder.logState("refreshValue isPlayVideo=" + storeMivoViaBean.isPlayVideo);
                    homeVideoViewHolder.updatePlayState(storeMivoViaBean);
                }
            }
            return;
        }
        // Other payloads go to the interface's default handling.
        BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind(homeVideoViewHolder, position, item, list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreate(Context context, ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemMainVideoBinding binding = ItemMainVideoBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new HomeVideoViewHolder(binding);
    }

    @Override
    public final void onBind(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        HomeVideoViewHolder homeVideoViewHolder = (HomeVideoViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(homeVideoViewHolder, "holder");
        final StyleAdapter styleAdapter = this.adapter;
        // bindSizes runs before the type check, for any item passed in.
        StyleAdapter.bindSizes(styleAdapter, homeVideoViewHolder, item);
        if (item instanceof StoreMivoViaBean) {
            StoreMivoViaBean storeMivoViaBean = (StoreMivoViaBean) item;
            String styleKey = styleAdapter.styleKey;
            Intrinsics.checkNotNullParameter(styleKey, "tag");
            homeVideoViewHolder.itemTag = styleKey;
            homeVideoViewHolder.itemIndex = position;
            // A full bind sets the holder's retry count to 0 and marks the bean's image as not
            // loaded, so state from a recycled row or an earlier bind doesn't carry over.
            homeVideoViewHolder.retryCount = 0;
            if (storeMivoViaBean != null) {
                homeVideoViewHolder.video = storeMivoViaBean;
                storeMivoViaBean.isImageLoaded = false;
                homeVideoViewHolder.logState("bindValue isPlayVideo=" + storeMivoViaBean.isPlayVideo);
                String str = storeMivoViaBean.styleName;
                // The view event is logged only for a non-blank style name: Neon logs Video_Neon,
                // and a blank name logs nothing.
                if (!StringsKt.isBlank(str)) {
                    AnalyticsUtils.logEvent(AnalyticsEvent.MivoVia_PV, "Video_" + storeMivoViaBean.styleName);
                }
                homeVideoViewHolder.updatePlayState(storeMivoViaBean);
            }
        }
    }
}
