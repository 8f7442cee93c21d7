package app.db;

import app.model.CreditRecordModel;

/**
 * Insert binder for credit_record; all eight columns are bound as integers.
 */
public final class CreditRecordInsertAdapter extends B1.b_2 {
   @Override
   public final String d() {
      // An id of 0 becomes NULL through nullif, so the row id is generated.
      return "INSERT OR ABORT INTO `credit_record` (`id`,`action`,`useType`,`totalCredit`,`freeCredit`,`buyCredit`,`shareCredit`,`useDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
   }

   @Override
   public final void b(N1.c_2 statement, Object item) {
      CreditRecordModel entity = (CreditRecordModel)item;
      m9.k_2.e(statement, "statement");
      // recordId fills the id column; a value of 0 requests a new id.
      statement.f(1, entity.recordId);
      statement.f(2, entity.action);
      statement.f(3, entity.useType);
      statement.f(4, entity.totalCredit);
      statement.f(5, entity.freeCredit);
      statement.f(6, entity.buyCredit);
      statement.f(7, entity.shareCredit);
      statement.f(8, entity.useDate);
   }
}
