package app.db;

import app.model.MivoViaTask;

/**
 * Update binder for ai_video_task; it binds 24 parameters, 23 for SET plus the id for WHERE.
 */
public final class MivoViaTaskUpdateAdapter extends B1.b_2 {
   @Override
   public final String d() {
      // Sets every column, id included, and matches on id, so a row whose id is unknown is left
      // unchanged.
      return "UPDATE OR ABORT `ai_video_task` SET `id` = ?,`uid` = ?,`taskId` = ?,`taskStatus` = ?,`buyToken` = ?,`productId` = ?,`styleId` = ?,`styleName` = ?,`startTime` = ?,`localImagePath` = ?,`serviceImagePath` = ?,`videoDownLoadUrl` = ?,`videoSavePath` = ?,`isSave` = ?,`isNew` = ?,`feedbackState` = ?,`netFileCacheSize` = ?,`createSuccessTime` = ?,`key0` = ?,`key1` = ?,`key2` = ?,`key3` = ?,`scoreGroup` = ? WHERE `id` = ?";
   }

   @Override
   public final void b(N1.c_2 statement, Object item) {
      MivoViaTask entity = (MivoViaTask)item;
      m9.k_2.e(statement, "statement");
      m9.k_2.e(entity, "entity");
      statement.f(1, entity.id);
      statement.C(2, entity.uid);
      statement.C(3, entity.taskId);
      statement.f(4, entity.taskStatus);
      statement.C(5, entity.buyToken);
      statement.C(6, entity.productId);
      statement.C(7, entity.styleId);
      statement.C(8, entity.styleName);
      statement.f(9, entity.startTime);
      statement.C(10, entity.localImagePath);
      statement.C(11, entity.serviceImagePath);
      statement.C(12, entity.videoDownLoadUrl);
      statement.C(13, entity.videoSavePath);
      // Stored as 1 or 0, the same encoding the insert binder uses.
      statement.f(14, (long)(entity.isSave ? 1 : 0));
      statement.f(15, (long)(entity.isNew ? 1 : 0));
      statement.f(16, entity.feedbackState);
      statement.f(17, entity.netFileCacheSize);
      statement.f(18, entity.createSuccessTime);
      String key0 = entity.key0;
      if (key0 == null) {
         statement.h(19);
      } else {
         statement.C(19, key0);
      }

      if (entity.key1 == null) {
         statement.h(20);
      } else {
         statement.C(20, entity.key1);
      }

      if (entity.key2 == null) {
         statement.h(21);
      } else {
         statement.C(21, entity.key2);
      }

      if (entity.key3 == null) {
         statement.h(22);
      } else {
         statement.C(22, entity.key3);
      }

      statement.C(23, entity.scoreGroup);
      // The WHERE id uses the same value as SET id in position 1, so the key itself does not
      // change.
      statement.f(24, entity.id);
   }
}
