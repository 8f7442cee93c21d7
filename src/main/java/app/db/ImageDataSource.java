package app.db;

import java.util.List;

import app.model.HistoryRecord;
import history.HistoryCoroutine;
import app.history.MarkSavedCoroutine;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspending history and image operations; each takes the caller's continuation and may return the
 * suspension marker.
 */
public interface ImageDataSource {
    /**
     * Returns an observable stream rather than a one-time snapshot.
     */
    public abstract Flow observeAll();

    public abstract Object markSaved(long id, MarkSavedCoroutine continuation);

    public abstract Object getImageById(long id, ContinuationImpl continuation);

    public abstract Object updateUid(long id, String uid, SuspendLambda continuation);

    public abstract Object saveRecord(HistoryRecord record, HistoryCoroutine continuation);

    public abstract Object getTaskInfo(long id, SuspendLambda continuation);

    public abstract Object getAll(HistoryCoroutine continuation);

    public abstract Object updateImages(List images, SuspendLambda continuation);

    public abstract Object deleteAll(HistoryCoroutine continuation);
}
