package app.db;

import java.util.List;

import coroutine.SuspendLambda;
import androidx.room.InvalidationTracker;
import lorlera.FeedbackSaver;
import flow.ImageQueryFlow;
import app.anim.VideoTaskStateSetter;
import app.model.MivoViaTask;
import app.ui.ConfirmDeleteClickHandler;
import app.mivovia.UploadCoroutine;

/**
 * Each suspending lookup takes the continuation of its caller as its last argument and returns
 * either the result or the suspend marker.
 */
public interface TaskInfoDao {
    Object findByBsAndToken(String str, String str2, TaskLookupContinuation taskLookupContinuation);

    Object findByKindAndStatus(String str, int i, UploadCoroutine uploadCoroutine);

    Object findByProduct(String str, String str2, FeedbackSaver feedbackSaver);

    Object findByStatus(String str, int i, SuspendLambda suspendLambda);

    Object findByTaskId(String str, ConfirmDeleteClickHandler confirmDeleteClickHandler);

    Object findByToken(String str, VideoTaskStateSetter videoTaskStateSetter);

    Object findByUid(String str, SuspendLambda suspendLambda);

    /**
     * getAllTasks and insertTask take no continuation, so they run on the calling thread.
     */
    List<MivoViaTask> getAllTasks();

    List getAllTaskList();

    void insertTask(MivoViaTask mivoViaTask);

    /**
     * observeAllTasks and observeTasks return observers that rerun on table change instead of a
     * single result.
     */
    ImageQueryFlow observeAllTasks();

    InvalidationTracker observeTasks();

    Object updateTask(MivoViaTask mivoViaTask, SuspendLambda suspendLambda);
}
