package app.db;

import java.util.ArrayList;

import app.anim.CreditDetailsCacheRefresher;

/**
 * Data access for the credit_record table.
 */
public interface CreditDao {
   Object getAllCredits(d9.h_2 $completion);

   void clear();

   Object insertAllCredits(ArrayList credits, CreditDetailsCacheRefresher $completion);
}
