/*
 * Credit record storage on Room: each method hands the database a body that runs on a SQLite
 * connection, either suspending on a coroutine or blocking the calling thread. Writes run as
 * read-write transactions and reads as read-only ones, and inserts go through the one shared
 * insert adapter built in the constructor.
 */
package app.db;

import java.util.ArrayList;

import app.room.DatabaseBlock;
import app.room.DatabaseQuery;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.anim.CreditDetailsCacheRefresher;

public final class CreditDaoImpl implements CreditDao {
   public final RoomDatabase database;
   public final CreditRecordInsertAdapter creditInsertAdapter;

   public CreditDaoImpl(RoomDatabase __db) {
      this.database = __db;
      this.creditInsertAdapter = new CreditRecordInsertAdapter();
   }

   @Override
   public Object insertAllCredits(final ArrayList credits, final Continuation $completion) {
      // Arguments are read-only false and in-transaction true, so the whole list is inserted in
      // one write transaction and a failure part way leaves none of it stored.
      Object result = DBUtil.performSuspending(this.database, false, true, new TransactionBody(0, this, credits), $completion);
      // If the call suspended, the marker is passed up so the coroutine resumes later; otherwise
      // the insert already finished and Unit is the result.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public Object getAllCredits(final Continuation $completion) {
      // Read-only, no transaction; the list is whatever the body built as DatabaseQuery(1)
      // returns.
      return DBUtil.performSuspending(this.database, true, false, new DatabaseQuery(1), $completion);
   }

   @Override
   public void clear() {
      // Blocks the calling thread until the write transaction ends.
      DBUtil.performBlocking(this.database, false, true, new DatabaseBlock(1));
   }
}
