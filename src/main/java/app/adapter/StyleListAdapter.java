/*
 * Maps each category of the Styles tab to a view type and registers one binder per type on the
 * shared list. The fragment, click dispatcher, lifecycle and banner page listener are public
 * fields, and the binders read them back through the adapter they are built with.
 */
package app.adapter;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.zhpan.bannerview.BannerViewPager;

import app.model.StyleCategory;
import app.ui.ResultDispatcher;
import snap.ai.alledor.fragment.MainStyleFragment;

/**
 * The rows of the Styles tab, one per category of the home catalogue: view type 0 the banner header
 * (category kind 0, or a banner placeholder), 1 the category icons (kind 1), 3 the new/hot pages
 * (kind 3), 2 a row of styles (every other kind, or a style placeholder), and 4 the footer, which
 * the empty category closing the list stands for.
 */
public final class StyleListAdapter extends BaseMultiItemAdapter<StyleCategory> {
    public final MainStyleFragment fragment;
    /** The categories of the list, which a style tap reports its category against. */
    public final List imageStyleList;
    public final ResultDispatcher styleClickListener;
    public final Lifecycle activityLifecycle;
    public final BannerViewPager.OnPageClickListener onPageClickListener;
    /** Runs when a row of styles stops scrolling, so the video nearest the middle plays. */
    public kotlin.jvm.functions.Function0 scrollHelper;

    /**
     * Every type that viewTypeOf can return (0 to 4) has a binder registered here. The base
     * adapter needs one for each type it meets.
     */
    public StyleListAdapter(MainStyleFragment fragment, List imageStyleList, ResultDispatcher styleClickListener,
                            Lifecycle activityLifecycle, BannerViewPager.OnPageClickListener onPageClickListener) {
        super(imageStyleList);
        this.fragment = fragment;
        this.imageStyleList = imageStyleList;
        this.styleClickListener = styleClickListener;
        this.activityLifecycle = activityLifecycle;
        this.onPageClickListener = onPageClickListener;
        addItemType(0, new MainHeaderCallback(this));
        addItemType(1, new CategoryBinder(this));
        addItemType(2, new StyleListBinder(this));
        addItemType(3, new StyleBinder(this));
        addItemType(4, new FooterDelegate());
        onItemViewType(StyleListAdapter::viewTypeOf);
    }

    /**
     * The last position always wins, so the closing category becomes the footer whatever its
     * fields say. Next, layoutType 4 or 5 overrides type. For example, in a list of 6, position 5
     * gives 4; a category with layoutType 5 gives 2; one with layoutType 0 and type 3 gives 3.
     */
    public static int viewTypeOf(int position, List<? extends StyleCategory> list) {
        if (position == list.size() - 1) {
            return 4;
        }
        StyleCategory category = list.get(position);
        if (category.layoutType == 4) {
            return 0;
        }
        if (category.layoutType == 5) {
            return 2;
        }
        // Type 2 and any unknown type fall to the default row of styles.
        switch (category.type) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 3:
                return 3;
            default:
                return 2;
        }
    }

    /** Redraws every row but the banner header, which keeps its page. */
    public final void refreshItems() {
        // Skipping index 0 relies on the banner header being the first row. With 0 or 1 items the
        // loop does nothing.
        int count = getItemCount();
        for (int index = 1; index < count; index++) {
            notifyItemChanged(index);
        }
    }
}
