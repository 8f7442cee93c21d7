/*
 * Kotlin no-arg callback that marks one history record as failed by adding its recordId to the
 * owning adapter's failedIds, then asks the holder to show its damaged state.
 */
package app.adapter;

import app.model.HistoryRecord;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AddItemTask implements Function0 {
    public final HistoryRecord item;
    public final HistoryAdapter.HistoryViewHolder holder;
    public final HistoryAdapter owner;

    public AddItemTask(HistoryAdapter historyAdapter, HistoryRecord historyRecord, HistoryAdapter.HistoryViewHolder historyViewHolder) {
        this.owner = historyAdapter;
        this.item = historyRecord;
        this.holder = historyViewHolder;
    }

    @Override
    public Object invoke() {
        this.owner.failedIds.add(this.item.recordId);
        // Posting to the image view's queue runs showDamaged in a later UI message rather than
        // inside this call.
        this.holder.binding.ivImage.post(this.holder::showDamaged);
        return Unit.INSTANCE;
    }
}
