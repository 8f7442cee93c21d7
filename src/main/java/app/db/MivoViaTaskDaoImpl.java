/*
 * Room DAO for video task rows in ai_video_task. Each method hands a body to Room, blocking the
 * caller or suspending the coroutine, with writes run as read-write transactions and reads as
 * read-only ones. The two adapters built in the constructor are shared with those bodies, and
 * observeAll and getAllLive re-run the same query when the table changes.
 */
package app.db;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.DBUtil;
import androidx.room.coroutines.FlowUtil;
import kotlin.coroutines.Continuation;

import java.util.List;

import androidx.lifecycle.LiveData;
import app.room.DatabaseQuery;

import app.model.MivoViaTask;


import removal.RemovalCallback;
import app.anim.VideoTaskStateSetter;
import app.mivovia.UploadCoroutine;
import app.ui.ConfirmDeleteClickHandler;

public final class MivoViaTaskDaoImpl implements TaskInfoDao {
   /**
    * Every query and write in this DAO runs against this database.
    */
   public final RoomDatabase database;
   /**
    * Read by the insert body to bind a whole task row.
    */
   public final MivoViaTaskInsertAdapter insertAdapter;
   public final MivoViaTaskUpdateAdapter updateAdapter;

   public MivoViaTaskDaoImpl(RoomDatabase __db) {
      this.database = __db;
      this.insertAdapter = new MivoViaTaskInsertAdapter();
      this.updateAdapter = new MivoViaTaskUpdateAdapter();
   }

   @Override
   public void insert(final MivoViaTask task) {
      // Blocks the calling thread until the insert transaction ends.
      DBUtil.performBlocking(this.database, false, true, new TransactionBody(1, this, task));
   }

   @Override
   public Object update(final MivoViaTask task, final Continuation $completion) {
      // Returns whatever the InsertRecordBlock body yields, or the suspension marker, without
      // turning it into Unit.
      return DBUtil.performSuspending(this.database, false, true, new InsertRecordBlock(1, this, task), $completion);
   }

   @Override
   public Object updateKey3ByUid(final String uid, final String key3, final Continuation $completion) {
      // Note the order: key3 goes first and uid second, which is what DaoUpdateBody expects for
      // any classId other than 0.
      Object result = DBUtil.performSuspending(this.database, false, true, new DaoUpdateBody(key3, uid, 1), $completion);
      // This suspended-or-Unit check repeats in each write below: the marker is passed up while
      // suspended, and Unit is returned once the write finished.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public Object updateStatusByUid(final String uid, final int status, final Continuation $completion) {
      Object result = DBUtil.performSuspending(this.database, false, true, new TaskStatusUpdater(status, uid), $completion);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public Object updateFeedbackState(final String uid, final int state, final Continuation $completion) {
      Object result = DBUtil.performSuspending(this.database, false, true, new TaskFeedbackUpdater(state, uid), $completion);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public Object deleteByUid(final String uid, final Continuation $completion) {
      // classId 1 selects the delete-by-uid path of DaoStatementBody.
      Object result = DBUtil.performSuspending(this.database, false, true, new DaoStatementBody(uid, 1), $completion);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public List getUnCreatedTasks() {
      // Blocking read-only query; it must not be called on a thread that cannot block.
      return (List)DBUtil.performBlocking(this.database, true, false, new DatabaseQuery(2));
   }

   @Override
   public List<MivoViaTask> getAll() {
      return (List)DBUtil.performBlocking(this.database, true, false, new HistoryQueryBlock(1));
   }

   @Override
   public Flow observeAll() {
      // The flow re-runs the query each time Room reports a change to ai_video_task; false means
      // it does not run in a transaction.
      return FlowUtil.createFlow(this.database, false, new String[]{"ai_video_task"}, new PaidTaskQuery2());
   }

   @Override
   public Object markNotNew(final String uid, final Continuation $completion) {
      Object result = DBUtil.performSuspending(this.database, false, true, new TaskResultHandler(uid, 0), $completion);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public Object getTaskById(final String token, final Continuation $completion) {
      // Read-only, outside a transaction; the result comes from the SuccessTaskAction body as
      // built here.
      return DBUtil.performSuspending(this.database, true, false, new SuccessTaskAction(token, 0), $completion);
   }

   @Override
   public Object updateServiceImagePath(final String uid, final String serviceImagePath, final Continuation $completion) {
      // serviceImagePath is passed before uid to the body, and both come from the caller
      // unchanged.
      Object result = DBUtil.performSuspending(this.database, false, true, new RemovalCallback(1, serviceImagePath, uid), $completion);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public LiveData<List<MivoViaTask>> getAllLive() {
      // The same query as observeAll, as LiveData that reruns when the table changes.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"ai_video_task"}, false, new PaidTaskQuery2());
   }
}
