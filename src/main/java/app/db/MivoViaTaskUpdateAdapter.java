/*
 * Binds every column of a video task to an update statement that rewrites the row whose id matches
 * the task's id.
 */
package app.db;

import app.model.MivoViaTask;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class MivoViaTaskUpdateAdapter extends EntityDeleteOrUpdateAdapter {
   @Override
   public final String createQuery() {
      // Twenty-four placeholders: twenty-three for SET and one for the WHERE id; OR ABORT fails
      // the statement on a constraint conflict.
      return "UPDATE OR ABORT `ai_video_task` SET `id` = ?,`uid` = ?,`taskId` = ?,`taskStatus` = ?,`buyToken` = ?,`productId` = ?,`styleId` = ?,`styleName` = ?,`startTime` = ?,`localImagePath` = ?,`serviceImagePath` = ?,`videoDownLoadUrl` = ?,`videoSavePath` = ?,`isSave` = ?,`isNew` = ?,`feedbackState` = ?,`netFileCacheSize` = ?,`createSuccessTime` = ?,`key0` = ?,`key1` = ?,`key2` = ?,`key3` = ?,`scoreGroup` = ? WHERE `id` = ?";
   }

   @Override
   public final void bind(SQLiteStatement statement, Object item) {
      MivoViaTask entity = (MivoViaTask)item;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "statement");
      // Unlike the insert adapter, a null entity is rejected here before anything is bound.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, "entity");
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
      // Booleans are stored as 1 or 0, as in the insert adapter.
      statement.bindLong(14, (long)(entity.isSave ? 1 : 0));
      statement.bindLong(15, (long)(entity.isNew ? 1 : 0));
      statement.bindLong(16, entity.feedbackState);
      statement.bindLong(17, entity.netFileCacheSize);
      statement.bindLong(18, entity.createSuccessTime);
      // key0 to key3 are the only nullable columns and are bound with bindNull when absent.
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

      statement.bindText(23, entity.scoreGroup);
      // The same id goes into the WHERE clause, so the row keeps its id; if no row has it, nothing
      // changes.
      statement.bindLong(24, entity.id);
   }
}
