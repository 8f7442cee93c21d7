package app.ui;

import snap.ai.alledor.fragment.MainStyleFragment;
import java.util.Comparator;

import app.main.holder.HomeVideoViewHolder;

// Orders view holders by how far their vertical center lies from the given window Y.
public final class ViewHolderDistanceComparator<T> implements Comparator {
    public final int $viewCenterWindowY;
    public final MainStyleFragment this$0;

    public ViewHolderDistanceComparator(MainStyleFragment _this, int viewCenterWindowY) {
        super();
        this.this$0 = _this;
        this.$viewCenterWindowY = viewCenterWindowY;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        HomeVideoViewHolder viewHolder1 = (HomeVideoViewHolder) t1;
        viewHolder1.itemView.getLocationInWindow(this.this$0.viewLocation);
        int top1 = this.this$0.viewLocation[1] - this.this$0.recyclerLocation[1];
        Integer distance1 = Math.abs((viewHolder1.itemView.getHeight() / 2 + top1) - this.$viewCenterWindowY);
        HomeVideoViewHolder viewHolder2 = (HomeVideoViewHolder) t2;
        viewHolder2.itemView.getLocationInWindow(this.this$0.viewLocation);
        int top2 = this.this$0.viewLocation[1] - this.this$0.recyclerLocation[1];
        return kotlin.comparisons.ComparisonsKt.compareValues(distance1, (Integer) Math.abs((viewHolder2.itemView.getHeight() / 2 + top2) - this.$viewCenterWindowY));
    }
}
