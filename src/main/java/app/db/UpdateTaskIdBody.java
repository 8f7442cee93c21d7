/*
 * Moves generated images from one task id to another with a single update on a Room connection,
 * returning Unit once the statement has run.
 */
package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class UpdateTaskIdBody implements kotlin.jvm.functions.Function1 {
   /**
    * Bound first, as the value written into taskId.
    */
   public final String newTaskId;
   public final String oldTaskId;

   public UpdateTaskIdBody(String newTaskId, String oldTaskId) {
      this.newTaskId = newTaskId;
      this.oldTaskId = oldTaskId;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         String newTaskId = this.newTaskId;
         String oldTaskId = this.oldTaskId;
         SQLiteConnection _connection = (SQLiteConnection)o;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
         // Every image with the old task id gets the new one; if none match, nothing changes.
         SQLiteStatement _stmt = _connection.prepare("UPDATE generated_images SET taskId = ? WHERE taskId = ?");

         kotlin.Unit result;
         try {
            _stmt.bindText(1, newTaskId);
            _stmt.bindText(2, oldTaskId);
            // One step executes the update; the number of changed rows is not reported.
            _stmt.step();
            result = kotlin.Unit.INSTANCE;
         } finally {
            // Runs even when binding or stepping throws, so the statement is always closed.
            _stmt.close();
         }

         return result;
      } catch (Throwable thrown) {
         // Any throwable leaves invoke as the same object.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
