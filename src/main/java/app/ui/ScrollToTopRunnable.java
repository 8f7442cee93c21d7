/*
 * Scrolls the history list back to its first row, but only when the item count has grown from
 * oldCount to newCount.
 */
package app.ui;

import snap.ai.aiart.databinding.FragmentMainHistoryBinding;

public final class ScrollToTopRunnable implements Runnable {
    public final long newCount;
    public final long oldCount;
    public final MainHistoryFragment historyFragment;

    public ScrollToTopRunnable(long newCount, long oldCount, MainHistoryFragment historyFragment) {
        this.newCount = newCount;
        this.oldCount = oldCount;
        this.historyFragment = historyFragment;
    }

    @Override
    public final void run() {
        // Equal or smaller counts, e.g. 5 after 5 or 4 after 5, leave the scroll position
        // unchanged.
        if (this.newCount > this.oldCount) {
            ((FragmentMainHistoryBinding) this.historyFragment.getBinding()).rvHistory.scrollToPosition(0);
        }
    }
}
