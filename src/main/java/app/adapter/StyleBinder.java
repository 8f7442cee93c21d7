package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.main.holder.NewHotViewHolder;
import app.model.StyleCategory;
import snap.ai.alledor.fragment.MainStyleFragment;
import app.ui.NewHotPageFragment;
import snap.ai.aiart.databinding.ItemMainStyleNewHotBinding;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class StyleBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    public final StyleListAdapter owner;

    public StyleBinder(StyleListAdapter styleListAdapter) {
        this.owner = styleListAdapter;
    }

    @Override
    public final void onBind(RecyclerView.ViewHolder holder, int i, Object data, List payloads) {
        NewHotViewHolder holder2 = (NewHotViewHolder) holder;
        StyleCategory item = (StyleCategory) data;
        StyleListAdapter adapterOwner = this.owner;
        MainStyleFragment mainStyleFragment = adapterOwner.fragment;
        if (!((Collection) payloads).isEmpty()) {
            ArrayList mDataList = mainStyleFragment.serverStyleList;
            if (!mDataList.isEmpty()) {
                ItemMainStyleNewHotBinding vb = holder2.binding;
                Intrinsics.checkNotNullParameter(mainStyleFragment, "fragment");
                if (!mDataList.isEmpty()) {
                    View view = vb.viewPager;
                    if (view != null && view.getVisibility() != 0) {
                        view.setVisibility(0);
                    }
                    View tabLayout = vb.tabLayout;
                    if (tabLayout != null && tabLayout.getVisibility() != 0) {
                        tabLayout.setVisibility(0);
                    }
                    holder2.stopScroll();
                    RecyclerView.Adapter adapter = vb.viewPager.getAdapter();
                    StyleFragmentAdapter styleFragmentAdapter = adapter instanceof StyleFragmentAdapter ? (StyleFragmentAdapter) adapter : null;
                    if (styleFragmentAdapter != null) {
                        styleFragmentAdapter.differ.submitList(mDataList);
                        holder2.styleList = mDataList;
                        List<Fragment> fragments = mainStyleFragment.getChildFragmentManager().getFragments();
                        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                        ArrayList pageFragments = new ArrayList();
                        for (Object fragment : fragments) {
                            if (fragment instanceof NewHotPageFragment) {
                                pageFragments.add(fragment);
                            }
                        }
                        ArrayList destination = new ArrayList();
                        for (Object pageFragment : pageFragments) {
                            NewHotPageFragment it = (NewHotPageFragment) pageFragment;
                            if (it.isAdded()) {
                                destination.add(pageFragment);
                            }
                        }
                        // Refresh every item of the matching pages.
                        for (Object shownFragment : destination) {
                            MainStyleAdapter mainStyleAdapter = ((NewHotPageFragment) shownFragment).adapter;
                            if (mainStyleAdapter != null) {
                                int itemCount = mainStyleAdapter.getItemCount();
                                for (int index = 0; index < itemCount; index++) {
                                    mainStyleAdapter.notifyItemChanged(index, strings.StringDecoder.d("", ""));
                                }
                            }
                        }
                        com.google.android.material.tabs.TabLayoutMediator mediator;
                        if (vb.tabLayout.getTabCount() != mDataList.size() || (mediator = holder2.tabMediator) == null || !mediator.isAttached()) {
                            com.google.android.material.tabs.TabLayoutMediator oldMediator = holder2.tabMediator;
                            if (oldMediator != null) {
                                oldMediator.detach();
                            }
                            holder2.setupTabs(mDataList, mainStyleFragment);
                        }
                        holder2.registerPageCallback();
                        holder2.startScroll(vb.viewPager.getCurrentItem());
                        return;
                    }
                    holder2.bind(mDataList, mainStyleFragment, holder2.styleClickListener);
                    return;
                }
                View view2 = vb.viewPager;
                if (view2 != null && view2.getVisibility() != 8) {
                    view2.setVisibility(8);
                }
                View tabLayout2 = vb.tabLayout;
                if (tabLayout2 == null || tabLayout2.getVisibility() == 8) {
                    return;
                }
                tabLayout2.setVisibility(8);
                return;
            }
        } else {
            MainStyleFragment mainStyleFragment2 = adapterOwner.fragment;
            ArrayList mDataList2 = mainStyleFragment2.serverStyleList;
            if (!mDataList2.isEmpty()) {
                holder2.bind(mDataList2, mainStyleFragment2, adapterOwner.styleClickListener);
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof NewHotViewHolder) {
            NewHotViewHolder vh = (NewHotViewHolder) holder;
            if (vh.styleList.isEmpty() || vh.hostFragment == null) return;
            com.google.android.material.tabs.TabLayoutMediator mediator = vh.tabMediator;
            if (mediator != null && !mediator.isAttached()) {
                mediator.attach();
            }
            if (vh.pageCallback != null || vh.scrollTask != null) return;
            vh.registerPageCallback();
            vh.startScroll(vh.binding.viewPager.getCurrentItem());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreate(Context context, ViewGroup viewGroup, int viewType) {
        ItemMainStyleNewHotBinding inflate = ItemMainStyleNewHotBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new NewHotViewHolder(inflate);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof NewHotViewHolder) {
            NewHotViewHolder vh = (NewHotViewHolder) holder;
            vh.stopScroll();
            com.google.android.material.tabs.TabLayoutMediator mediator = vh.tabMediator;
            if (mediator != null) {
                mediator.detach();
            }
            vh.pageCallback = null;
            vh.scrollTask = null;
        }
    }

    @Override
    public final void onBind(RecyclerView.ViewHolder holder, int i, Object data) {
        NewHotViewHolder holder3 = (NewHotViewHolder) holder;
        StyleCategory item = (StyleCategory) data;
        Intrinsics.checkNotNullParameter(holder3, "holder");
        StyleListAdapter adapterOwner = this.owner;
        MainStyleFragment mainStyleFragment = adapterOwner.fragment;
        ArrayList mDataList = mainStyleFragment.serverStyleList;
        if (!mDataList.isEmpty()) {
            holder3.bind(mDataList, mainStyleFragment, adapterOwner.styleClickListener);
        }
    }
}
