package app.db;

import java.util.List;

import app.anim.VideoTaskStateSetter;

import app.mivovia.UploadCoroutine;

import app.model.MivoViaTask;

import app.ui.ConfirmDeleteClickHandler;

import lorlera.FeedbackSaver;

import removal.RemovalCallback;

/**
 * Room-style DAO for the ai_video_task table; each write runs its statement body through F5.n_2
 * against the shared database.
 */
public final class MivoViaTaskDaoImpl implements TaskInfoDao {
   public final F1.D_2 database;
   public final MivoViaTaskInsertAdapter insertAdapter;
   public final MivoViaTaskUpdateAdapter updateAdapter;

   public MivoViaTaskDaoImpl(F1.D_2 __db) {
      this.database = __db;
      this.insertAdapter = new MivoViaTaskInsertAdapter();
      this.updateAdapter = new MivoViaTaskUpdateAdapter();
   }

   @Override
   public void saveTask(final MivoViaTask task) {
      // Runs synchronously on the calling thread, unlike the suspend-style methods below that take
      // a completion.
      F5.n_2.l(this.database, false, true, new TransactionBody(1, this, task));
   }

   @Override
   public Object updateTask(final MivoViaTask task, final d9.h_2 $completion) {
      // The result is returned as is, so callers may receive the suspension marker rather than a
      // finished value.
      return F5.n_2.m(this.database, $completion, new InsertRecordBlock(1, this, task), false, true);
   }

   @Override
   public Object updateTaskIdByUid(final String uid, final String key3, final TokenCoroutine $completion) {
      // The constructor order is (target, argument, classId): key3 is passed as the target and uid
      // as the argument, matching how DaoUpdateBody reads them back.
      Object result = F5.n_2.m(this.database, $completion, new DaoUpdateBody(key3, uid, 1), false, true);
      // When the work suspends, the marker must be passed straight up so the caller resumes later;
      // otherwise the unit value is returned.
      if (result == c9.a_2.COROUTINE_SUSPENDED) {
         return result;
      }
      return X8.z_2.a;
   }

   @Override
   public Object updateTaskStatusByUid(final String uid, final int status, final d9.h_2 $completion) {
      Object result = F5.n_2.m(this.database, $completion, new TaskStatusUpdater(status, uid), false, true);
      if (result == c9.a_2.COROUTINE_SUSPENDED) {
         return result;
      }
      return X8.z_2.a;
   }

   @Override
   public Object updateFeedbackState(final String uid, final int state, final FeedbackSaver $completion) {
      Object result = F5.n_2.m(this.database, $completion, new TaskFeedbackUpdater(state, uid), false, true);
      if (result == c9.a_2.COROUTINE_SUSPENDED) {
         return result;
      }
      return X8.z_2.a;
   }

   @Override
   public Object deleteTask(final String uid, final ConfirmDeleteClickHandler $completion) {
      // classId 1 selects the DELETE FROM ai_video_task WHERE uid branch; 0 would run the
      // generated_images select instead.
      Object result = F5.n_2.m(this.database, $completion, new DaoStatementBody(uid, 1), false, true);
      if (result == c9.a_2.COROUTINE_SUSPENDED) {
         return result;
      }
      return X8.z_2.a;
   }

   @Override
   public List getAllTasks() {
      // Read-only call: the boolean flags here are the reverse of the write calls, which pass
      // false, true.
      return (List)F5.n_2.l(this.database, true, false, new F1.V_2(2));
   }

   @Override
   public List<MivoViaTask> getAllTaskList() {
      return (List)F5.n_2.l(this.database, true, false, new HistoryQueryBlock(1));
   }

   @Override
   public H1.k_2 observeTasks() {
      // The table-name array lists what the observer watches, so a query over another table would
      // not refresh on its changes.
      return P8.a_2.e(this.database, new String[]{"ai_video_task"}, new PaidTaskQuery2());
   }

   @Override
   public Object findByUid(final String uid, final VideoTaskStateSetter $completion) {
      Object result = F5.n_2.m(this.database, $completion, new TaskResultHandler(uid, 0), false, true);
      if (result == c9.a_2.COROUTINE_SUSPENDED) {
         return result;
      }
      return X8.z_2.a;
   }

   @Override
   public Object findByToken(final String token, final d9.h_2 $completion) {
      // Passes true, false like the other reads, while the other finders pass false, true.
      return F5.n_2.m(this.database, $completion, new SuccessTaskAction(token, 0), true, false);
   }

   @Override
   public Object findByProduct(final String productId, final String buyToken, final UploadCoroutine $completion) {
      Object result = F5.n_2.m(this.database, $completion, new RemovalCallback(1, buyToken, productId), false, true);
      if (result == c9.a_2.COROUTINE_SUSPENDED) {
         return result;
      }
      return X8.z_2.a;
   }

   @Override
   public F1.E_2 findAllTask() {
      F1.l_2 tracker = this.database.j();
      String[] tables = new String[]{"ai_video_task"};
      F1.T_2 query = new F1.T_2(2);
      // Registers the table names with the invalidation tracker before the live result is built,
      // so the result knows which tables to watch.
      tracker.b.g(tables);
      F1.h_2 container = tracker.g;
      return new F1.E_2<>((F1.D_2)container.m, container, tables, query);
   }
}
