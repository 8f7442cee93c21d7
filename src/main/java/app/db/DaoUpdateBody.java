/*
 * Runs update statements on a Room connection: classId 0 rewrites every listed generated image
 * through the image DAO's update adapter, and any other classId sets key3 on the video task rows
 * with a given uid. Both paths close their statement before returning and rethrow failures
 * unchanged.
 */
package app.db;

import java.io.Serializable;
import java.util.ArrayList;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class DaoUpdateBody implements kotlin.jvm.functions.Function1 {
   // 0 updates generated images, any other value sets key3 of a video task
   public final int classId;
   /**
    * The image DAO for classId 0, or the new key3 string for any other value.
    */
   public final Object target;
   /**
    * The list of images for classId 0, or the uid to match for any other value.
    */
   public final Serializable argument;

   public DaoUpdateBody(Object target, Serializable argument, int classId) {
      this.classId = classId;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         Object result;
         switch (this.classId) {
            case 0: {
               ImageDaoImpl2 imageDao = (ImageDaoImpl2)this.target;
               Iterable images = (ArrayList)this.argument;
               SQLiteConnection _connection = (SQLiteConnection)o;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
               GeneratedImageUpdateAdapter updateAdapter = imageDao.updateAdapter;
               // Dereferences the adapter, so a null one fails here before any statement is
               // prepared.
               updateAdapter.getClass();
               // One statement is prepared for the whole list and reused for each image.
               SQLiteStatement statement = _connection.prepare("UPDATE OR ABORT `generated_images` SET `id` = ?,`taskId` = ?,`filePath` = ?,`cachePath` = ?,`imageUrl` = ?,`timestamp` = ?,`styleId` = ?,`uid` = ?,`isSaved` = ?,`isCached` = ?,`isEnhanced` = ?,`isLiked` = ?,`key0` = ?,`key1` = ?,`key2` = ?,`key3` = ? WHERE `id` = ?");

               try {
                  for (Object image : images) {
                     // Null entries are skipped rather than failing the batch.
                     if (image != null) {
                        updateAdapter.bind(statement, image);
                        statement.step();
                        // Reset clears the executed state so the same statement can be bound and
                        // stepped again for the next image.
                        statement.reset();
                        SQLiteConnectionUtil.getTotalChangedRows(_connection);
                     }
                  }

                  result = kotlin.Unit.INSTANCE;
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     // closeFinally closes the statement and, if closing also fails, attaches that
                     // failure to e as suppressed, so e is what propagates.
                     kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
                  }
               }

               kotlin.jdk7.AutoCloseableKt.closeFinally(statement, (Throwable)null);
               return result;
            }
            default: {
               // The DAO builds this body with key3 as target and uid as argument, so these two
               // casts depend on that order.
               String key3 = (String)this.target;
               String uid = (String)this.argument;
               SQLiteConnection _connection = (SQLiteConnection)o;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
               SQLiteStatement statement = _connection.prepare("UPDATE ai_video_task SET key3 = ? WHERE uid = ?");

               try {
                  statement.bindText(1, key3);
                  statement.bindText(2, uid);
                  statement.step();
                  result = kotlin.Unit.INSTANCE;
               } finally {
                  statement.close();
               }

               return result;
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
