package app.db;

import java.util.List;

import app.anim.VideoTaskStateSetter;

import app.mivovia.UploadCoroutine;

import app.model.MivoViaTask;

import app.ui.ConfirmDeleteClickHandler;

import lorlera.FeedbackSaver;

import removal.RemovalCallback;
import androidx.room.coroutines.FlowUtil;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.LiveData;

/**
 * Room-style DAO for the ai_video_task table; each write runs its statement body through F5.n_2
 * against the shared database.
 */
public final class MivoViaTaskDaoImpl implements TaskInfoDao {
   public final RoomDatabase database;
   public final MivoViaTaskInsertAdapter insertAdapter;
   public final MivoViaTaskUpdateAdapter updateAdapter;

   public MivoViaTaskDaoImpl(RoomDatabase __db) {
      this.database = __db;
      this.insertAdapter = new MivoViaTaskInsertAdapter();
      this.updateAdapter = new MivoViaTaskUpdateAdapter();
   }

   @Override
   public void saveTask(final MivoViaTask task) {
      // Runs synchronously on the calling thread, unlike the suspend-style methods below that take
      // a completion.
      DBUtil.performBlocking(this.database, false, true, new TransactionBody(1, this, task));
   }

   @Override
   public Object updateTask(final MivoViaTask task, final kotlin.coroutines.Continuation $completion) {
      // The result is returned as is, so callers may receive the suspension marker rather than a
      // finished value.
      return DBUtil.performSuspending(this.database, false, true, new InsertRecordBlock(1, this, task), $completion);
   }

   @Override
   public Object updateTaskIdByUid(final String uid, final String key3, final TokenCoroutine $completion) {
      // The constructor order is (target, argument, classId): key3 is passed as the target and uid
      // as the argument, matching how DaoUpdateBody reads them back.
      Object result = DBUtil.performSuspending(this.database, false, true, new DaoUpdateBody(key3, uid, 1), $completion);
      // When the work suspends, the marker must be passed straight up so the caller resumes later;
      // otherwise the unit value is returned.
      if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public Object updateTaskStatusByUid(final String uid, final int status, final kotlin.coroutines.Continuation $completion) {
      Object result = DBUtil.performSuspending(this.database, false, true, new TaskStatusUpdater(status, uid), $completion);
      if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public Object updateFeedbackState(final String uid, final int state, final FeedbackSaver $completion) {
      Object result = DBUtil.performSuspending(this.database, false, true, new TaskFeedbackUpdater(state, uid), $completion);
      if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public Object deleteTask(final String uid, final ConfirmDeleteClickHandler $completion) {
      // classId 1 selects the DELETE FROM ai_video_task WHERE uid branch; 0 would run the
      // generated_images select instead.
      Object result = DBUtil.performSuspending(this.database, false, true, new DaoStatementBody(uid, 1), $completion);
      if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public List getAllTasks() {
      // Read-only call: the boolean flags here are the reverse of the write calls, which pass
      // false, true.
      return (List)DBUtil.performBlocking(this.database, true, false, new F1.V_2(2));
   }

   @Override
   public List<MivoViaTask> getAllTaskList() {
      return (List)DBUtil.performBlocking(this.database, true, false, new HistoryQueryBlock(1));
   }

   @Override
   public Flow observeTasks() {
      // The table-name array lists what the observer watches, so a query over another table would
      // not refresh on its changes.
      return FlowUtil.createFlow(this.database, false, new String[]{"ai_video_task"}, new PaidTaskQuery2());
   }

   @Override
   public Object findByUid(final String uid, final VideoTaskStateSetter $completion) {
      Object result = DBUtil.performSuspending(this.database, false, true, new TaskResultHandler(uid, 0), $completion);
      if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public Object findByToken(final String token, final kotlin.coroutines.Continuation $completion) {
      // Passes true, false like the other reads, while the other finders pass false, true.
      return DBUtil.performSuspending(this.database, true, false, new SuccessTaskAction(token, 0), $completion);
   }

   @Override
   public Object findByProduct(final String productId, final String buyToken, final UploadCoroutine $completion) {
      Object result = DBUtil.performSuspending(this.database, false, true, new RemovalCallback(1, buyToken, productId), $completion);
      if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public LiveData findAllTask() {
      String[] tables = new String[]{"ai_video_task"};
      F1.T_2 query = new F1.T_2(2);
      // Re-runs the query whenever one of the tables changes.
      return this.database.getInvalidationTracker().createLiveData(tables, false, query);
   }
}
