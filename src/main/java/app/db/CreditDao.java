package app.db;

import java.util.ArrayList;
import java.util.List;

import app.model.CreditRecordModel;
import kotlin.coroutines.Continuation;
import app.anim.CreditDetailsCacheRefresher;

/**
 * Data access for the credit_record table.
 */
public interface CreditDao {
   Object getAllCredits(Continuation<? super List<CreditRecordModel>> $completion);

   void clear();

   Object insertAllCredits(ArrayList credits, Continuation $completion);

   /** getAllCredits under the name its Kotlin callers use. */
   default Object getCredits(Continuation<? super List<CreditRecordModel>> $completion) {
      return getAllCredits($completion);
   }

   /** insertAllCredits under the name its Kotlin callers use. */
   default Object insertAll(List credits, Continuation $completion) {
      return insertAllCredits(new ArrayList(credits), $completion);
   }
}
