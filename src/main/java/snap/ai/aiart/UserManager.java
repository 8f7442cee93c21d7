/*
 * Every figure is recomputed from the stored parts through balance(), which first runs
 * refillDaily. So a new day's grant arrives the first time anything reads the account after the
 * day changes, not on a timer. The methods that read and rewrite the stored parts are static
 * synchronized, so they share the class lock, can call each other, and do not interleave their
 * read-modify-write steps. After a change, publish reads the balance again and pushes it to
 * cachedScoreInfo, remainingCredits and scoreLiveData. Many public names, such as getConfig,
 * getFeatureFlag, consumeScore and scopeOf, only forward to the same few methods.
 */
package snap.ai.aiart;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.appdata.AppDataStore;
import app.model.CreditRecordModel;
import app.reward.RewardInfo;
import app.reward.ScoreConfig;
import credits.Currency;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import org.json.JSONArray;
import org.json.JSONException;
import score.ScoreDetail;

/**
 * The user's credit account. The balance has three parts, kept in the app's data store: the daily
 * grant (refilled once a day to {@link ScoreConfig#freeCredits}, or to
 * {@link ScoreConfig#subscriptionCredits} for a Pro subscriber), reward credits (invites, shares)
 * and purchased credits (each store order credited once). Spending takes the daily grant first,
 * then rewards, then purchases; a spend larger than the balance is refused. Every change is
 * published to {@link #scoreLiveData} and written to the account's records (newest first, the
 * last {@link #MAX_RECORDS} kept), which the credits page lists.
 */
public final class UserManager {
    /** The user id (the device's id). The other names read the same reference. */
    public static final AtomicReference<String> cachedAndroidId = new AtomicReference<>();
    /**
     * Each alias is the same AtomicReference object as cachedAndroidId, so a value set through any
     * name is read through every other.
     */
    public static final AtomicReference<String> userId = cachedAndroidId;
    public static final AtomicReference<String> userIdRef = cachedAndroidId;
    public static final AtomicReference<String> currentUserId = cachedAndroidId;
    public static final AtomicReference<String> userRef = cachedAndroidId;
    public static final AtomicReference<String> valueRef = cachedAndroidId;
    public static final AtomicReference<String> sessionRef = cachedAndroidId;
    public static final AtomicReference<String> stringRef = cachedAndroidId;

    /** Last published account state, and its live form. */
    public static final AtomicReference<RewardInfo> cachedScoreInfo = new AtomicReference<>();
    /**
     * Filled with postValue, so publish works from any thread. Observers get the newest value on
     * the main thread, and values posted in quick succession may be merged into the last one.
     */
    public static final MutableLiveData<RewardInfo> scoreLiveData = new MutableLiveData<>();
    /**
     * Set by publish to the same balance that cachedScoreInfo holds.
     */
    public static final AtomicReference<Currency> remainingCredits = new AtomicReference<>();
    /** The product id of the credit pack being bought. */
    public static final AtomicReference<String> cachedUserToken = new AtomicReference<>();
    /** A store purchase waiting to be credited. */
    public static final AtomicReference<Object> pendingPurchase = new AtomicReference<>();

    /**
     * True until the first publish clears it; nothing in this class sets it back.
     */
    public static boolean needsFirstSync = true;
    public static boolean shareScreenActive;
    public static boolean shareScreenHandled;
    public static boolean disabled;
    public static boolean exitRequested;
    public static Object proConfig;
    public static Object vipStateStore;

    /** Result codes: the spend or check succeeded / the balance is short. */
    public static final int OK = 1;
    /**
     * Also returned when a purchase order or a one-time bonus is refused, not only when the
     * balance is short.
     */
    public static final int SHORT = 0;

    /**
     * One shared instance: getScoreConfig writes the current balance and purchased credits into it
     * and hands the same object to every caller.
     */
    private static final ScoreConfig config = new ScoreConfig();

    private static final Preferences.Key<Long> DAILY = PreferencesKeys.longKey("credit_daily");
    /**
     * Holds the epoch day of the last refill plus one. Its default of 0 therefore never matches a
     * real day, so the first balance read always refills.
     */
    private static final Preferences.Key<Long> DAILY_DAY = PreferencesKeys.longKey("credit_daily_day");
    private static final Preferences.Key<Long> REWARD = PreferencesKeys.longKey("credit_reward");
    private static final Preferences.Key<Long> BOUGHT = PreferencesKeys.longKey("credit_bought");
    /**
     * Order ids that checkAccess has already credited; an order id seen again is refused.
     */
    private static final Preferences.Key<Set<String>> ORDERS = PreferencesKeys.stringSetKey("credit_orders");
    /**
     * The records, stored as the text of a JSON array of rows with the newest row first.
     */
    private static final Preferences.Key<String> RECORDS = PreferencesKeys.stringKey("credit_records");
    private static final Preferences.Key<Boolean> WELCOME = PreferencesKeys.booleanKey("credit_welcome");
    private static final Preferences.Key<Boolean> UNINSTALL = PreferencesKeys.booleanKey("credit_uninstall");

    /** Record actions (as the credits list reads them): a spend, a purchase, a reward, a daily grant. */
    public static final int ACTION_SPEND = -1;
    public static final int ACTION_BUY = 2;
    public static final int ACTION_REWARD = 3;
    public static final int ACTION_DAILY = 4;
    /** Reward types of the one-time bonuses. */
    public static final int REWARD_WELCOME = 100;
    public static final int REWARD_UNINSTALL = 101;
    public static final int REWARD_REDEEM = 102;
    /** Reward type of a share; the published state carries its count (the share screen reads it). */
    public static final int REWARD_SHARE = 3;
    /**
     * addRecord keeps the new row and at most 199 older ones, so the oldest rows fall off.
     */
    public static final int MAX_RECORDS = 200;

    private UserManager() {
    }

    /** The user's daily-grant figure (what a day's grant gives this user). */
    public static final class UserInfo {
        /**
         * Fixed when getUserInfo builds it; a later change of Pro state is not reflected here.
         */
        public final long credits;

        UserInfo(long credits) {
            this.credits = credits;
        }
    }

    // ---- storage ----

    private static long get(Preferences.Key<Long> key) {
        // A key that was never written reads as 0, so a new account starts with every part empty.
        return AppDataStore.INSTANCE.getLong(key, 0L);
    }

    private static void put(Preferences.Key<Long> key, long value) {
        AppDataStore.INSTANCE.set(key, value);
    }

    private static boolean isPro() {
        return AppDataStore.INSTANCE.checkFlag();
    }

    private static long dailyGrant() {
        // Read only when the grant is refilled, so a change of Pro state shows in the grant at the
        // next refill.
        return isPro() ? config.subscriptionCredits : config.freeCredits;
    }

    /** Refills the daily grant when the day has changed since the last refill. */
    private static synchronized void refillDaily() {
        // Days are counted from the epoch in UTC, so the grant turns over at UTC midnight. On
        // epoch day 19000 the stored day becomes 19001 and stays matched until day 19001 begins.
        long today = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis());
        if (get(DAILY_DAY) != today + 1) {
            long grant = dailyGrant();
            // The grant replaces the daily part instead of adding to it, so daily credits left
            // from the day before are lost: 2 left over plus a grant of 5 gives 5.
            put(DAILY, grant);
            put(DAILY_DAY, today + 1);
            // The grant is recorded with its size in both the total and the free column; its use
            // type is 11 for a Pro subscriber and 0 otherwise.
            addRecord(ACTION_DAILY, isPro() ? 11 : 0, grant, grant, 0, 0);
        }
    }

    private static synchronized long balance() {
        refillDaily();
        // The balance is the sum of the three stored parts after any refill, so a reader never
        // sees the previous day's grant.
        return get(DAILY) + get(REWARD) + get(BOUGHT);
    }

    private static void publish() {
        long balance = balance();
        // Carries the count of share rewards only, not the count of any other reward type.
        RewardInfo info = new RewardInfo(rewardCount(REWARD_SHARE), balance, 1);
        cachedScoreInfo.set(info);
        remainingCredits.set(new Currency(balance));
        needsFirstSync = false;
        scoreLiveData.postValue(info);
    }

    /** Spends cost credits for a use of the given type, and records the spend. */
    private static synchronized int spend(int type, long cost) {
        // The spend is recorded only when it went through; a refused spend leaves the parts and
        // the records untouched.
        int result = spend(cost);
        if (result == OK) {
            addRecord(ACTION_SPEND, type, cost, cost, 0, 0);
            publish();
        }
        return result;
    }

    /** Spends cost credits: daily grant first, then rewards, then purchases. */
    private static synchronized int spend(long cost) {
        // A cost of 0 always succeeds, and a negative cost is always refused.
        if (cost < 0 || balance() < cost) {
            return SHORT;
        }
        long left = cost;
        // With daily 3, reward 5 and bought 10, a cost of 6 takes 3 from daily and 3 from reward,
        // leaving 0, 2 and 10. Bought credits are touched only after the other two parts are
        // empty.
        Preferences.Key<Long>[] order = new Preferences.Key[]{DAILY, REWARD, BOUGHT};
        for (Preferences.Key<Long> key : order) {
            long have = get(key);
            long take = Math.min(have, left);
            put(key, have - take);
            left -= take;
        }
        publish();
        return OK;
    }

    // ---- reads ----

    public static ScoreConfig getScoreConfig() {
        // Changes the shared config, so every holder of that object sees these figures.
        config.currentCredits = balance();
        config.purchasedCredits = get(BOUGHT);
        return config;
    }

    public static ScoreConfig getConfig() {
        return getScoreConfig();
    }

    public static ScoreConfig getFeatureFlag() {
        return getScoreConfig();
    }

    public static UserInfo getUserInfo() {
        return new UserInfo(dailyGrant());
    }

    /** 1 when the balance can't pay a normal create, else 0. */
    public static int getScoreState() {
        // With a normalCost of 10, a balance of 9 gives 1 and a balance of 10 gives 0.
        return balance() < config.normalCost ? 1 : 0;
    }

    /** The daily limit that applies to a style; one limit for every style here. */
    public static long getStyleScore(String styleName, Object scoreGroup) {
        // Both arguments are ignored.
        return config.limitTimes;
    }

    public static int canUse(long cost) {
        // Only compares and never deducts, so a later spend can still be refused if the balance
        // has changed in between.
        return balance() >= cost ? OK : SHORT;
    }

    public static int canUse() {
        return canUse(config.normalCost);
    }

    public static int canUseNano() {
        return canUse(config.nanoCredits);
    }

    /** No use is free of credits: Pro styles are paid at their own cost. */
    public static boolean isFreeProUse(boolean consume) {
        return false;
    }

    /** No prepaid uses are kept, so every use is paid when it happens. */
    public static boolean adjustPendingCount(boolean add) {
        return false;
    }

    public static RewardInfo queryScore(int type) {
        // The count is the one for the given reward type; the balance is the whole account's.
        return new RewardInfo(rewardCount(type), balance(), 1);
    }

    // ---- changes ----

    public static int deductCredits(int type, long cost) {
        return spend(type, cost);
    }

    public static int consumeScore(int type, long cost) {
        return spend(type, cost);
    }

    public static int deductSpecialCredits() {
        // Recorded with use type 0.
        return spend(0, config.specialCost);
    }

    /**
     * Brings the account up to date (daily grant, Pro state) and publishes it. A new account gets
     * its welcome bonus here, once. 1 when the account is usable.
     */
    public static int syncVipStatus() {
        // The bonus result is ignored, so this returns OK on every call, whether or not the
        // welcome bonus was just given.
        giveOnce(WELCOME, REWARD_WELCOME, config.welcomeCredits);
        publish();
        return OK;
    }

    /** The uninstall bonus: given once per account. 1 when given, 0 when it was given before. */
    public static int claimUninstallBonus() {
        int result = giveOnce(UNINSTALL, REWARD_UNINSTALL, config.uninstallCredits);
        publish();
        return result;
    }

    /** Adds a one-time reward (flag not yet set): reward credits and a record. */
    private static synchronized int giveOnce(Preferences.Key<Boolean> flag, int type, long amount) {
        // The flag is checked and set under the class lock before the credits are added, so two
        // calls at once cannot both give the bonus.
        if (AppDataStore.INSTANCE.getBoolean(flag, false)) {
            return SHORT;
        }
        AppDataStore.INSTANCE.set(flag, true);
        addReward(type, amount);
        return OK;
    }

    /** Adds amount reward credits for a reward of the type, and records it. */
    public static synchronized void addReward(int type, long amount) {
        put(REWARD, get(REWARD) + amount);
        // The record puts the amount in the total and in the last (share) column, with 0 free and
        // 0 bought.
        addRecord(ACTION_REWARD, type, amount, 0, 0, amount);
    }

    /** The welcome bonus was given: the dialog that tells of it is due (the screen keeps its own shown flag). */
    public static boolean shouldShowRating(RewardInfo info) {
        // WELCOME stays true once syncVipStatus has set it, so this returns true for every later
        // info whose status is 1.
        return info != null && info.status == 1 && AppDataStore.INSTANCE.getBoolean(WELCOME, false);
    }

    /** 1 (a free user short of credits for a normal create, who can earn some) or 0. */
    public static int getUserType() {
        return getScoreState();
    }

    // ---- records ----

    private static synchronized void addRecord(int action, int useType, long total, long free, long buy, long share) {
        JSONArray list = readRecords();
        // The id is one more than the newest row's id, starting at 1: if the newest row has id 41,
        // the new row gets 42.
        long id = list.length() == 0 ? 1 : list.optJSONArray(0).optLong(0) + 1;
        JSONArray row = new JSONArray();
        // Row layout, kept in step with getRecords: id, action, use type, total, free, bought,
        // share, and the time in epoch seconds.
        row.put(id).put(action).put(useType).put(total).put(free).put(buy).put(share)
                .put(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        JSONArray out = new JSONArray();
        out.put(row);
        // The new row goes first, followed by the old rows in order until MAX_RECORDS rows are
        // reached.
        for (int i = 0; i < list.length() && out.length() < MAX_RECORDS; i++) {
            out.put(list.optJSONArray(i));
        }
        AppDataStore.INSTANCE.set(RECORDS, out.toString());
    }

    private static JSONArray readRecords() {
        Object text = AppDataStore.INSTANCE.getOrNull(RECORDS);
        if (text instanceof String) {
            try {
                return new JSONArray((String) text);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached when nothing is stored or the text cannot be parsed. The next addRecord then
        // replaces the stored records with a list of one row.
        return new JSONArray();
    }

    /** The account's records, newest first. */
    public static List<CreditRecordModel> getRecords() {
        // Called for its refill, so a new day's grant row is already in the list before the list
        // is read.
        balance();
        JSONArray list = readRecords();
        List<CreditRecordModel> records = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONArray r = list.optJSONArray(i);
            // Columns are read in the order that addRecord writes them.
            records.add(new CreditRecordModel(r.optLong(0), r.optInt(1), r.optInt(2), r.optLong(3), r.optLong(4),
                    r.optLong(5), r.optLong(6), r.optLong(7)));
        }
        return records;
    }

    /** The account as the credits page shows it: its parts, total and records. */
    public static synchronized ScoreDetail queryScoreDetail() {
        // balance() refills first; the daily part is then what is left after subtracting reward
        // and bought.
        long daily = balance() - get(REWARD) - get(BOUGHT);
        boolean pro = isPro();
        // Only one of the free and Pro slots gets the daily part, so ScoreDetail's total equals
        // the balance.
        return new ScoreDetail(pro ? 0 : daily, pro ? daily : 0, get(BOUGHT), get(REWARD), getRecords());
    }

    public static void refreshFeatureFlag() {
        publish();
    }

    public static void claimFreeScore() {
        publish();
    }

    private static Preferences.Key<Long> rewardCountKey(int type) {
        // One stored counter per reward type.
        return PreferencesKeys.longKey("credit_reward_count_" + type);
    }

    private static int rewardCount(int type) {
        return (int) get(rewardCountKey(type));
    }

    /**
     * Gives a reward of the type once more: adds amount reward credits while the type has been
     * given fewer than maxCount times. Returns the new state, or null when the limit is reached.
     * The remaining parameters are those of the defaults form and are not used.
     */
    public static synchronized RewardInfo updateScoreAndHandle(RewardInfo info, int type, int unused, long amount,
            Object a, Object b, int mask) {
        int count = rewardCount(type);
        // With a maxCount of 3, a type already given 3 times returns null. A zero or negative
        // amount also returns null, without raising the counter.
        if (count >= config.maxCount || amount <= 0) {
            return null;
        }
        // The counter rises before the credits are added, and both happen under the class lock.
        put(rewardCountKey(type), count + 1);
        addReward(type, amount);
        publish();
        // balance() is read again after publish, so the returned state matches the one just
        // published.
        return new RewardInfo(count + 1, balance(), 1);
    }

    /**
     * Credits a bought credit pack of the given size for the store order, once per order. 1 when
     * credited, 0 when the order was credited before.
     */
    public static synchronized int checkAccess(String productId, String orderId, long credits) {
        // The stored set is copied into a new HashSet and the updated copy is written back, so the
        // object read from the store is not changed.
        Set<String> done = AppDataStore.INSTANCE.getOrNull(ORDERS) instanceof Set
                ? new HashSet<>((Set<String>) AppDataStore.INSTANCE.getOrNull(ORDERS)) : new HashSet<>();
        // A missing order id, a repeated order or a non-positive size returns 0. An order refused
        // for its size is not marked, so it can still be credited later with a real size.
        if (orderId == null || done.contains(orderId) || credits <= 0) {
            return SHORT;
        }
        done.add(orderId);
        AppDataStore.INSTANCE.set(ORDERS, done);
        // Bought credits are added to the stored part, and the order's record carries the size in
        // the total and bought columns.
        put(BOUGHT, get(BOUGHT) + credits);
        addRecord(ACTION_BUY, 0, credits, 0, credits, 0);
        publish();
        return OK;
    }

    /** A subscription was bought: the daily grant is refilled at the subscriber's size. */
    public static void reportProductScore(String productType, String token) {
        // Clearing the stored day makes the next balance read, inside publish, refill the daily
        // part at dailyGrant's current size, replacing whatever was left of the old grant. Both
        // arguments are ignored.
        put(DAILY_DAY, 0L);
        publish();
    }

    /**
     * The store's answer about a purchase (type 2: a subscription): an active one refills the daily
     * grant at the subscriber's size, as reportProductScore does; otherwise the account is only
     * brought up to date.
     */
    public static void handlePurchaseCallback(String productId, int type, String orderId, Boolean active) {
        // A null active counts as not active.
        if (Boolean.TRUE.equals(active)) {
            reportProductScore(productId, orderId);
        } else {
            publish();
        }
    }

    /** The reward rules: rewardAmount credits per share, at most maxCount times. */
    public static ScoreConfig getCreditConfig() {
        return getScoreConfig();
    }

    /** How many times a day the feature may be used; one limit for every feature here. */
    public static long getPlanLimit(String scoreGroup, String feature) {
        return config.limitTimes;
    }

    /** 2 when there is no limit to show (limit 0 or less), else 1. */
    public static int getLimitType(long limit) {
        // A limit of 0 gives 2, and a limit of 3 gives 1.
        return limit <= 0 ? 2 : 1;
    }

    // ---- observing and scopes ----

    public static void observeScore(LifecycleOwner owner, Observer<? super RewardInfo> observer) {
        scoreLiveData.observe(owner, observer);
        // Publishing right after subscribing hands the new observer the current state, refill
        // included.
        publish();
    }

    /** A scope on the given dispatcher for account work; a failing job does not cancel the others. */
    public static CoroutineScope createScope(CoroutineContext context) {
        // The SupervisorJob has no parent, so these scopes are cancelled only by their caller.
        return CoroutineScopeKt.CoroutineScope(context.plus(SupervisorKt.SupervisorJob((Job) null)));
    }

    public static CoroutineScope getOrCreateStats(CoroutineContext context) {
        return createScope(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return createScope(context);
    }
}
