/*
 * Builds the main screen's multi-type list of StyleCategory rows. The list starts empty, and one
 * delegate is registered per view type: 0 header banner, 1 recommended portraits, 2 style list and
 * 3 footer. Delegates are handed this adapter so they can read the fragment, page-click listener,
 * lifecycle and viewModel stored on it.
 */
package app.adapter;

import androidx.lifecycle.Lifecycle;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import callbacks.Callback;
import app.ui.ChooserItemClickListener;
import app.ui.MainPortraitFragment;
import com.zhpan.bannerview.BannerViewPager;
import kotlin.jvm.internal.Intrinsics;
import app.model.StyleCategory;

public final class MainListAdapter extends BaseMultiItemAdapter<StyleCategory> {
	public final MainPortraitFragment fragment;
	public final BannerViewPager.OnPageClickListener sizeProvider;
	public final Lifecycle activityLifecycle;
	/**
	 * Not set by the constructor. StyleListDelegate reads it on every bind and passes it to the
	 * inner adapter and its click listener.
	 */
	public ChooserItemClickListener viewModel;

	public MainListAdapter(MainPortraitFragment mainPortraitFragment, BannerViewPager.OnPageClickListener screenEventHandler, Lifecycle activityLifecycle) {
        super(kotlin.collections.CollectionsKt.emptyList());
		Intrinsics.checkNotNullParameter(activityLifecycle, "activityLifecycle");
		this.fragment = mainPortraitFragment;
		this.sizeProvider = screenEventHandler;
		this.activityLifecycle = activityLifecycle;
		addItemType(0, new HeaderBannerDelegate(this));
		addItemType(1, new PortraitRecommendDelegate( this));
		addItemType(2, new StyleListDelegate( this));
		addItemType(3, new FooterDelegate());
		// Supplies the function that maps each item to one of the type keys registered above.
		onItemViewType(new Callback(6));
	}
}
