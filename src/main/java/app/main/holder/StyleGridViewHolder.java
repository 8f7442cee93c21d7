/*
 * Holds a row containing a six-span grid of styles and decides which grid cells may play their
 * animation. refreshPlayAnim, called from StyleListViewHolder.refreshItemAnim, compares each
 * cell's horizontal screen extent with the part of the grid visible inside its parent. It writes
 * the result to each bean's isDownloaded flag and notifies the adapter with the "isPlayAnim"
 * payload. The adapter field must be set by a caller before a refresh does anything.
 */
package app.main.holder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

import ui.grid.GridSpacingItemDecoration;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.ItemMainStyleGridBinding;
import app.store.StoreStyleBean;
import app.utils.AppUtils;
import androidx.fragment.app.Fragment;

public final class StyleGridViewHolder extends RecyclerView.ViewHolder {
    public final ItemMainStyleGridBinding binding;
    public final Fragment fragment;

    public StyleAdapter adapter;

    public StyleGridViewHolder(ItemMainStyleGridBinding binding, Fragment fragment){
        super(binding.getRoot());
        this.binding = binding;
        this.fragment = fragment;
        // Six spans and a spacing decoration of R.dimen.px_2 pixels are set once per holder, in
        // the constructor, so binding again adds no further decorations.
        GridLayoutManager layoutManager = new GridLayoutManager(fragment.getContext(),6);
        binding.recyclerViewGrid.setLayoutManager(layoutManager);
        String appPackageName = AppUtils.appPackageName;
        binding.recyclerViewGrid.addItemDecoration(new GridSpacingItemDecoration(AppUtils.getDimensionPixelSize(R.dimen.px_2)));
    }



    /**
     * 动画刷新逻辑，根据RecycledView所处位置刷新
     */
    public void refreshPlayAnim(){
        RecyclerView recyclerView = binding.recyclerViewGrid;
        StyleAdapter adapter = this.adapter;
        if (adapter==null) return;
        int[] loc = new int[2];
        recyclerView.getLocationOnScreen(loc);
        int recyStart = loc[0];
        int recyEnd = loc[0]+recyclerView.getWidth();
        View fatherView  = recyclerView.getParent() instanceof View ? (View )recyclerView.getParent() : null;
        if(fatherView == null) return;

        int[] loc2 = new int[2];
        fatherView.getLocationOnScreen(loc2);
        int parentStart = loc2[0];
        int parentEnd = loc2[0]+fatherView.getWidth();
        // The visible band is the overlap of the grid's and its parent's horizontal screen ranges.
        // For example, a grid at 0..1080 inside a parent at 100..900 gives a band of 100..900.
        int showStart = Math.max(recyStart,parentStart);
        int showEnd =  Math.min(recyEnd,parentEnd);

        // When the grid lies entirely outside its parent, every bound cell whose flag is set is
        // cleared and notified.
        if (showStart >= showEnd){
            // No intersection
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                int position = recyclerView.getChildAdapterPosition(child);
                // Children without an adapter position, or beyond the item list, are skipped so
                // that get(position) stays in range.
                if (position == RecyclerView.NO_POSITION || position >= adapter.getItems().size()) continue;
                StoreStyleBean item = adapter.getItems().get(position);
                if (item.isDownloaded){
                    item.isDownloaded = false;
                    adapter.notifyItemChanged(position, "isPlayAnim");
                }
            }
            return;
        }

        Set<Integer> overPositions = new LinkedHashSet<>(); // 完全被两个边界包含的positon
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= adapter.getItems().size()) continue;
            int[] loc3 = new int[2];
            child.getLocationOnScreen(loc3);
            int chStart = loc3[0];
            int chEnd = loc3[0]+child.getWidth();
            // Only cells lying fully inside the band count; a cell at 850..950 with band 100..900
            // is excluded.
            if (chStart < showStart || chEnd > showEnd) continue;
            overPositions.add(position);
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= adapter.getItems().size()) continue;
            StoreStyleBean item = adapter.getItems().get(position);
            boolean isOnSelectingMiddle = overPositions.contains(position);
            // The adapter is notified only when the flag changes, so unchanged cells are not
            // rebound.
            if (item.isDownloaded != isOnSelectingMiddle){
                item.isDownloaded = isOnSelectingMiddle;
                adapter.notifyItemChanged(position, "isPlayAnim");
            }
        }
        int i = 0;
        // Items with no bound view lose a stale true flag. A cell that scrolled off while flagged
        // therefore starts cleared when it is bound again.
        for (StoreStyleBean item : adapter.getItems()) {
            if (item.isDownloaded && !overPositions.contains(i) && recyclerView.findViewHolderForAdapterPosition(i) == null) {
                item.isDownloaded = false;
            }
            i++;
        }
    }
}
