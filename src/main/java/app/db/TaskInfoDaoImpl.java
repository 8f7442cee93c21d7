/*
 * Gives Room-backed access to task_info_model. Each method hands a query or write block to DBUtil,
 * FlowUtil or the database's invalidation tracker, which opens the connection and runs the block.
 * All calls go through the one RoomDatabase given at construction. The two entity adapters are
 * built once, and the write blocks receive this DAO.
 */
package app.db;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import java.util.List;

import app.model.TaskInfoModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import app.anim.AvatarTaskStateSetter;
import app.ui.RefreshAvatarCoroutine;

/**
 * Reads pass true, false to the database helper and writes pass false, true (read-only, in a
 * transaction).
 */
public final class TaskInfoDaoImpl implements AppDao {
    /**
     * Shared by every call; apart from the two adapters, the DAO holds no other state.
     */
    public final RoomDatabase database;
    public final TaskInfoInsertAdapter insertAdapter;
    public final TaskInfoUpdateAdapter updateAdapter;

    public TaskInfoDaoImpl(RoomDatabase imageDatabase) {
        this.database = imageDatabase;
        this.insertAdapter = new TaskInfoInsertAdapter();
        this.updateAdapter = new TaskInfoUpdateAdapter();
    }

    @Override
    public final Object getTaskByUid(String uid, Continuation<? super TaskInfoModel> continuation) {
        // Reads by uid; the matching model is the continuation's result, unless the suspend marker
        // is returned now.
        return DBUtil.performSuspending(this.database, true, false, new TaskByUidQuery(uid), (Continuation) continuation);
    }

    @Override
    public final Object getTaskByTaskId(String taskId, Continuation<? super TaskInfoModel> continuation) {
        return DBUtil.performSuspending(this.database, true, false, new TaskByTaskIdQuery(taskId), (Continuation) continuation);
    }

    @Override
    public final Flow<List<TaskInfoModel>> getTaskFlow() {
        // The flow reruns TaskListQuery2 each time task_info_model changes, emitting the paid
        // tasks newest first. Passing false means the block does not run in a transaction.
        return (Flow) FlowUtil.createFlow(this.database, false, new String[]{"task_info_model"}, new TaskListQuery2());
    }

    @Override
    public final LiveData<List<TaskInfoModel>> observeTasks() {
        // The LiveData is recomputed by TaskListQuery(0) on each change to task_info_model.
        return (LiveData) this.database.getInvalidationTracker().createLiveData(new String[]{"task_info_model"}, false, new TaskListQuery(0));
    }

    @Override
    public final void insertTask(TaskInfoModel taskInfoModel) {
        // Blocks the calling thread until the insert finishes.
        InsertLambda insertLambda = new InsertLambda(1, this, taskInfoModel);
        DBUtil.performBlocking(this.database, false, true, insertLambda);
    }

    @Override
    public final Object updateTask(TaskInfoModel taskInfoModel, Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(this.database, false, true, new TaskQueryBlock2(this, taskInfoModel), (Continuation) continuation);
    }

    @Override
    public final Object getTasksByBs(String bs, Continuation<? super List<TaskInfoModel>> continuation) {
        return DBUtil.performSuspending(this.database, true, false, new TasksByBsQuery(bs), (Continuation) continuation);
    }

    @Override
    public final Object getAvatarList(Continuation<? super List<TaskInfoModel>> continuation) {
        // Returns the same rows as getTaskFlow, but reads them once.
        return DBUtil.performSuspending(this.database, true, false, new PaidTaskQuery(), (Continuation) continuation);
    }

    @Override
    public final Object getLatestTask(Continuation<? super TaskInfoModel> continuation) {
        return DBUtil.performSuspending(this.database, true, false, new LatestTaskQuery(), (Continuation) continuation);
    }

    @Override
    public final Object markSeen(String uid, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new MarkSeenUpdate(uid), (Continuation) continuation);
        // The update block's own result is dropped: the caller gets the suspend marker while
        // suspended, otherwise Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
