/*
 * Routes an insert to the right DAO's insert adapter on a Room connection: classId 0 inserts a
 * list of credit records, and any other classId inserts one video task. Both paths return Unit
 * once the adapter finishes.
 */
package app.db;

import java.util.ArrayList;

import app.model.MivoViaTask;
import androidx.sqlite.SQLiteConnection;

public final class TransactionBody implements kotlin.jvm.functions.Function1 {
   // 0 inserts credit records, any other value inserts a video task
   public final int classId;
   /**
    * The DAO whose adapter is used: CreditDaoImpl for classId 0, MivoViaTaskDaoImpl otherwise.
    */
   public final Object target;
   /**
    * The list of credit records for classId 0, or a single MivoViaTask otherwise.
    */
   public final Object argument;

   public TransactionBody(int classId, Object target, Object argument) {
      this.classId = classId;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object o) {
      Object result;
      switch (this.classId) {
         case 0: {
            CreditDaoImpl creditDao = (CreditDaoImpl)this.target;
            ArrayList credits = (ArrayList)this.argument;
            SQLiteConnection _connection = (SQLiteConnection)o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
            // The adapter binds each element of the list through its bind and runs the insert on
            // this connection.
            creditDao.creditInsertAdapter.insert(_connection, credits);
            result = kotlin.Unit.INSTANCE;
            break;
         }
         default: {
            MivoViaTaskDaoImpl taskDao = (MivoViaTaskDaoImpl)this.target;
            MivoViaTask task = (MivoViaTask)this.argument;
            SQLiteConnection _connection = (SQLiteConnection)o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Inserts the one task through the same adapter-driven path as the credit list.
            taskDao.insertAdapter.insert(_connection, task);
            result = kotlin.Unit.INSTANCE;
         }
      }

      return result;
   }
}
