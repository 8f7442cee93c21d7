/*
 * Row holder for a style list that mixes StoreStyleBean items and AvatarGroup grids. When
 * scrolling stops, scrollListener calls refreshItemAnim. That method flags beans fully visible in
 * the layout manager and delegates to StyleGridViewHolder.refreshPlayAnim for group rows that have
 * a bound holder. Setting the adapter and layoutManager and registering the listener are left to
 * the code that binds this holder.
 */
package app.main.holder;

import app.adapter.StyleListAdapter2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import snap.ai.aiart.databinding.ItemMainStyleListBinding;
import app.model.AvatarGroup;
import app.store.StoreStyleBean;

public final class StyleListViewHolder extends RecyclerView.ViewHolder {
    public final ItemMainStyleListBinding binding;
    public StyleListAdapter2 adapter;
    public LinearLayoutManager layoutManager;

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Refreshing only on SCROLL_STATE_IDLE avoids rebinding items repeatedly while a drag
            // or fling is in progress.
            if(newState == RecyclerView.SCROLL_STATE_IDLE){
                refreshItemAnim();
            }
        }
    };

    public StyleListViewHolder(ItemMainStyleListBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }



    /**
     * 动画刷新逻辑，根据RecycledView所处位置刷新
     */
    public void refreshItemAnim(){
        int fstPosition = 0;
        int lstPosition = 0;

        LinearLayoutManager layoutManager = this.layoutManager;
        // Without a layout manager both bounds are 0, so only position 0 can be flagged.
        // RecyclerView.NO_POSITION (-1) from an empty list leaves nothing flagged.
        fstPosition = layoutManager!=null ? layoutManager.findFirstCompletelyVisibleItemPosition() : 0;
        layoutManager = this.layoutManager;
        lstPosition = layoutManager!=null ? layoutManager.findLastCompletelyVisibleItemPosition() : 0;
        StyleListAdapter2 adapter = this.adapter;
        if(adapter == null) return;

        int i = 0;
        for (Object object : adapter.getItems()) {
            int _i = i++;
            if (object instanceof StoreStyleBean) {
                StoreStyleBean item = (StoreStyleBean) object;
                // Every bean is notified with "isPlayAnim" even when its flag is unchanged. For
                // example, bounds 2..4 flag items 2, 3 and 4 only.
                item.isDownloaded = fstPosition<=_i && _i<=lstPosition;
                adapter.notifyItemChanged(_i, "isPlayAnim");
            } else if (object instanceof AvatarGroup) {
                RecyclerView recyclerView = binding.recyclerViewImageStyle;
                // Group rows without a bound StyleGridViewHolder are skipped, since none of their
                // cells are on screen.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(_i);
                if (holder!=null && holder instanceof StyleGridViewHolder) {
                    ((StyleGridViewHolder)holder).refreshPlayAnim();
                }
            }
        }
    }
}
