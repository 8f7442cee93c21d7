/*
 * Plain holder whose defaults stand until something overwrites them. Several fields share a
 * default, such as normalCost and credits, both 10. Each is still its own field, so setting one
 * leaves the other unchanged.
 */
package app.reward;

/**
 * The credit rules: what each kind of creation costs, the daily grants, the reward amounts and
 * limits, and the size of each credit pack on sale. The balance fields (currentCredits,
 * purchasedCredits) are filled in by {@code UserManager.getScoreConfig()}.
 */
public final class ScoreConfig {
    /** Cost of a create with a normal style, a Pro style, a special style, a nano style. */
    public long normalCost = 10;
    public long credits = 10;
    public long proCost = 20;
    public long specialCost = 30;
    public long nanoCredits = 30;
    /**
     * Same defaults as the costs above (10, 30 and 20), kept as separate fields.
     */
    public long defaultStyleScore = 10;
    public long specialStyleScore = 30;
    public long type4StyleScore = 20;
    /** Cost of a chat edit (consume type 2) and of a plain edit (type 0). */
    public long consumeCount = 10;
    public long defaultCount = 10;
    /** Credits granted each day: to every user, and to Pro subscribers. */
    public long freeCredits = 30;
    public long dailyCredits = 30;
    public long subscriptionCredits = 300;
    /**
     * At the defaults, a Pro user's 300 daily credits cover 30 normal creates at 10 each.
     */
    public long proCredits = 300;
    /** Credits for one reward (invite, share, follow) and the most times it is given. */
    public long rewardAmount = 20;
    public long reward = 20;
    /**
     * At the defaults, one kind of reward can bring at most 5 × 20 = 100 credits.
     */
    public int maxCount = 5;
    /** The one-time welcome bonus (a new account) and uninstall bonus (a returning user). */
    public long welcomeCredits = 20;
    public long uninstallCredits = 20;
    /** Daily create limits shown on the limit dialogs. */
    public long limitTimes = 3;
    public long limit = 3;
    public long freeLimit = 3;
    public long quota = 3;
    /** Balance a Pro purchase needs before it goes ahead without buying credits. */
    public long requiredCredits = 10;
    /** Credit packs on sale. */
    public long credits100 = 100;
    public long credits300 = 300;
    public long credits600 = 600;
    public long credits900 = 900;
    public long credits1500 = 1500;
    public long firstPackCredits = 100;
    public long secondPackCredits = 300;
    public long thirdPackCredits = 600;
    public long fourthPackCredits = 900;
    public long fifthPackCredits = 1500;
    /**
     * These defaults equal the 300 and 1500 packs above.
     */
    public long mivoVia1 = 300;
    public long aiVideos5 = 1500;
    /** Balances at the time of the read. */
    public long currentCredits;
    public long purchasedCredits;
}
