/*
 * Declares the storage operations for history records: a Flow for observing them, plus suspending
 * lookups, inserts, updates and deletes keyed by a long id.
 */
package app.db;

import java.util.List;

import app.model.HistoryRecord;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import app.history.MarkSavedCoroutine;

public interface ImageDataSource {
    public abstract Flow observeAll();

    /**
     * Each method taking a Continuation is a Kotlin suspend function in compiled form and may
     * return the suspension marker instead of its result.
     */
    public abstract Object markSaved(long id, Continuation continuation);

    public abstract Object deleteById(long id, Continuation continuation);

    public abstract Object updateImageUrl(long id, String imageUrl, Continuation continuation);

    public abstract Object insert(HistoryRecord record, Continuation continuation);

    public abstract Object getById(long id, Continuation continuation);

    public abstract Object count(Continuation continuation);

    public abstract Object findByImageUrls(List imageUrls, Continuation continuation);

    public abstract Object getOldest(Continuation continuation);
}
