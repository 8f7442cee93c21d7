/*
 * Groups the redeem result types and a success hook; the class itself can't be instantiated.
 */
package app.redeem;

import snap.ai.aiart.UserManager;

/** What the account server said about a redeem code. */
public final class RedeemOutcome {
    private RedeemOutcome() {
    }

    /** The answer to one redeem code. */
    public abstract static class RedeemResult {
        /**
         * Private, so only the four nested results can extend it, and the set of possible answers
         * is closed.
         */
        private RedeemResult() {
        }

        /** The code was good: its credits are on the account. */
        public static final class RedeemSuccess extends RedeemResult {
            /**
             * Each result carries no data, so one shared INSTANCE stands for it, and callers
             * compare results by identity or by type.
             */
            public static final RedeemSuccess INSTANCE = new RedeemSuccess();
        }

        /** The code was redeemed before. */
        public static final class RedeemAlreadyUsed extends RedeemResult {
            public static final RedeemAlreadyUsed INSTANCE = new RedeemAlreadyUsed();
        }

        /** The code is unknown, expired, or could not be verified. */
        public static final class RedeemExpired extends RedeemResult {
            public static final RedeemExpired INSTANCE = new RedeemExpired();
        }

        /** The server could not be reached. */
        public static final class RedeemNetworkError extends RedeemResult {
            public static final RedeemNetworkError INSTANCE = new RedeemNetworkError();
        }
    }

    /** A code went through: the screens showing the balance are brought up to date. */
    public static void markSuccess() {
        // Only reloads the feature flag; it puts no credits on the account.
        UserManager.refreshFeatureFlag();
    }
}
