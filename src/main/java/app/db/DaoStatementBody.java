/*
 * Runs two statements that take one string key on a Room connection: classId 0 reads every
 * generated image for a task id and returns them as a list, and any other classId deletes video
 * task rows by uid and returns Unit. The body is passed to Room's perform helpers, which call
 * invoke with the connection once inside their transaction. The statement is closed before invoke
 * returns on either path, and any throwable is rethrown unchanged.
 */
package app.db;

import java.util.ArrayList;

import app.model.GeneratedImage;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class DaoStatementBody implements kotlin.jvm.functions.Function1 {
   // 0 selects generated images by task id, any other value deletes video tasks by uid
   public final int classId;
   /**
    * Holds the task id for classId 0 and the uid for any other value; it is bound as text in both
    * cases.
    */
   public final String value;

   public DaoStatementBody(String value, int classId) {
      this.classId = classId;
      this.value = value;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         switch (this.classId) {
            case 0: {
               String taskId = this.value;
               SQLiteConnection _connection = (SQLiteConnection)o;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
               // Bound as text, so the match is an exact string comparison on taskId.
               SQLiteStatement _stmt = _connection.prepare("SELECT * FROM generated_images WHERE taskId = ?");
               ArrayList result;
               try {
                  _stmt.bindText(1, taskId);
                  // Indexes are looked up once by column name before the loop, so the mapping does
                  // not depend on the table's column order; a missing column throws here before
                  // any row is read.
                  int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                  int _cursorIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskId");
                  int _cursorIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
                  int _cursorIndexOfCachePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cachePath");
                  int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
                  int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                  int _cursorIndexOfStyleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "styleId");
                  int _cursorIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
                  int _cursorIndexOfIsSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSaved");
                  int _cursorIndexOfIsCached = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCached");
                  int _cursorIndexOfIsEnhanced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnhanced");
                  int _cursorIndexOfIsLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLiked");
                  int _cursorIndexOfKey0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key0");
                  int _cursorIndexOfKey1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key1");
                  int _cursorIndexOfKey2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key2");
                  int _cursorIndexOfKey3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key3");
                  // Stays empty when no row matches, so callers get an empty list rather than
                  // null.
                  result = new ArrayList<>();

                  // Each step moves to the next row; it returns false once the rows are exhausted,
                  // ending the loop.
                  while (_stmt.step()) {
                     long _tmpId = _stmt.getLong(_cursorIndexOfId);
                     String _tmpTaskId = _stmt.getText(_cursorIndexOfTaskId);
                     String _tmpFilePath = _stmt.getText(_cursorIndexOfFilePath);
                     String _tmpCachePath = _stmt.getText(_cursorIndexOfCachePath);
                     String _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                     long _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
                     String _tmpStyleId = _stmt.getText(_cursorIndexOfStyleId);
                     String _tmpUid = _stmt.getText(_cursorIndexOfUid);
                     boolean _tmpIsSaved;
                     // Flags are stored as integers: any nonzero value reads as true, so 1 or 2
                     // give true and only 0 gives false.
                     if ((int)_stmt.getLong(_cursorIndexOfIsSaved) != 0) {
                        _tmpIsSaved = true;
                     } else {
                        _tmpIsSaved = false;
                     }

                     boolean _tmpIsCached;
                     if ((int)_stmt.getLong(_cursorIndexOfIsCached) != 0) {
                        _tmpIsCached = true;
                     } else {
                        _tmpIsCached = false;
                     }

                     boolean _tmpIsEnhanced;
                     if ((int)_stmt.getLong(_cursorIndexOfIsEnhanced) != 0) {
                        _tmpIsEnhanced = true;
                     } else {
                        _tmpIsEnhanced = false;
                     }

                     boolean _tmpIsLiked;
                     if ((int)_stmt.getLong(_cursorIndexOfIsLiked) != 0) {
                        _tmpIsLiked = true;
                     } else {
                        _tmpIsLiked = false;
                     }

                     String _tmpKey0;
                     // Only key0 to key3 are checked with isNull; a NULL there stays null in the
                     // model instead of being read as text.
                     if (_stmt.isNull(_cursorIndexOfKey0)) {
                        _tmpKey0 = null;
                     } else {
                        _tmpKey0 = _stmt.getText(_cursorIndexOfKey0);
                     }

                     String _tmpKey1;
                     if (_stmt.isNull(_cursorIndexOfKey1)) {
                        _tmpKey1 = null;
                     } else {
                        _tmpKey1 = _stmt.getText(_cursorIndexOfKey1);
                     }

                     String _tmpKey2;
                     if (_stmt.isNull(_cursorIndexOfKey2)) {
                        _tmpKey2 = null;
                     } else {
                        _tmpKey2 = _stmt.getText(_cursorIndexOfKey2);
                     }

                     String _tmpKey3;
                     if (_stmt.isNull(_cursorIndexOfKey3)) {
                        _tmpKey3 = null;
                     } else {
                        _tmpKey3 = _stmt.getText(_cursorIndexOfKey3);
                     }

                     // Constructor arguments follow the same order as the index lookups above,
                     // from id to key3.
                     result.add(new GeneratedImage(_tmpId, _tmpTaskId, _tmpFilePath, _tmpCachePath, _tmpImageUrl, _tmpTimestamp, _tmpStyleId, _tmpUid, _tmpIsSaved, _tmpIsCached, _tmpIsEnhanced, _tmpIsLiked, _tmpKey0, _tmpKey1, _tmpKey2, _tmpKey3));
                  }
               } finally {
                  // Runs even when a read throws, so the prepared statement is released on every
                  // path.
                  _stmt.close();
               }

               return result;
            }
            default: {
               String uid = this.value;
               SQLiteConnection _connection = (SQLiteConnection)o;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
               // Deletes every row with this uid, not only the first.
               SQLiteStatement _stmt = _connection.prepare("DELETE FROM ai_video_task WHERE uid = ?");

               try {
                  _stmt.bindText(1, uid);
                  // One step executes the delete; how many rows it removed is not reported to the
                  // caller.
                  _stmt.step();
               } finally {
                  _stmt.close();
               }

               return kotlin.Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, checked or not, leaves invoke as the same object, since
         // Function1.invoke cannot declare checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw before the call.
      throw (T)thrown;
   }
}
