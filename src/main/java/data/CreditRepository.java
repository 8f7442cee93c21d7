/*
 * Holds the credit DAO, set once in the constructor, for callers to query.
 */
package data;

import app.db.CreditDao;

/** The credit records. */
public final class CreditRepository {
    public final CreditDao dao;

    public CreditRepository(CreditDao dao) {
        this.dao = dao;
    }
}
