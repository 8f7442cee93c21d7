package app.db;

import core.Unit;
import coroutine.SuspendLambda;
import coroutinestate.CoroutineSingletons;
import app.room.ImageDatabase;
import androidx.room.InvalidationTracker;
import database.Observable;
import database.ObserverHost;
import flow.ImageQueryFlow;
import flowbuilder.ParseGuard;
import app.anim.AvatarTaskStateSetter;
import app.model.TaskInfoModel;
import snap.ai.aiart.activity.LoadTaskDataCoroutine;
import app.ui.RefreshAvatarCoroutine;
import androidx.room.util.DBUtil;

/**
 * Each method hands a block to RoomSchemaUtil with two flags; reads pass true, false and writes
 * pass false, true.
 */
public final class TaskInfoDaoImpl implements AppDao {
    public final ImageDatabase database;
    public final TaskInfoInsertAdapter insertAdapter;
    public final TaskInfoUpdateAdapter updateAdapter;

    /**
     * The insert and update adapters are built once and reused for every write.
     */
    public TaskInfoDaoImpl(ImageDatabase imageDatabase) {
        this.database = imageDatabase;
        this.insertAdapter = new TaskInfoInsertAdapter();
        this.updateAdapter = new TaskInfoUpdateAdapter();
    }

    @Override
    public final Object deleteByUid(String str, SuspendLambda suspendLambda) {
        return DBUtil.performSuspending(this.database, suspendLambda, new DispatchBlock(str, 0), true, false);
    }

    @Override
    public final Object getTaskByUid(String str, SuspendLambda suspendLambda) {
        return DBUtil.performSuspending(this.database, suspendLambda, new ResultBlock(str, 0), true, false);
    }

    @Override
    public final ImageQueryFlow getTaskFlow() {
        // The flow watches task_info_model, so any write to that table reruns TaskListQuery2.
        return ParseGuard.createFlow(this.database, new String[]{"task_info_model"}, new TaskListQuery2());
    }

    @Override
    public final InvalidationTracker getStateFlow() {
        ObserverHost observerHost = this.database.getObserverHost();
        String[] tables = {"task_info_model"};
        TaskListQuery taskListQuery = new TaskListQuery(0);
        // Table names are checked against the tracker before the helper is built, so an unknown
        // table fails here.
        observerHost.tracker.validateTables(tables);
        Observable observable = observerHost.observable;
        observable.getClass();
        return new InvalidationTracker<>((ImageDatabase) observable.database, observable, tables, taskListQuery);
    }

    @Override
    public final void insertTask(TaskInfoModel taskInfoModel) {
        InsertLambda insertLambda = new InsertLambda(1, this, taskInfoModel);
        // Insert runs blocking on the calling thread, unlike the other writes, which suspend.
        DBUtil.performBlocking(this.database, false, true, insertLambda);
    }

    @Override
    public final Object updateTask(TaskInfoModel taskInfoModel, SuspendLambda suspendLambda) {
        return DBUtil.performSuspending(this.database, suspendLambda, new TaskQueryBlock2(this, taskInfoModel), false, true);
    }

    @Override
    public final Object getAvatarsByUid(String str, LoadTaskDataCoroutine loadTaskDataCoroutine) {
        // Kind 0 of TaskActionHandler is the bs query, so the uid string passed here is bound as
        // bs.
        return DBUtil.performSuspending(this.database, loadTaskDataCoroutine, new TaskActionHandler(str, 0), true, false);
    }

    @Override
    public final Object getAvatarList(AvatarListContinuation avatarListContinuation) {
        return DBUtil.performSuspending(this.database, avatarListContinuation, new PaidTaskQuery(), true, false);
    }

    @Override
    public final Object getTaskStatus(RefreshAvatarCoroutine refreshAvatarCoroutine) {
        return DBUtil.performSuspending(this.database, refreshAvatarCoroutine, new TaskQueryBlock(0), true, false);
    }

    @Override
    public final Object getPurchaseInfo(String str, AvatarTaskStateSetter avatarTaskStateSetter) {
        Object result = DBUtil.performSuspending(this.database, avatarTaskStateSetter, new ImageCountLambda(str, 1), false, true);
        // Whatever the block returns is dropped; the caller gets either the suspend marker or
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
