/*
 * Plain mutable holder with public fields.
 */
package app.reward;

/**
 * The user's score (credit) state as last read: the balance, how many times a reward of the kind
 * asked for has been given, and a status (1: account known and usable, 0: not usable).
 */
public class RewardInfo {
    public int count;
    public long score;
    public int status;

    /**
     * Leaves count and score at 0, and status at 0, which reads as not usable.
     */
    public RewardInfo() {
    }

    public RewardInfo(int count, long score, int status) {
        this.count = count;
        this.score = score;
        this.status = status;
    }
}
