package app.db;

import java.util.ArrayList;

import app.anim.CreditDetailsCacheRefresher;

/**
 * DAO for credit_record, built on the same database helper as the task DAO.
 */
public final class CreditDaoImpl implements CreditDao {
   public final F1.D_2 database;
   public final CreditRecordInsertAdapter creditInsertAdapter;

   public CreditDaoImpl(F1.D_2 __db) {
      this.database = __db;
      this.creditInsertAdapter = new CreditRecordInsertAdapter();
   }

   @Override
   public Object insertAllCredits(final ArrayList credits, final CreditDetailsCacheRefresher $completion) {
      // classId 0 routes TransactionBody to the credit insert branch.
      Object result = F5.n_2.m(this.database, $completion, new TransactionBody(0, this, credits), false, true);
      if (result == c9.a_2.COROUTINE_SUSPENDED) {
         return result;
      }
      return X8.z_2.a;
   }

   @Override
   public Object getAllCredits(final d9.h_2 $completion) {
      // Read-only query, as the true, false flags show.
      return F5.n_2.m(this.database, $completion, new F1.V_2(1), true, false);
   }

   @Override
   public void clear() {
      // Runs synchronously as a write on the calling thread.
      F5.n_2.l(this.database, false, true, new F1.T_2(1));
   }
}
