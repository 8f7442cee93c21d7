/*
 * Hosts the main vertical list of style rows and grid groups, and updates which style animations
 * play once scrolling settles. The adapter, layoutManager and scrollHelper fields are set from
 * outside. The constructor only creates scrollListener, which acts once it is added to a
 * RecyclerView. On each idle state it runs updateAnimationStates first and then scrollHelper.
 */
package app.main.holder;

import app.adapter.StyleAdapter;
import app.model.AvatarGroup;
import app.store.StoreStyleBean;
import kotlin.jvm.functions.Function0;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import snap.ai.aiart.databinding.ItemMainStyleListBinding;

import kotlin.collections.CollectionsKt;

public final class ListStyleViewHolder extends RecyclerView.ViewHolder {
  public StyleAdapter adapter;
  public LinearLayoutManager layoutManager;
  public Function0 scrollHelper;
  public final ItemMainStyleListBinding binding;
  public final RecyclerView.OnScrollListener scrollListener;

  public ListStyleViewHolder(ItemMainStyleListBinding binding2) {
    super(binding2.getRoot());
    this.binding = binding2;
    this.scrollListener = new RecyclerView.OnScrollListener() {
      @Override
      public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView's idle state, so the update runs once per settled scroll rather
        // than on every scrolled frame.
        if (newState == 0) {
          ListStyleViewHolder holder = ListStyleViewHolder.this;
          holder.updateAnimationStates();
          Function0 scrollHelper = holder.scrollHelper;
          if (scrollHelper != null) {
            scrollHelper.invoke();
          }
        }
      }
    };
  }

  /**
   * With no layout manager both bounds are 0, so only item 0 counts as visible. When no item is
   * completely visible, the manager returns -1 for both bounds; no index falls in -1..-1, so every
   * style stops.
   */
  public final void updateAnimationStates() {
    LinearLayoutManager linearLayoutManager = this.layoutManager;
    int first = linearLayoutManager != null ? linearLayoutManager.findFirstCompletelyVisibleItemPosition() : 0;
    LinearLayoutManager linearLayoutManager2 = this.layoutManager;
    int last = linearLayoutManager2 != null ? linearLayoutManager2.findLastCompletelyVisibleItemPosition() : 0;
    StyleAdapter adapter2 = this.adapter;
    if (adapter2 != null) {
      int index = 0;
      for (Object obj : adapter2.getItems()) {
        int next = index + 1;
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
        if (obj instanceof StoreStyleBean) {
          ((StoreStyleBean) obj).isDownloaded = first <= index && index <= last;
          // Each style row is notified with the isPlayAnim payload even when its flag did not
          // change.
          adapter2.notifyItemChanged(index, "isPlayAnim");
        } else if (obj instanceof AvatarGroup) {
          // A grid group is only updated while its holder is bound in recyclerViewImageStyle; an
          // unbound group keeps its flags.
          RecyclerView.ViewHolder viewHolder = this.binding.recyclerViewImageStyle.findViewHolderForAdapterPosition(index);
          if (viewHolder != null && viewHolder instanceof GridStyleViewHolder) {
            ((GridStyleViewHolder) viewHolder).updateVisibleAnimations();
          }
        }
        index = next;
      }
    }
  }
}
