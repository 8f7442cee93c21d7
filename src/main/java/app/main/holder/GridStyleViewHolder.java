/*
 * Holds a nested two-column RecyclerView of style items and decides which of them should animate,
 * based on how much of the grid lies horizontally inside its parent on screen. The adapter field
 * is assigned from outside; until it is set, updateVisibleAnimations does nothing. Each item's
 * isDownloaded flag serves as its play flag, and rows whose flag flips are refreshed with the
 * isPlayAnim payload. ListStyleViewHolder calls updateVisibleAnimations for bound grid groups when
 * its outer list stops scrolling.
 */
package app.main.holder;

import app.adapter.MainStyleAdapter2;
import app.store.StoreStyleBean;
import app.utils.AppUtils2;
import ui.grid.GridSpacingItemDecoration;

import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

import snap.ai.aiart.databinding.ItemMainStyleGridBinding;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class GridStyleViewHolder extends RecyclerView.ViewHolder {
  public MainStyleAdapter2 adapter;
  public final ItemMainStyleGridBinding binding;
  public final Fragment fragment;

  public GridStyleViewHolder(ItemMainStyleGridBinding binding2, Fragment fragment2) {
    super(binding2.getRoot());
    this.binding = binding2;
    this.fragment = fragment2;
    // The lazy value is read at once, so the two-span layout manager is created and set in the
    // constructor.
    Lazy layoutLazy = LazyKt.lazy(() -> new GridLayoutManager(binding2.getRoot().getContext(), 2));
    binding2.recyclerViewGrid.setLayoutManager((GridLayoutManager) layoutLazy.getValue());
    String tag = AppUtils2.appPackageName;
    int spacing = AppUtils2.getDimensionPixelSize2(2131165499);
    // The decoration is added in the constructor, which runs once per holder, so rebinding does
    // not stack the spacing.
    binding2.recyclerViewGrid.addItemDecoration(new GridSpacingItemDecoration(spacing));
  }

  /**
   * Needs a laid-out grid whose parent is a View; a non-View parent or a null adapter leaves every
   * flag unchanged.
   */
  public final void updateVisibleAnimations() {
    RecyclerView recyclerView = binding.recyclerViewGrid;
    MainStyleAdapter2 adapter2 = adapter;
    if (adapter2 != null) {
      int[] loc = new int[2];
      recyclerView.getLocationOnScreen(loc);
      int left = loc[0];
      int right = recyclerView.getWidth() + left;
      ViewParent parentView = recyclerView.getParent();
      View parent = parentView instanceof View ? (View) parentView : null;
      if (parent != null) {
        int[] parentLoc = new int[2];
        parent.getLocationOnScreen(parentLoc);
        int parentLeft = parentLoc[0];
        int parentRight = parent.getWidth() + parentLeft;
        // Horizontal range of the grid that lies inside its parent.
        int boundLeft = Math.max(left, parentLeft);
        int boundRight = Math.min(right, parentRight);
        // Example: a grid at screen x 900 with width 600 spans 900 to 1500, and a parent at 0 with
        // width 1080 spans 0 to 1080, so the bounds are 900 to 1080. A grid starting at 1200 gives
        // 1200 to 1080 and lands in this branch.
        if (boundLeft >= boundRight) {
          // Nothing of the grid is visible: stop every animation.
          int childCount = recyclerView.getChildCount();
          for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            // Adapter position -1 marks a child with no known position, and the size check guards
            // against a shorter item list. A row is only notified when its flag actually flips.
            if (position != -1 && position < adapter2.getItems().size()) {
              StoreStyleBean item = (StoreStyleBean) adapter2.getItems().get(position);
              if (item.isDownloaded) {
                item.isDownloaded = false;
                adapter2.notifyItemChanged(position, "isPlayAnim");
              }
            }
          }
        } else {
          Set<Integer> visiblePositions = new LinkedHashSet<>();
          int childCount2 = recyclerView.getChildCount();
          for (int i2 = 0; i2 < childCount2; i2++) {
            View child2 = recyclerView.getChildAt(i2);
            int position2 = recyclerView.getChildAdapterPosition(child2);
            if (position2 != -1 && position2 < adapter2.getItems().size()) {
              int[] childLoc = new int[2];
              child2.getLocationOnScreen(childLoc);
              int childLeft = childLoc[0];
              int childRight = child2.getWidth() + childLeft;
              // Only children fully inside the bounds count. In the example, a child at 900 with
              // width 300 ends at 1200, past 1080, so it stops animating.
              if (childLeft >= boundLeft && childRight <= boundRight) {
                visiblePositions.add(position2);
              }
            }
          }
          int childCount3 = recyclerView.getChildCount();
          for (int i3 = 0; i3 < childCount3; i3++) {
            View child3 = recyclerView.getChildAt(i3);
            int position3 = recyclerView.getChildAdapterPosition(child3);
            if (position3 != -1 && position3 < adapter2.getItems().size()) {
              StoreStyleBean storeStyleBean = (StoreStyleBean) adapter2.getItems().get(position3);
              boolean shouldAnimate = visiblePositions.contains(position3);
              if (storeStyleBean.isDownloaded != shouldAnimate) {
                storeStyleBean.isDownloaded = shouldAnimate;
                adapter2.notifyItemChanged(position3, "isPlayAnim");
              }
            }
          }
          // This pass reaches beans whose rows have no bound view, so they are cleared without a
          // notify because there is no row to refresh. The negative-index check only trips after
          // int overflow.
          int index = 0;
          for (Object item2 : adapter2.getItems()) {
            int index2 = index + 1;
            if (index < 0) {
              CollectionsKt.throwIndexOverflow();
              throw null;
            }
            StoreStyleBean item3 = (StoreStyleBean) item2;
            // Items without a bound view that are no longer visible stop animating.
            if (item3.isDownloaded && !visiblePositions.contains(index) && recyclerView.findViewHolderForAdapterPosition(index) == null) {
              item3.isDownloaded = false;
            }
            index = index2;
          }
        }
      }
    }
  }
}
