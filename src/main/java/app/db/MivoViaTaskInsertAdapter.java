/*
 * Binds every column of a video task to one insert statement, which Room's insert adapter prepares
 * and reuses for each task.
 */
package app.db;

import app.model.MivoViaTask;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class MivoViaTaskInsertAdapter extends EntityInsertAdapter {
   @Override
   public final String createQuery() {
      // Twenty-three placeholders; nullif(?, 0) stores an id of 0 as NULL so new tasks can leave
      // it unset, and OR ABORT fails the statement on a constraint conflict.
      return "INSERT OR ABORT INTO `ai_video_task` (`id`,`uid`,`taskId`,`taskStatus`,`buyToken`,`productId`,`styleId`,`styleName`,`startTime`,`localImagePath`,`serviceImagePath`,`videoDownLoadUrl`,`videoSavePath`,`isSave`,`isNew`,`feedbackState`,`netFileCacheSize`,`createSuccessTime`,`key0`,`key1`,`key2`,`key3`,`scoreGroup`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SQLiteStatement statement, Object item) {
      MivoViaTask entity = (MivoViaTask)item;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "statement");
      // Positions must follow the column list above, from id at 1 to scoreGroup at 23.
      statement.bindLong(1, entity.id);
      statement.bindText(2, entity.uid);
      statement.bindText(3, entity.taskId);
      statement.bindLong(4, entity.taskStatus);
      statement.bindText(5, entity.buyToken);
      statement.bindText(6, entity.productId);
      statement.bindText(7, entity.styleId);
      statement.bindText(8, entity.styleName);
      statement.bindLong(9, entity.startTime);
      statement.bindText(10, entity.localImagePath);
      statement.bindText(11, entity.serviceImagePath);
      statement.bindText(12, entity.videoDownLoadUrl);
      statement.bindText(13, entity.videoSavePath);
      // Booleans are stored as 1 or 0.
      statement.bindLong(14, (long)(entity.isSave ? 1 : 0));
      statement.bindLong(15, (long)(entity.isNew ? 1 : 0));
      statement.bindLong(16, entity.feedbackState);
      statement.bindLong(17, entity.netFileCacheSize);
      statement.bindLong(18, entity.createSuccessTime);
      // Only key0 to key3 may be null and are bound with bindNull; the other text fields go
      // straight to bindText.
      String key0 = entity.key0;
      if (key0 == null) {
         statement.bindNull(19);
      } else {
         statement.bindText(19, key0);
      }

      if (entity.key1 == null) {
         statement.bindNull(20);
      } else {
         statement.bindText(20, entity.key1);
      }

      if (entity.key2 == null) {
         statement.bindNull(21);
      } else {
         statement.bindText(21, entity.key2);
      }

      if (entity.key3 == null) {
         statement.bindNull(22);
      } else {
         statement.bindText(22, entity.key3);
      }

      // scoreGroup is the last column in the query, so it binds to position 23.
      statement.bindText(23, entity.scoreGroup);
   }
}
