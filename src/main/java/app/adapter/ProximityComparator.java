/*
 * Orders video holders by how far each item view's vertical center lies from pivot, nearest first.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;

// 按视图中心到基准位置的距离对视图持有者排序的比较器
public final class ProximityComparator<T> implements Comparator {
    public final int pivot;

    public ProximityComparator(int pivot) {
        this.pivot = pivot;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        RecyclerView.ViewHolder holder1 = (LibraryAdapter.VideoHolder) obj1;
        int top = holder1.itemView.getTop();
        // Example: pivot 600, top 400 and height 300 give center 550 and distance 50; equal
        // distances compare as equal.
        Integer view1Distance = Math.abs((holder1.itemView.getHeight() / 2 + top) - pivot);
        RecyclerView.ViewHolder holder2 = (LibraryAdapter.VideoHolder) obj2;
        int top2 = holder2.itemView.getTop();
        Integer view2Distance = Math.abs((holder2.itemView.getHeight() / 2 + top2) - pivot);
        return kotlin.comparisons.ComparisonsKt.compareValues(view1Distance, view2Distance);
    }
}
