package app.db;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.model.TaskInfoModel;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import state.ImageMode;
import app.alledor.store.CloudStoreManager;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Kind 0 reads the newest task that has a purchase token or a key2 of 'true'; any other kind
 * reloads styles.
 */
public final class TaskQueryBlock implements Function1 {
   // Selects which callback body runs.
   public final int kind;

   public TaskQueryBlock(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (kind) {
         default: {
            ImageMode imageMode = (ImageMode) arg;
            int i = imageMode.ordinal();
            // Only ordinals 0 to 2 trigger a reload, and only when no styles are loaded, avoiding
            // repeat reloads.
            if (i == 0 || i == 1 || i == 2) {
               if (CloudStoreManager.styles.isEmpty()) {
                  CloudStoreManager.reload();
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
