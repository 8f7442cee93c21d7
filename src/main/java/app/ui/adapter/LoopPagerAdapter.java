/*
 * Base RecyclerView adapter for a banner that can loop. When looping it reports a large fixed item
 * count and maps each adapter position back to an index in items for view types, binding and
 * clicks. Subclasses supply layout ids and binding, and may override getItemType and
 * createViewHolder. Each item view it inflates gets a PageClickForwarder, which reports clicks
 * with the mapped index through the BannerListenerPair in listener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import util.ParseGuard;

import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class LoopPagerAdapter<T> extends RecyclerView.Adapter {
    /**
     * Raw list whose size the click handlers read to map positions. Change its contents through
     * setItems so that change notices are sent.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Null until assigned; while it is null, page clicks are ignored.
     */
    public BannerListenerPair listener;
    /**
     * Takes effect only with two or more items; with fewer, the count is just the list size.
     */
    public boolean loop;

    // A large count lets a looping banner scroll in both directions.
    public final int getItemCount() {
        // An empty list gives a count of 0, so nothing is bound and items.get is never reached.
        if (!loop || items.size() <= 1) {
            return items.size();
        }
        // With loop on and, say, 5 items, the pager sees 10000 positions, and each is mapped back
        // to one of the 5 indexes before use.
        return 10000;
    }

    /**
     * Called from onBindViewHolder with the list entry; realPos is the index in items, not the
     * adapter position.
     */
    public abstract void bindItem(PagerViewHolder holder, T item, int realPos);

    /**
     * Receives the mapped list index. The default returns 0, so all pages share one view type.
     */
    public int getItemType(int realPos) {
        return 0;
    }

    /**
     * Receives the value returned by getItemType and must return a layout resource that can be
     * inflated.
     */
    public abstract int getLayoutId(int viewType);


    public final void setItems(List<? extends T> datas) {
        // A null list is ignored and leaves the current items in place. Otherwise the same
        // ArrayList object is refilled rather than replaced.
        if (datas != null) {
            ArrayList arrayList = items;
            int oldSize = arrayList.size();
            arrayList.clear();
            // A change notice covers the old size, then every page is marked changed (a looping
            // banner shows positions far past the list size); size changes are sent as
            // changes, not inserts or removals.
            notifyItemRangeChanged(0, oldSize);
            arrayList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * The position is mapped before getItemType, so every looped copy of a page gets the same view
     * type.
     */
    public final int getItemViewType(int position) {
        return getItemType(ParseGuard.getRealPosition(position, items.size()));
    }

    /**
     * Override to return a subclass holder; the default wraps the inflated view in a plain
     * PagerViewHolder.
     */
    public PagerViewHolder<T> createViewHolder(ViewGroup parent, View itemView){
        return new PagerViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PagerViewHolder holder = (PagerViewHolder) viewHolder;
        // The mapped index must fall within items, or items.get throws.
        int realPos = ParseGuard.getRealPosition(position, items.size());
        T data = (T) items.get(realPos);
        int count = items.size();
        bindItem(holder, data, realPos);
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the view itself; the parent still
        // supplies the layout params.
        View inflate = from.inflate(getLayoutId(viewType), parent, false);
        PagerViewHolder holder = createViewHolder(parent, inflate);
        // The forwarder keeps the holder, not a position, so each click reads the position the
        // holder has at that moment.
        inflate.setOnClickListener(new PageClickForwarder(this, holder));
        return holder;
    }

    /** Forwards a page click to the banner's listener (R8 had merged it into app.ui.adapter.ClickDispatcher). */
    public static final class PageClickForwarder implements View.OnClickListener {
        public final Object first;
        public final Object second;

        public PageClickForwarder(LoopPagerAdapter adapter, PagerViewHolder holder) {
            this.first = adapter;
            this.second = holder;
        }

        @Override
        public final void onClick(View view) {
            LoopPagerAdapter loopPagerAdapter = (LoopPagerAdapter) this.first;
            // -1 is RecyclerView's no-position value, for a holder that is no longer bound; such
            // clicks, and clicks made while no listener is set, are skipped.
            int absoluteAdapterPosition = ((PagerViewHolder) this.second).getAbsoluteAdapterPosition();
            if (loopPagerAdapter.listener != null && absoluteAdapterPosition != -1) {
                // The looped adapter position is turned into an index in items, so the listener
                // receives list indices.
                int realPosition = ParseGuard.getRealPosition(absoluteAdapterPosition, loopPagerAdapter.items.size());
                BannerListenerPair bannerListenerPair = loopPagerAdapter.listener;
                BannerViewPager bannerViewPager = bannerListenerPair.pager;
                BannerViewPager.OnPageClickListener pageClickListener = bannerListenerPair.listener;
                pageClickListener.onPageClick(realPosition);
                return;
            }
            return;
        }
    }
}
