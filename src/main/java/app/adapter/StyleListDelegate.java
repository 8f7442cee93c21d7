/*
 * Binds one horizontal row of styles in the main list for a StyleCategory. Each bind sets the
 * title and resolves the item pixel sizes. It then rebuilds the inner RecyclerView's layout
 * manager, StyleListAdapter2 and spacing decoration, and re-registers the holder's scroll
 * listener. Finally it submits the category's styles with a click listener and decides whether the
 * "new" badge shows. The fragment and viewModel come from the owning MainListAdapter, and the
 * badge check reads AppState and AppDataStore.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.utils.AppUtils2;
import ui.grid.GridSpacingItemDecoration;
import app.ui.ChooserItemClickListener;
import app.ui.MainPortraitFragment;
import kotlin.jvm.internal.Intrinsics;
import app.main.holder.StyleItemClickListener;
import app.main.holder.StyleListViewHolder;
import app.model.StyleCategory;
import snap.ai.aiart.databinding.ItemMainStyleListBinding;
import kotlin.text.StringsKt;
import app.media2.ResourceHelper;
import androidx.datastore.preferences.core.Preferences;

public final class StyleListDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
	public final MainListAdapter adapter;

	public StyleListDelegate(MainListAdapter mainListAdapter) {
		this.adapter = mainListAdapter;
	}

	@Override
	public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
		ItemMainStyleListBinding binding =
				ItemMainStyleListBinding.inflate(LayoutInflater.from(context), parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		return new StyleListViewHolder(binding);
	}

	@Override
	public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
		StyleListViewHolder listHolder = (StyleListViewHolder) holder;
		StyleCategory category = (StyleCategory) item;
		Intrinsics.checkNotNullParameter(listHolder, "holder");
		MainPortraitFragment fragment = this.adapter.fragment;
		ChooserItemClickListener viewModel = this.adapter.viewModel;
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		ItemMainStyleListBinding binding = listHolder.binding;
		Context context = binding.getRoot().getContext();
		boolean z = true;
		// A null item leaves the row's views as the previous bind left them.
		if (category != null) {
			binding.tvListTitle.setText(category.getTitle());
			Integer num = category.itemWidth;
			int i = 0;
			int iDpToPx = 0;
			// Both sizes stay 0 unless itemWidth and itemHeight are both set.
			if (num != null && category.itemHeight != null) {
				try {
					// Looks up dimen resources named cm_dp_ plus the number. For example,
					// itemWidth 120 looks up cm_dp_120.
					int resourceId = ResourceHelper.getResourceId(context, "cm_dp_" + num);
					int resourceId2 = ResourceHelper.getResourceId(context, "cm_dp_" + category.itemHeight);
					String str = AppUtils2.appPackageName;
					iDpToPx = AppUtils2.getDimensionPixelSize2(resourceId);
					i = AppUtils2.getDimensionPixelSize2(resourceId2);
				} catch (Resources.NotFoundException e) {
					// No matching dimen resource: convert the dp values by screen density instead
					e.printStackTrace();
					float f = context.getResources().getDisplayMetrics().density;
					Integer num2 = category.itemWidth;
					Intrinsics.checkNotNull(num2);
					// Adding 0.5 rounds to the nearest pixel. For example, 45 dp at density 2.75
					// gives 123.75 + 0.5 = 124.25, which becomes 124.
					iDpToPx = (int) ((num2.intValue() * f) + 0.5f);
					Integer num3 = category.itemHeight;
					Intrinsics.checkNotNull(num3);
					i = (int) ((num3.intValue() * f) + 0.5f);
				}
			}
			RecyclerView recyclerView = binding.recyclerViewImageStyle;
			// Removes every existing decoration, last first, so rebinding a recycled row does not
			// stack spacing decorations.
			for (int itemDecorationCount = recyclerView.getItemDecorationCount() - 1; -1 < itemDecorationCount; itemDecorationCount--) {
				recyclerView.removeItemDecorationAt(itemDecorationCount);
			}
			// A new layout manager and adapter are created on every bind. Orientation 0 is
			// horizontal.
			listHolder.layoutManager = new LinearLayoutManager(context);
			listHolder.layoutManager.setOrientation(0);
			Integer num4 = category.groupSize;
			listHolder.adapter = new StyleListAdapter2(fragment, iDpToPx, i, num4 != null ? num4.intValue() : 0, viewModel, category);
			recyclerView.setLayoutManager(listHolder.layoutManager);
			recyclerView.setAdapter(listHolder.adapter);
			String str2 = AppUtils2.appPackageName;
			int dimensionPixelSize2 = AppUtils2.getDimensionPixelSize2(2131165499);
			recyclerView.addItemDecoration(new GridSpacingItemDecoration(dimensionPixelSize2));
			// Removing before adding keeps exactly one registration of the holder's scroll
			// listener across rebinds.
			recyclerView.removeOnScrollListener(listHolder.scrollListener);
			recyclerView.addOnScrollListener(listHolder.scrollListener);
			StyleListAdapter2 styleListAdapter2 = listHolder.adapter;
			if (styleListAdapter2 != null) {
				styleListAdapter2.submitList(category.styles);
			}
			BaseQuickAdapter listAdapter = listHolder.adapter;
			if (listAdapter != null) {
				listAdapter.setOnItemClickListener(new StyleItemClickListener(category, viewModel));
			}
			View ivNew = binding.ivNew;
			// The badge shows only for a category flagged isNew while AppState is ready, and only
			// when the saved name differs case-sensitively from the title. For example, a saved
			// "Anime" hides the badge for the title "Anime".
			if (category.isNew) {
				AppState.instance.getClass();
				if (AppState.isReady) {
					AppDataStore appDataStore = AppDataStore.INSTANCE;
					Object lazyKeys = AppDataStore.Keys.lazyInstance;
					Preferences.Key newCategoryKey = AppDataStore.Keys.newCategoryKey();
					appDataStore.getClass();
					String savedCategoryName = AppDataStore.getString(newCategoryKey, "");
					if (savedCategoryName != null && StringsKt.equals(savedCategoryName, category.getTitle(), false)) {
						z = false;
					}
				} else {
					z = false;
				}
			} else {
				z = false;
			}
			if (ivNew != null) {
				int i2 = z ? 0 : 8;
				// Visibility is changed only when it differs from the current value, with 0
				// visible and 8 gone.
				if (ivNew.getVisibility() != i2) {
					ivNew.setVisibility(i2);
				}
			}
		}
	}
}
