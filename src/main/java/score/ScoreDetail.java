/*
 * An immutable value of the credit account. The total is computed once in the constructor, so it
 * always equals the four parts added together. UserManager.queryScoreDetail fills it, putting the
 * daily grant in either freeCredits or proCredits and 0 in the other.
 */
package score;

import java.util.List;

import app.model.CreditRecordModel;

/**
 * The credit account as the credits page shows it: the daily grant of a free user and of a Pro
 * subscriber, the purchased and the reward credits, their total, and the account's records (newest
 * first).
 */
public final class ScoreDetail {
    public final long freeCredits;
    public final long proCredits;
    public final long buyCredits;
    public final long shareCredits;
    public final long totalCredits;
    /**
     * The list passed in is kept as it is, not copied.
     */
    public final List<CreditRecordModel> records;

    public ScoreDetail(long freeCredits, long proCredits, long buyCredits, long shareCredits,
            List<CreditRecordModel> records) {
        this.freeCredits = freeCredits;
        this.proCredits = proCredits;
        this.buyCredits = buyCredits;
        this.shareCredits = shareCredits;
        this.totalCredits = freeCredits + proCredits + buyCredits + shareCredits;
        this.records = records;
    }
}
