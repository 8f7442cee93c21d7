/*
 * Acts on the outcome of a store purchase according to its response code. On success it walks
 * every returned purchase: for one tested product id it stores the token, notes a flag and may
 * schedule a trial reminder; any other purchase goes to BillingManager.handlePurchase; every
 * purchase is then logged. Afterwards the collected flags are written and a product score may be
 * reported. On cancellation it runs the caller's callback or shows a retry prompt. When the item
 * is already owned it restores stored flags and may finish the screen. Any other code logs a
 * failure event.
 */
package app.billing;

import app.analytics.AnalyticsUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.appdata.AppDataStore;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.media2.ClickThrottle;
import app.media2.Logger;


import app.billing.ProductInfo;

import query.PurchasesUpdateListener;

import kotlin.jvm.internal.Intrinsics;

import snap.ai.aiart.UserManager;


import app.utils.AppUtils;
import app.utils.IapFbUtils;
import app.utils.ReminderScheduler;
import androidx.datastore.preferences.core.Preferences;
import app.mivovia.TypedRunnable;

public final class PurchaseResultHandler implements PurchasesUpdateListener {
    /**
     * Held weakly so that a pending purchase does not keep the screen alive. It is read once and
     * cleared in onPurchasesUpdated, so a second callback on the same handler sees null.
     */
    public final WeakReference<Activity> activityWeakRef;
    /**
     * Optional. On cancellation it takes priority over the retry prompt, and after a failure it
     * also runs if the activity and product are still held.
     */
    public final Function0 callback;
    /**
     * The product being bought; its trialDays and productId steer the success and already-owned
     * branches.
     */
    public final WeakReference<ProductInfo> dialogProductInfoWeakRef;
    /**
     * Consulted only on cancellation when no callback is given: true shows RetryPrompt, false does
     * nothing.
     */
    public final boolean runOnUi;

    public PurchaseResultHandler(WeakReference activityWeakRef, WeakReference dialogProductInfoWeakRef, Function0 callback, boolean runOnUi) {
        this.activityWeakRef = activityWeakRef;
        this.dialogProductInfoWeakRef = dialogProductInfoWeakRef;
        this.callback = callback;
        this.runOnUi = runOnUi;
    }

    @Override // query.PurchasesUpdateListener
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Shared LiveData that is reset to an empty map on cancellation and on failure.
        MutableLiveData liveData = BillingManager.pendingSkuFlow;
        BillingManager billingManager = BillingManager.INSTANCE;
        Intrinsics.checkNotNullParameter(billingResult, StringDecoder.decode("", ""));
        Reference weakReference = this.activityWeakRef;
        Activity activity = (Activity) weakReference.get();
        Reference weakReference2 = this.dialogProductInfoWeakRef;
        ProductInfo productInfo = (ProductInfo) weakReference2.get();
        // Clearing both references right after reading them makes the handler single-use; the
        // local variables keep the objects for this call only.
        weakReference.clear();
        weakReference2.clear();
        // purchases may be null, and in that case the size is logged as null instead of throwing.
        Logger.log(BillingManager.TAG, "code = " + billingResult.getResponseCode() + ", purchases = " + (purchases != null ? purchases.size() : null));
        int code = billingResult.getResponseCode();
        // 0 is OK in the Play Billing response codes. A null list with code 0 does nothing at all.
        if (code == 0) {
            if (purchases != null) {
                ArrayList productIds = new ArrayList<>();
                // Gathers preference values during the loop. They are written in one putAll after
                // it, on the normal path and on both exception paths.
                LinkedHashMap flags = new LinkedHashMap<>();
                String productType = null;
                String token = null;
                try {
                    Iterator it = purchases.iterator();
                    token = null;
                    while (it.hasNext()) {
                        Purchase purchase = (Purchase) it.next();
                        // Each purchase overwrites this shared field, so after the loop it holds
                        // the last purchase in the list.
                        appdata.PurchaseStore.lastPurchase = purchase;
                        // productType and token are set from each purchase that contains the
                        // tested product id, so with several matches the last one wins.
                        if (purchase.getProducts().contains(StringDecoder.decode("", ""))) {
                            flags.put(StringDecoder.decode("", ""), Boolean.TRUE);
                            productType = StringDecoder.decode("", "");
                            token = purchase.getPurchaseToken();
                            AppDataStore appDataStore = AppDataStore.INSTANCE;
                            Lazy lazyStore = AppDataStore.Keys.lazyStore;
                            Preferences.Key proKey = AppDataStore.Keys.getProKey();
                            String purchaseToken = purchase.getPurchaseToken();
                            appDataStore.getClass();
                            // The purchase token is persisted under the pro key at once rather
                            // than through the flags map.
                            AppDataStore.set(proKey, purchaseToken);
                            int trialDays;
                            // When the product info is gone or was never given, the trial length
                            // counts as 0 and no reminder is scheduled.
                            if (productInfo != null) {
                                trialDays = productInfo.trialDays;
                            } else {
                                trialDays = 0;
                            }
                            // Schedule a reminder for the end of the trial period
                            if (trialDays > 0) {
                                // Example: trialDays 3 gives now plus 259,200,000 ms, the moment
                                // the trial ends.
                                long reminderTime = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(trialDays);
                                billingManager.getClass();
                                String packageName = AppUtils.packageName;
                                ReminderScheduler.scheduleTrialReminder(AppUtils.getContext(), reminderTime);
                            }
                        } else {
                            billingManager.getClass();
                            // Every purchase without the tested product id goes through the
                            // general handler instead of being stored here.
                            BillingManager.handlePurchase(purchase);
                        }
                        CoroutineScope scope = IapFbUtils.scope;
                        billingManager.getClass();
                        String packageName = AppUtils.packageName;
                        // Runs for every purchase, whichever branch it took; productInfo may be
                        // null at this point.
                        IapFbUtils.logPurchase(AppUtils.getContext(), productInfo, purchase);
                        List purchaseProducts = purchase.getProducts();
                        StringDecoder.decode("", "");
                        productIds.addAll(purchaseProducts);
                    }
                } catch (Throwable th) {
                    try {
                        th.printStackTrace();
                        String packageName = AppUtils.packageName;
                        AppUtils.logException(th);
                    } catch (Throwable th2) {
                        AppDataStore.INSTANCE.getClass();
                        AppDataStore.putAll(flags);
                        if (Intrinsics.areEqual(flags.get(StringDecoder.decode("", "")), Boolean.TRUE)) {
                            AtomicReference<String> userId = UserManager.userId;
                            UserManager.reportProductScore(productType, token);
                        }
                        throw th2;
                    }
                    AppDataStore.INSTANCE.getClass();
                    AppDataStore.putAll(flags);
                    // The score is reported only when the tested product's flag was set.
                    // productType and token then come from the last matching purchase seen before
                    // the exception.
                    if (Intrinsics.areEqual(flags.get(StringDecoder.decode("", "")), Boolean.TRUE)) {
                        AtomicReference<String> userId = UserManager.userId;
                        UserManager.reportProductScore(productType, token);
                    }
                    return;
                }
                // Normal path once all purchases are processed: write the flags and report the
                // score exactly as the catch branches do.
                AppDataStore.INSTANCE.getClass();
                AppDataStore.putAll(flags);
                if (Intrinsics.areEqual(flags.get(StringDecoder.decode("", "")), Boolean.TRUE)) {
                    AtomicReference<String> userId = UserManager.userId;
                    UserManager.reportProductScore(productType, token);
                    return;
                }
            }
        } else {
            Function0 supplier = this.callback;
            // 1 is USER_CANCELED. Nothing happens unless both the activity and the product are
            // still reachable.
            if (code == 1) {
                if (productInfo != null && activity != null) {
                    liveData.postValue(new LinkedHashMap<>());
                    // A callback supplied by the caller replaces the retry prompt entirely.
                    if (supplier != null) {
                        supplier.invoke();
                        return;
                    }
                    if (this.runOnUi) {
                        billingManager.getClass();
                        // runOnUiThread moves the dialog onto the main thread, and RetryPrompt
                        // checks again that the activity is still alive before showing it.
                        activity.runOnUiThread(new RetryPrompt(activity, productInfo));
                        return;
                    }
                }
            } else if (code == 7) {
                // Restore the stored flags for a product the store reports back
                if (productInfo != null) {
                    // 7 is ITEM_ALREADY_OWNED. For either of two product ids, the free flag is set
                    // and the pro token is stored again from each returned purchase that lists the
                    // tested product. One of those ids also sets the vip flag.
                    String productId = productInfo.productId;
                    if (Intrinsics.areEqual(productId, StringDecoder.decode("", "")) || Intrinsics.areEqual(productId, StringDecoder.decode("", ""))) {
                        AppDataStore appDataStore = AppDataStore.INSTANCE;
                        Lazy lazyStore = AppDataStore.Keys.lazyStore;
                        Preferences.Key freeKey = AppDataStore.Keys.getFreeKey();
                        Boolean freeEnabled = Boolean.TRUE;
                        appDataStore.getClass();
                        AppDataStore.set(freeKey, freeEnabled);
                        // The list may be null for this code; then only the flag writes happen.
                        if (purchases != null) {
                            for (Purchase purchase : (List<Purchase>) purchases) {
                                if (purchase.getProducts().contains(StringDecoder.decode("", ""))) {
                                    AppDataStore store = AppDataStore.INSTANCE;
                                    Lazy keysStore = AppDataStore.Keys.lazyStore;
                                    Preferences.Key proKey = AppDataStore.Keys.getProKey();
                                    String purchaseToken = purchase.getPurchaseToken();
                                    store.getClass();
                                    AppDataStore.set(proKey, purchaseToken);
                                }
                            }
                        }
                        if (Intrinsics.areEqual(productId, StringDecoder.decode("", ""))) {
                            AppDataStore vipStore = AppDataStore.INSTANCE;
                            Preferences.Key vipKey = (Preferences.Key) AppDataStore.Keys.vipKey.getValue();
                            Boolean vipEnabled = Boolean.TRUE;
                            vipStore.getClass();
                            AppDataStore.set(vipKey, vipEnabled);
                        }
                    }
                }
                billingManager.getClass();
                try {
                    // Runs whether or not the product matched. When ClickThrottle.allow with 500
                    // lets the call through and the activity is still held, the screen is finished
                    // on the UI thread. Anything thrown here is only printed.
                    if (ClickThrottle.allow(500, StringDecoder.decode("", "")) && activity != null) {
                        activity.runOnUiThread(activity::finish);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            } else {
                // Any other response code counts as a failure: the pending value is reset and a
                // user event is logged.
                liveData.postValue(new LinkedHashMap<>());
                ArrayList recentActions = AnalyticsUtils.recentActions;
                billingManager.getClass();
                String packageName = AppUtils.packageName;
                Context context = AppUtils.getContext();
                // A fixed prefix followed by the numeric response code, so each failure code
                // becomes a distinct event.
                String event = "\u8d2d\u4e70\u5931\u8d25\uff1a" + billingResult.getResponseCode();
                Intrinsics.checkNotNullParameter(event, "event");
                // With no context nothing is logged, but the callback check below still runs.
                if (context != null) {
                    Logger.log("FbAnalyticsUtils", "UserEvent/".concat(event));
                    if (!TextUtils.isEmpty(event)) {
                        Bundle bundle = new Bundle();
                        // Event content is limited to 100 characters
                        if (event.length() > 100) {
                            // Example: a 130-character event keeps characters 0 through 99.
                            String content = event.substring(0, 100);
                            Intrinsics.checkNotNullExpressionValue(content, "substring(...)");
                            bundle.putString("Content", content);
                        } else {
                            bundle.putString("Content", event);
                        }
                        AnalyticsUtils.logEvent(bundle, "UserEvent");
                    }
                }
                // The callback here needs the activity and the product as well, and no retry
                // prompt is offered after a failure.
                if (productInfo != null && activity != null && supplier != null) {
                    supplier.invoke();
                }
            }
        }
    }
    /**
     * A purchase the user started was cancelled: on the screen's thread, offers to try it again
     * (the store's purchase flow for the same product) or to leave it.
     */
    public static final class RetryPrompt implements Runnable {
        /**
         * Held strongly, unlike in the handler, for as long as this runnable and the dialog it
         * builds are alive.
         */
        public final Activity activity;
        public final ProductInfo productInfo;

        public RetryPrompt(Activity activity, ProductInfo productInfo) {
            this.activity = activity;
            this.productInfo = productInfo;
        }

        @Override
        public void run() {
            // The activity may have closed between posting and running, so no dialog is shown on a
            // finishing or destroyed activity.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // The positive button starts the purchase again through RetryClickListener; the
            // negative button only dismisses.
            new androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setMessage(snap.ai.aiart.R.string.purchase_failed)
                    .setPositiveButton(snap.ai.aiart.R.string.discard_try_again, new RetryClickListener(activity, productInfo))
                    .setNegativeButton(snap.ai.aiart.R.string.btn_cancel, new BillingDismissListener())
                    .show();
        }
    }
}
