package app.db;

import java.util.ArrayList;

import app.model.GeneratedImage;

/**
 * Statement body for two unrelated queries, picked by classId.
 */
public final class DaoStatementBody implements l9.l_2 {
   // 0 selects generated images by task id, any other value deletes video tasks by uid
   public final int classId;
   public final String value;

   public DaoStatementBody(String value, int classId) {
      this.classId = classId;
      this.value = value;
   }

   @Override
   public final Object b(Object o) {
      // Every failure, checked ones included, is rethrown unwrapped through sneakyThrow.
      try {
         switch (this.classId) {
            case 0: {
               String taskId = this.value;
               N1.a_2 _connection = (N1.a_2)o;
               m9.k_2.e(_connection, "_connection");
               // Each call compiles a new statement, which the finally block below always closes.
               N1.c_2 _stmt = _connection.B0("SELECT * FROM generated_images WHERE taskId = ?");
               ArrayList result;
               try {
                  _stmt.C(1, taskId);
                  // Column indexes are looked up by name once, so the loop below does not depend
                  // on the table's column order.
                  int _cursorIndexOfId = F5.y_2.j(_stmt, "id");
                  int _cursorIndexOfTaskId = F5.y_2.j(_stmt, "taskId");
                  int _cursorIndexOfFilePath = F5.y_2.j(_stmt, "filePath");
                  int _cursorIndexOfCachePath = F5.y_2.j(_stmt, "cachePath");
                  int _cursorIndexOfImageUrl = F5.y_2.j(_stmt, "imageUrl");
                  int _cursorIndexOfTimestamp = F5.y_2.j(_stmt, "timestamp");
                  int _cursorIndexOfStyleId = F5.y_2.j(_stmt, "styleId");
                  int _cursorIndexOfUid = F5.y_2.j(_stmt, "uid");
                  int _cursorIndexOfIsSaved = F5.y_2.j(_stmt, "isSaved");
                  int _cursorIndexOfIsCached = F5.y_2.j(_stmt, "isCached");
                  int _cursorIndexOfIsEnhanced = F5.y_2.j(_stmt, "isEnhanced");
                  int _cursorIndexOfIsLiked = F5.y_2.j(_stmt, "isLiked");
                  int _cursorIndexOfKey0 = F5.y_2.j(_stmt, "key0");
                  int _cursorIndexOfKey1 = F5.y_2.j(_stmt, "key1");
                  int _cursorIndexOfKey2 = F5.y_2.j(_stmt, "key2");
                  int _cursorIndexOfKey3 = F5.y_2.j(_stmt, "key3");
                  result = new ArrayList<>();

                  // Each step moves to the next row; if no row matches, the result is an empty
                  // list, never null.
                  while (_stmt.t0()) {
                     long _tmpId = _stmt.getLong(_cursorIndexOfId);
                     String _tmpTaskId = _stmt.Z(_cursorIndexOfTaskId);
                     String _tmpFilePath = _stmt.Z(_cursorIndexOfFilePath);
                     String _tmpCachePath = _stmt.Z(_cursorIndexOfCachePath);
                     String _tmpImageUrl = _stmt.Z(_cursorIndexOfImageUrl);
                     long _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
                     String _tmpStyleId = _stmt.Z(_cursorIndexOfStyleId);
                     String _tmpUid = _stmt.Z(_cursorIndexOfUid);
                     boolean _tmpIsSaved;
                     // Boolean columns are stored as integers; any nonzero value reads as true.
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
                     // The key columns may be NULL and are read back as Java null; the other text
                     // columns are read without a null check.
                     if (_stmt.isNull(_cursorIndexOfKey0)) {
                        _tmpKey0 = null;
                     } else {
                        _tmpKey0 = _stmt.Z(_cursorIndexOfKey0);
                     }

                     String _tmpKey1;
                     if (_stmt.isNull(_cursorIndexOfKey1)) {
                        _tmpKey1 = null;
                     } else {
                        _tmpKey1 = _stmt.Z(_cursorIndexOfKey1);
                     }

                     String _tmpKey2;
                     if (_stmt.isNull(_cursorIndexOfKey2)) {
                        _tmpKey2 = null;
                     } else {
                        _tmpKey2 = _stmt.Z(_cursorIndexOfKey2);
                     }

                     String _tmpKey3;
                     if (_stmt.isNull(_cursorIndexOfKey3)) {
                        _tmpKey3 = null;
                     } else {
                        _tmpKey3 = _stmt.Z(_cursorIndexOfKey3);
                     }

                     result.add(new GeneratedImage(_tmpId, _tmpTaskId, _tmpFilePath, _tmpCachePath, _tmpImageUrl, _tmpTimestamp, _tmpStyleId, _tmpUid, _tmpIsSaved, _tmpIsCached, _tmpIsEnhanced, _tmpIsLiked, _tmpKey0, _tmpKey1, _tmpKey2, _tmpKey3));
                  }
               } finally {
                  // Closing in finally frees the statement even when reading a row throws.
                  _stmt.close();
               }

               return result;
            }
            default: {
               String uid = this.value;
               N1.a_2 _connection = (N1.a_2)o;
               m9.k_2.e(_connection, "_connection");
               // Deletes every task with this uid; zero matches is not an error.
               N1.c_2 _stmt = _connection.B0("DELETE FROM ai_video_task WHERE uid = ?");

               try {
                  _stmt.C(1, uid);
                  // One step runs the DELETE; no result is read.
                  _stmt.t0();
               } finally {
                  _stmt.close();
               }

               return X8.z_2.a;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
