/*
 * Kotlin no-arg callback that clears a history record's failed mark by removing its recordId from
 * the adapter's failedIds. Unless keepCache is set, it also restores the record's local image
 * through HistoryManager.
 */
package app.adapter;

import app.history.HistoryManager;
import app.model.HistoryRecord;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RemoveItemTask implements Function0 {
    public final HistoryRecord item;
    public final HistoryAdapter owner;
    /**
     * When true, only the failed mark is cleared and the local image is left alone.
     */
    public final boolean keepCache;

    public RemoveItemTask(HistoryAdapter historyAdapter, HistoryRecord historyRecord, boolean keepCache) {
        this.owner = historyAdapter;
        this.item = historyRecord;
        this.keepCache = keepCache;
    }

    @Override
    public Object invoke() {
        this.owner.failedIds.remove(this.item.recordId);
        if (!this.keepCache) {
            HistoryManager historyManager = HistoryManager.INSTANCE;
            HistoryManager.restoreLocalImage(this.item);
        }
        return Unit.INSTANCE;
    }
}
