package app.db;

import java.util.ArrayList;

import app.model.GeneratedImage;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import repo.StyleIdsCoroutine;
import repo.StyleListCoroutine;

import snap.ai.aiart.activity.AvatarCompleteTimeCoroutine;
import snap.ai.alledor.activity.FailRecordDeleter;
import snap.ai.alledor.activity.LoadTaskDataCoroutine;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/**
 * Each query is wrapped in a body object and run through the database helper; the two booleans
 * mark read-only and in-transaction runs.
 */
public final class ImageDaoImpl2 implements GeneratedImageDao {
    public final RoomDatabase database;
    public final GeneratedImageInsertAdapter insertAdapter;
    public final GeneratedImageUpdateAdapter updateAdapter;

    public ImageDaoImpl2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new GeneratedImageInsertAdapter();
        this.updateAdapter = new GeneratedImageUpdateAdapter();
    }

    @Override
    public final void insertAll(ArrayList images) {
        InsertLambda body = new InsertLambda(0, this, images);
        // insertAll runs synchronously on the calling thread, unlike the suspending methods.
        DBUtil.performBlocking(database, false, true, body);
    }

    @Override
    public final Object getAllGeneratedStyleImage(StyleListCoroutine continuation) {
        SelectAllGeneratedImagesBody body = new SelectAllGeneratedImagesBody();
        return DBUtil.performSuspending(database, true, false, body, continuation);
    }

    @Override
    public final Object getStyleIdsByTaskId(String taskId, StyleIdsCoroutine continuation) {
        SelectStyleLambda body = new SelectStyleLambda(taskId, 0);
        return DBUtil.performSuspending(database, true, false, body, continuation);
    }

    @Override
    public final Object getSavedCount(String taskId, LoadTaskDataCoroutine continuation) {
        ImageCountLambda body = new ImageCountLambda(taskId, 0);
        return DBUtil.performSuspending(database, true, false, body, continuation);
    }

    @Override
    public final Object updateTaskId(String oldTaskId, String newTaskId, FailRecordDeleter continuation) {
        UpdateTaskIdBody body = new UpdateTaskIdBody(newTaskId, oldTaskId);
        Object result = DBUtil.performSuspending(database, false, true, body, continuation);
        // When the coroutine suspends, the marker has to go back to the caller untouched;
        // otherwise the body's result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getImagesByTaskId(String taskId, d9.h_2 continuation) {
        DaoStatementBody body = new DaoStatementBody(taskId, 0);
        return DBUtil.performSuspending(database, true, false, body, continuation);
    }

    @Override
    public final Object saveImages(ArrayList images, d9.c_2 continuation) {
        ImageListBody body = new ImageListBody(this, images, 0);
        Object result = DBUtil.performSuspending(database, false, true, body, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final GeneratedImage getRandomImage(String taskId, String styleId) {
        RandomImageLambda body = new RandomImageLambda(0, taskId, styleId);
        // Blocking read that throws IllegalStateException when no image matches.
        return (GeneratedImage) DBUtil.performBlocking(database, true, false, body);
    }

    @Override
    public final Object getSavedStyleIdsByTaskId(String taskId, AvatarCompleteTimeCoroutine continuation) {
        VideoTaskLambda body = new VideoTaskLambda(taskId, 0);
        return DBUtil.performSuspending(database, true, false, body, continuation);
    }

    @Override
    public final Object update(GeneratedImage image, d9.h_2 continuation) {
        SaveImageLambda body = new SaveImageLambda(this, image);
        Object result = DBUtil.performSuspending(database, false, true, body, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
