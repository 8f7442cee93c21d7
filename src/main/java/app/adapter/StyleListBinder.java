package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.main.holder.ListStyleViewHolder;
import app.media2.ResourceHelper;
import app.model.StyleCategory;
import app.utils.AppUtils2;
import app.ad.loader.CallbackWrapper;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import snap.ai.alledor.fragment.MainStyleFragment;
import app.ui.ResultDispatcher;
import snap.ai.aiart.databinding.ItemMainStyleListBinding;
import ui.grid.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.text.StringsKt;

public final class StyleListBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    public final StyleListAdapter owner;

    public StyleListBinder(StyleListAdapter styleListAdapter) {
        this.owner = styleListAdapter;
    }

    @Override
    public final RecyclerView.ViewHolder onCreate(Context context, ViewGroup viewGroup, int viewType) {
        ItemMainStyleListBinding inflate = ItemMainStyleListBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ListStyleViewHolder(inflate);
    }

    @Override
    public final void onBind(RecyclerView.ViewHolder holder, int i, Object data) {
        ListStyleViewHolder listHolder = (ListStyleViewHolder) holder;
        StyleCategory item = (StyleCategory) data;
        Intrinsics.checkNotNullParameter(listHolder, "holder");
        StyleListAdapter adapterOwner = this.owner;
        listHolder.scrollHelper = adapterOwner.scrollHelper;
        MainStyleFragment fragment = adapterOwner.fragment;
        List imageStyleList = adapterOwner.imageStyleList;
        ResultDispatcher clickListener = adapterOwner.styleClickListener;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(imageStyleList, "imageStyleList");

        ItemMainStyleListBinding binding = listHolder.binding;
        Context context = binding.getRoot().getContext();
        if (item != null) {
            binding.tvListTitle.setText(item.getTitle());
            int imageWidth;
            int columnCount;
            Integer imgWidth = item.itemWidth;
            if (imgWidth != null && item.itemHeight != null) {
                try {
                    StringBuilder sb = new StringBuilder("cm_dp_");
                    sb.append(imgWidth);
                    int widthId = ResourceHelper.getDimenId(context, sb.toString());
                    StringBuilder sb2 = new StringBuilder("cm_dp_");
                    sb2.append(item.itemHeight);
                    int heightId = ResourceHelper.getDimenId(context, sb2.toString());
                    String str = AppUtils2.appPackageName;
                    imageWidth = AppUtils2.getDimensionPixelSize2(widthId);
                    columnCount = AppUtils2.getDimensionPixelSize2(heightId);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    // Convert the dp values by hand when no matching dimension exists.
                    float density = context.getResources().getDisplayMetrics().density;
                    Integer width = item.itemWidth;
                    Intrinsics.checkNotNull(width);
                    imageWidth = (int) ((width.intValue() * density) + 0.5f);
                    Integer height = item.itemHeight;
                    Intrinsics.checkNotNull(height);
                    columnCount = (int) ((height.intValue() * density) + 0.5f);
                }
            } else {
                imageWidth = 0;
                columnCount = 0;
            }
            int itemDecorationCount = binding.recyclerViewImageStyle.getItemDecorationCount();
            boolean showNew = true;
            for (int left = itemDecorationCount - 1; -1 < left; left--) {
                binding.recyclerViewImageStyle.removeItemDecorationAt(left);
            }
            Integer num = item.groupSize;
            listHolder.adapter = new StyleAdapter(fragment, imageWidth, columnCount, item.type == 7, num != null ? num.intValue() : 0, clickListener, item);
            (listHolder.layoutManager = new LinearLayoutManager(context)).setOrientation(0);
            binding.recyclerViewImageStyle.setLayoutManager(listHolder.layoutManager);
            binding.recyclerViewImageStyle.setAdapter(listHolder.adapter);
            String str = AppUtils2.appPackageName;
            int spacingMargin = AppUtils2.getDimensionPixelSize2(2131165499);
            binding.recyclerViewImageStyle.addItemDecoration(new GridSpacingItemDecoration(spacingMargin));
            binding.recyclerViewImageStyle.removeOnScrollListener(listHolder.scrollListener);
            binding.recyclerViewImageStyle.addOnScrollListener(listHolder.scrollListener);
            StyleAdapter styleAdapter = listHolder.adapter;
            if (styleAdapter != null) {
                // The store's loader files the styles of every kind but the banner kinds (0, 4) and the video kind (8) under styles.
                styleAdapter.submitList(item.type != 2 ? item.type != 7 && item.type != 9 && item.type != 10 ? item.type != 8 ? item.type == 0 || item.type == 4 ? item.items : item.styles : item.altItems : item.styles : item.styles);
            }
            BaseQuickAdapter listAdapterBase = listHolder.adapter;
            if (listAdapterBase != null) {
                listAdapterBase.setOnItemClickListener(new CallbackWrapper(item, clickListener, imageStyleList));
            }
            View view = binding.ivNew;
            if (item.isNew) {
                AppState.instance.getClass();
                if (AppState.isReady) {
                    AppDataStore dataStore = AppDataStore.INSTANCE;
                    Lazy delegate = AppDataStore.Keys.delegate;
                    Preferences.Key key = AppDataStore.Keys.getNewCategoryKey();
                    dataStore.getClass();
                    String string = AppDataStore.getString(key, "");
                    // Hide the badge once the stored value contains this title.
                    if (string != null && StringsKt.contains(string, item.getTitle(), false)) {
                        showNew = false;
                    }
                } else {
                    showNew = false;
                }
            } else {
                showNew = false;
            }
            if (view != null) {
                int visibility = !showNew ? 8 : 0;
                if (view.getVisibility() != visibility) {
                    view.setVisibility(visibility);
                }
            }
        }
    }
}
