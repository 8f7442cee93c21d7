/*
 * Reads every row of generated_images and maps each to a GeneratedImage, returning them as a list.
 * It runs as a Room body on the connection it is given; the statement is closed before returning,
 * and any throwable is rethrown unchanged.
 */
package app.db;

import java.util.ArrayList;

import app.model.GeneratedImage;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class SelectAllGeneratedImagesBody implements kotlin.jvm.functions.Function1 {
   @Override
   public final Object invoke(Object o) {
      try {
         SQLiteConnection _connection = (SQLiteConnection)o;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
         // No WHERE clause, so every stored image is returned regardless of task.
         SQLiteStatement _stmt = _connection.prepare("SELECT * FROM generated_images");

         ArrayList result;
         try {
            // Indexes are resolved by name once before reading, and a missing column throws here
            // before any row is read.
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
            // Stays empty when the table has no rows, so callers get an empty list rather than
            // null.
            ArrayList images = new ArrayList<>();

            // The outer loop runs only once: the inner loop drains every row, then break leaves
            // with the finished list.
            while (true) {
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
                  boolean _tmpIsCached;
                  boolean _tmpIsEnhanced;
                  boolean _tmpIsLiked;
                  String _tmpKey0;
                  // _result is reused for all four flags; any nonzero integer reads as true and
                  // only 0 as false.
                  int _result = (int)_stmt.getLong(_cursorIndexOfIsSaved);
                  if (_result != 0) {
                     _tmpIsSaved = true;
                  } else {
                     _tmpIsSaved = false;
                  }

                  _result = (int)_stmt.getLong(_cursorIndexOfIsCached);
                  if (_result != 0) {
                     _tmpIsCached = true;
                  } else {
                     _tmpIsCached = false;
                  }

                  _result = (int)_stmt.getLong(_cursorIndexOfIsEnhanced);
                  if (_result != 0) {
                     _tmpIsEnhanced = true;
                  } else {
                     _tmpIsEnhanced = false;
                  }

                  _result = (int)_stmt.getLong(_cursorIndexOfIsLiked);
                  if (_result != 0) {
                     _tmpIsLiked = true;
                  } else {
                     _tmpIsLiked = false;
                  }

                  String _tmpKey1;
                  // Only key0 to key3 are checked for NULL, and a NULL there becomes null in the
                  // model.
                  if (_stmt.isNull(_cursorIndexOfKey0)) {
                     _tmpKey0 = null;
                  } else {
                     _tmpKey0 = _stmt.getText(_cursorIndexOfKey0);
                  }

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

                  // Arguments follow the same order as the index lookups, from id to key3.
                  images.add(new GeneratedImage(_tmpId, _tmpTaskId, _tmpFilePath, _tmpCachePath, _tmpImageUrl, _tmpTimestamp, _tmpStyleId, _tmpUid, _tmpIsSaved, _tmpIsCached, _tmpIsEnhanced, _tmpIsLiked, _tmpKey0, _tmpKey1, _tmpKey2, _tmpKey3));
               }

               result = images;
               break;
            }
         } finally {
            // Closes the statement whether the loop finished or threw.
            _stmt.close();
         }

         return result;
      } catch (Throwable thrown) {
         // Every throwable leaves invoke as the same object, since Function1.invoke cannot declare
         // checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast throws the original throwable as is; the return type only lets the caller
      // write throw.
      throw (T)thrown;
   }
}
