/*
 * Runs one of two callbacks chosen by kind. Kind 0 reads from task_info_model the newest task that
 * has a buy token or a key2 of 'true' and returns it as a TaskInfoModel, or null when none
 * matches. Any other kind takes an ImageMode change and reloads the avatar repository when its
 * styles list is empty, but only for the first three states.
 */
package app.db;

import function.Function1;

import kotlin.Unit;

import app.model.TaskInfoModel;
import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;
import state.ImageMode;
import app.alledor.store.AvatarRepository;
import util.SQLiteStatementUtil;

public final class TaskQueryBlock implements Function1 {
   // Selects which callback body runs.
   public final int kind;

   public TaskQueryBlock(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (kind) {
         case 0: {
            SQLiteConnection connection = (SQLiteConnection) arg;
            // Sorting by startTime descending with LIMIT 1 picks the newest match; with rows at
            // startTime 100 and 200, the 200 row is returned. A NULL buyToken fails the != ''
            // test, so such a row matches only through key2.
            String sql = "SELECT * FROM task_info_model WHERE buyToken != '' OR key2 = 'true' ORDER BY startTime DESC LIMIT 1";
            // try-finally ensures the statement is always closed.
            SQLiteStatement stmt = connection.prepare(sql);
            try {
               // Every column index is resolved by name before stepping; a missing column throws
               // before any row is read.
               int idCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
               int uidCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "uid");
               int taskIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "taskId");
               int startTimeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "startTime");
               int taskStatusCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "taskStatus");
               int isNewCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isNew");
               int avatarIdsCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "avatarIds");
               int avatarNamesCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "avatarNames");
               int genderCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "gender");
               int buyTokenCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buyToken");
               int bsCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bs");
               int productIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "productId");
               int imageZipUrlCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageZipUrl");
               int imageZipPathCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageZipPath");
               int waitTaskCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "waitTask");
               int leftTimeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "leftTime");
               int totalTimeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "totalTime");
               int key0Col = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "key0");
               int key1Col = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "key1");
               int key2Col = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "key2");
               int key3Col = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "key3");

               // One step is enough because of LIMIT 1; no matching row yields null.
               if (stmt.step()) {
                  // Integer columns are read as long and narrowed to int, isNew counts as true for
                  // any nonzero value, and only the key columns are read as nullable.
                  return new TaskInfoModel(
                          stmt.getLong(idCol),
                          stmt.getText(uidCol),
                          stmt.getText(taskIdCol),
                          stmt.getLong(startTimeCol),
                          (int) stmt.getLong(taskStatusCol),
                          ((int) stmt.getLong(isNewCol)) != 0,
                          stmt.getText(avatarIdsCol),
                          stmt.getText(avatarNamesCol),
                          stmt.getText(genderCol),
                          stmt.getText(buyTokenCol),
                          stmt.getText(bsCol),
                          stmt.getText(productIdCol),
                          stmt.getText(imageZipUrlCol),
                          stmt.getText(imageZipPathCol),
                          (int) stmt.getLong(waitTaskCol),
                          (int) stmt.getLong(leftTimeCol),
                          (int) stmt.getLong(totalTimeCol),
                          stmt.isNull(key0Col) ? null : stmt.getText(key0Col),
                          stmt.isNull(key1Col) ? null : stmt.getText(key1Col),
                          stmt.isNull(key2Col) ? null : stmt.getText(key2Col),
                          stmt.isNull(key3Col) ? null : stmt.getText(key3Col)
                  );
               } else {
                  return null;
               }
            } finally {
               stmt.close();
            }
         }
         default: {
            ImageMode imageMode = (ImageMode) arg;
            int i = imageMode.ordinal();
            // Only the first three ImageMode ordinals trigger the check.
            if (i == 0 || i == 1 || i == 2) {
               // The reload is skipped once styles are present, so repeated state changes do not
               // reload again.
               if (AvatarRepository.styles.isEmpty()) {
                  AvatarRepository.reload();
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
