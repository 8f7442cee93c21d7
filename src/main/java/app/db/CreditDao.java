package app.db;

import java.util.ArrayList;

import app.anim.CreditDetailsCacheRefresher;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Data access for the credit_record table.
 */
public interface CreditDao {
   Object getAllCredits(SuspendLambda $completion);

   void clear();

   Object insertAllCredits(ArrayList credits, CreditDetailsCacheRefresher $completion);
}
