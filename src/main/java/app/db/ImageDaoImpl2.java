/*
 * Implements GeneratedImageDao over a Room database by wrapping each operation in a small body
 * object and handing it to DBUtil, which supplies the connection. Reads run with the read-only
 * flag set and no transaction, while writes run writable inside a transaction. The insert and
 * update adapters live on the DAO, and the insert and update bodies reach back to them through the
 * DAO reference they capture.
 */
package app.db;

import java.util.List;

import app.model.GeneratedImage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import snap.ai.alledor.activity.FailRecordDeleter;

public final class ImageDaoImpl2 implements GeneratedImageDao {
    public final RoomDatabase database;
    /**
     * Created once per DAO; InsertLambda case 0 calls its insert with the live connection.
     */
    public final GeneratedImageInsertAdapter insertAdapter;
    /**
     * Created once per DAO and used by SaveImageLambda to write a single image.
     */
    public final GeneratedImageUpdateAdapter updateAdapter;

    public ImageDaoImpl2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new GeneratedImageInsertAdapter();
        this.updateAdapter = new GeneratedImageUpdateAdapter();
    }

    @Override
    public final void insertAll(List<GeneratedImage> images) {
        InsertLambda body = new InsertLambda(0, this, images);
        // Blocks the calling thread until the insert transaction finishes; the body's Unit result
        // is discarded.
        DBUtil.performBlocking(database, false, true, body);
    }

    @Override
    public final Object insertAllSuspend(List<GeneratedImage> images, Continuation<? super Unit> continuation) {
        InsertLambda body = new InsertLambda(0, this, images);
        Object result = DBUtil.performSuspending(database, false, true, body, (Continuation) continuation);
        // When the coroutine suspends, the suspension marker must go back to the caller so it can
        // be resumed later; otherwise the write completed without suspending and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getAllGeneratedStyleImage(Continuation<? super List<GeneratedImage>> continuation) {
        SelectAllGeneratedImagesBody body = new SelectAllGeneratedImagesBody();
        // The body's result, or the suspension marker, is returned as is, so the continuation
        // receives whatever list the body builds.
        return DBUtil.performSuspending(database, true, false, body, (Continuation) continuation);
    }

    @Override
    public final Object getStyleIdsByTaskId(String taskId, Continuation<? super List<String>> continuation) {
        StyleIdsQuery body = new StyleIdsQuery(taskId);
        return DBUtil.performSuspending(database, true, false, body, (Continuation) continuation);
    }

    @Override
    public final Object getSavedCount(String taskId, Continuation<? super Integer> continuation) {
        SavedCountQuery body = new SavedCountQuery(taskId);
        return DBUtil.performSuspending(database, true, false, body, (Continuation) continuation);
    }

    @Override
    public final Object updateTaskId(String oldTaskId, String newTaskId, Continuation<? super Unit> continuation) {
        // The body takes the new id first and the old id second, the reverse of this method's
        // parameter order.
        UpdateTaskIdBody body = new UpdateTaskIdBody(newTaskId, oldTaskId);
        Object result = DBUtil.performSuspending(database, false, true, body, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getImagesByTaskId(String taskId, Continuation<? super List<GeneratedImage>> continuation) {
        DaoStatementBody body = new DaoStatementBody(taskId, 0);
        return DBUtil.performSuspending(database, true, false, body, (Continuation) continuation);
    }

    @Override
    public final GeneratedImage getRandomImage(String taskId, String styleId) {
        RandomImageQuery body = new RandomImageQuery(taskId, styleId);
        // Runs on the calling thread, read-only and outside a transaction, and casts whatever the
        // body returns.
        return (GeneratedImage) DBUtil.performBlocking(database, true, false, body);
    }

    @Override
    public final Object getSavedStyleIdsByTaskId(String taskId, Continuation<? super List<String>> continuation) {
        SavedStyleIdsQuery body = new SavedStyleIdsQuery(taskId);
        return DBUtil.performSuspending(database, true, false, body, (Continuation) continuation);
    }

    @Override
    public final Object update(GeneratedImage image, Continuation<? super Unit> continuation) {
        SaveImageLambda body = new SaveImageLambda(this, image);
        Object result = DBUtil.performSuspending(database, false, true, body, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
