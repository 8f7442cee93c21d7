package app.db;

import java.util.List;

import androidx.lifecycle.LiveData;
import app.model.MivoViaTask;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.ui.ConfirmDeleteClickHandler;
import app.mivovia.UploadCoroutine;

/**
 * The ai_video_task DAO. Each suspending call takes the continuation of its caller as its last
 * argument and returns either the result or the suspend marker.
 */
public interface TaskInfoDao {
    /**
     * insert, getUnCreatedTasks and getAll take no continuation, so they run on the calling thread.
     */
    void insert(MivoViaTask mivoViaTask);

    /** Tasks still at status 0: created, not yet submitted. */
    List<MivoViaTask> getUnCreatedTasks();

    /** Tasks that have a task id, newest first. */
    List<MivoViaTask> getAll();

    /**
     * observeAll and getAllLive return observers that rerun on table change instead of a single
     * result: the tasks paid for (buy token or key1 'true'), newest first.
     */
    Flow<List<MivoViaTask>> observeAll();

    LiveData<List<MivoViaTask>> getAllLive();

    Object update(MivoViaTask mivoViaTask, Continuation<? super Integer> continuation);

    Object updateKey3ByUid(String uid, String key3, Continuation<? super kotlin.Unit> continuation);

    Object updateStatusByUid(String uid, int status, Continuation<? super kotlin.Unit> continuation);

    Object updateServiceImagePath(String uid, String serviceImagePath, Continuation<? super kotlin.Unit> continuation);

    Object updateFeedbackState(String uid, int state, Continuation<? super kotlin.Unit> continuation);

    Object markNotNew(String uid, Continuation<? super kotlin.Unit> continuation);

    Object deleteByUid(String uid, Continuation<? super kotlin.Unit> continuation);

    Object getTaskById(String uid, Continuation<? super MivoViaTask> continuation);
}
