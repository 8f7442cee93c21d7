/*
 * Receives values from a flow and hands each non-null one, cast to ScoreDetail, to the activity's
 * bindScoreDetail. Null values are skipped, and every call returns Unit without suspending.
 */
package snap.ai.aiart.activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import score.ScoreDetail;

public final class EntryStateCollector<T> implements FlowCollector {
    public final CreditDetailsActivity activity;

    public EntryStateCollector(CreditDetailsActivity creditDetailsActivity) {
        this.activity = creditDetailsActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any emitted value that is neither null nor a ScoreDetail fails this cast with
        // ClassCastException.
        ScoreDetail scoreDetail = (ScoreDetail) obj;
        if (scoreDetail == null) {
            return Unit.INSTANCE;
        }
        CreditDetailsActivity activity = this.activity;
        int i = CreditDetailsActivity.companionMarker;
        activity.bindScoreDetail(scoreDetail);
        return Unit.INSTANCE;
    }
}
