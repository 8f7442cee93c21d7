/*
 * Binds one credit record's eight numeric fields to a single insert statement that Room's insert
 * adapter reuses per record.
 */
package app.db;

import app.model.CreditRecordModel;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public final class CreditRecordInsertAdapter extends EntityInsertAdapter {
   @Override
   public final String createQuery() {
      // nullif(?, 0) stores a recordId of 0 as NULL, so new records can leave the id unset; OR
      // ABORT makes a constraint conflict fail the statement.
      return "INSERT OR ABORT INTO `credit_record` (`id`,`action`,`useType`,`totalCredit`,`freeCredit`,`buyCredit`,`shareCredit`,`useDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SQLiteStatement statement, Object item) {
      CreditRecordModel entity = (CreditRecordModel)item;
      Intrinsics.checkNotNullParameter(statement, "statement");
      // Positions 1 to 8 must follow the column order in the query above; all eight are bound as
      // longs.
      statement.bindLong(1, entity.recordId);
      statement.bindLong(2, entity.action);
      statement.bindLong(3, entity.useType);
      statement.bindLong(4, entity.totalCredit);
      statement.bindLong(5, entity.freeCredit);
      statement.bindLong(6, entity.buyCredit);
      statement.bindLong(7, entity.shareCredit);
      statement.bindLong(8, entity.useDate);
   }
}
