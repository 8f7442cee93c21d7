package app.adapter;

import app.history.HistoryManager;
import app.model.HistoryRecord;

public final class RemoveItemTask implements l9.a_2 {
    public final HistoryRecord item;
    public final HistoryAdapter owner;
    public final boolean keepCache;

    public RemoveItemTask(HistoryAdapter historyAdapter, HistoryRecord historyRecord, boolean keepCache) {
        this.owner = historyAdapter;
        this.item = historyRecord;
        this.keepCache = keepCache;
    }

    @Override
    public Object d() {
        // The record is no longer tracked as failed.
        this.owner.failedIds.remove(this.item.recordId);
        // Local image restoration happens only when the cache is not kept.
        if (!this.keepCache) {
            HistoryManager historyManager = HistoryManager.INSTANCE;
            HistoryManager.restoreLocalImage(this.item);
        }
        return X8.z_2.a;
    }
}
