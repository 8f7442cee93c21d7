/*
 * Chains two purchase queries and turns the combined purchases into stored entitlement state. The
 * outer callback, on success, appends in-app purchases to the shared list and issues a
 * subscription query on the same connection. The inner callback appends those purchases, sorts
 * each one, and writes the resulting flags to AppDataStore. It then forwards the list to the
 * manager's response listener, updates the user's purchase status, and sends tracking and a
 * one-time mapping event. If either query fails, the failure is logged and reported through
 * onPurchasesError, and no later step runs.
 */
package billing;

import client.TaskExecutor;

import strings.StringDecoder;

import com.android.billingclient.api.QueryPurchasesParams;
import billingapi.PurchasesListener;

import prefs.PreferenceUtils;

import app.appdata.AppDataStore;
import app.appdata.AppState;

import app.billing.BillingManager;

import app.media2.Logger;

import crash.CrashReporter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import snap.ai.aiart.UserManager;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseQueryListener implements PurchasesListener {
    public final BillingClientCallback helper;
    public final TaskExecutor callback;
    public final ArrayList purchases;

    public PurchaseQueryListener(BillingClientCallback billingClientCallback, ArrayList arrayList, TaskExecutor executor) {
        this.helper = billingClientCallback;
        this.purchases = arrayList;
        this.callback = executor;
    }

    @Override
    public final void onQueryResult(BillingResult billingResult, List<Purchase> list) {
        String errorStr;
        // Response code 0 is the Play Billing OK code; any other code, or a null result, falls
        // through to the error path at the end.
        if (billingResult != null && billingResult.getResponseCode() == 0) {
            final ArrayList purchases = this.purchases;
            // Appends rather than replaces, so the shared list ends up holding both product types
            // once the subscription step adds its own.
            purchases.addAll(list);
            QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
            builder.setProductType("subs");
            // Subscriptions are fetched only after the in-app query succeeds, and on the same
            // connection.
            this.callback.queryPurchases(builder.build(), new PurchasesListener() {
                @Override
                public final void onQueryResult(BillingResult billingResult, List<Purchase> list) {
                    String pSub = null;
                    try {
                        final ArrayList purchases = PurchaseQueryListener.this.purchases;
                        BillingClientCallback helper = PurchaseQueryListener.this.helper;
                        // A failed subscription query discards the in-app results already
                        // gathered, so nothing is stored, forwarded or tracked.
                        if (billingResult == null || billingResult.getResponseCode() != 0) {
                            String result;
                            if (billingResult == null) {
                                result =  "queryPurchase error:billingResult == null";
                            } else {
                                result = "queryPurchase error:" + billingResult.getResponseCode() + " # " + CloudStoreManager.describeCode(billingResult.getResponseCode());
                            }
                            final BillingManager.PurchaseQueryCallback queryCallback = helper.queryCallback;
                            helper.logger.getClass();
                            CloudStoreManager.log(helper.context, result);
                            queryCallback.onPurchasesError(result);
                            return;
                        }
                        purchases.addAll(list);
                        final BillingManager.PurchaseQueryCallback queryCallback = helper.queryCallback;
                        helper.logger.getClass();
                        CloudStoreManager.log(helper.context, "queryPurchase OK");
                        final ArrayList skuList = new ArrayList();
                        final LinkedHashMap hashMap = new LinkedHashMap();
                        Boolean bool = null;
                        String orderId = null;
                        try {
                            // The entitlement flag defaults to false and becomes true only when a
                            // purchase holds one of the two checked products.
                            bool = false;
                            AppDataStore appDataStore = AppDataStore.INSTANCE;
                            appDataStore.getClass();
                            // An expiry of 0 (unset) or one in the past resets one stored flag to
                            // false; for example, expireAt = now + 1000 skips that reset and
                            // leaves the stored value as it is.
                            final long expireAt = AppDataStore.getLong(AppDataStore.Keys.expireTimeKey(), 0L);
                            if (expireAt <= 0L || System.currentTimeMillis() >= expireAt) {
                                final String pCf = StringDecoder.decode("", "");
                                hashMap.put(pCf, bool);
                            }
                            // Another flag is reset on every run; all entries are collected in
                            // hashMap and written together in the finally block.
                            hashMap.put(StringDecoder.decode("", ""), bool);
                            final Iterator it = purchases.iterator();
                            Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode("", ""));
                            purchaseLoop:
                            while (it.hasNext()) {
                                final Object next = it.next();
                                Intrinsics.checkNotNullExpressionValue(next, StringDecoder.decode("", ""));
                                final Purchase purchase = (Purchase) next;
                                // A purchase holding neither checked product is either parked as
                                // pending, if it contains a known subscription SKU, or added to
                                // skuList.
                                if (!purchase.getProducts().contains(StringDecoder.decode("", ""))
                                        && !purchase.getProducts().contains(StringDecoder.decode("", ""))) {
                                    // 判断是不是 是否存在pendingpurchase，存在的话打印log， puchase对象存饭到 AppState中
                                    final List skus = purchase.getProducts();
                                    StringDecoder.decode("", "");
                                    if (!skus.isEmpty()) {
                                        // At the first SKU listed in subscriptionSkus, the
                                        // purchase is stored in AppState.pendingPurchase and
                                        // logged once.
                                        for (final String sku : (ArrayList<String>) skus) {
                                            final List<String> subscriptionSkus = BillingManager.subscriptionSkus;
                                            if (subscriptionSkus.contains(sku)) {
                                                for (final String subscriptionSku : subscriptionSkus) {
                                                    if (purchase.getProducts().contains(subscriptionSku)) {
                                                        AppState.instance.getClass();
                                                        AppState.pendingPurchase = purchase;
                                                        Logger.log(3, StringDecoder.decode("", ""), "has unUsePurchase: " + purchase.getProducts());
                                                        break;
                                                    }
                                                }
                                                // Moves on to the next purchase, so a parked
                                                // subscription purchase is never added to skuList.
                                                continue purchaseLoop;
                                            }
                                        }
                                    }
                                    final List ownedSkus = purchase.getProducts();
                                    StringDecoder.decode("", "");
                                    skuList.addAll(ownedSkus);
                                } else {
                                    // With several matching purchases, the last one's token and
                                    // pSub win, because each pass overwrites them.
                                    bool = true;
                                    orderId = purchase.getPurchaseToken();
                                    hashMap.put(StringDecoder.decode("", ""), true);
                                    appDataStore = AppDataStore.INSTANCE;
                                    appDataStore.getClass();
                                    // The token is saved at once, unlike the flags, which wait for
                                    // putAll.
                                    AppDataStore.set(AppDataStore.Keys.purchaseKey(), purchase.getPurchaseToken());
                                    // pSub records which of the two products matched and is later
                                    // passed to handlePurchaseCallback.
                                    if (purchase.getProducts().contains(StringDecoder.decode("", ""))) {
                                        hashMap.put(StringDecoder.decode("", ""), true);
                                        pSub = StringDecoder.decode("", "");
                                    } else {
                                        pSub = StringDecoder.decode("", "");
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            // An error during sorting is reported but not rethrown, so forwarding
                            // and tracking below still run with whatever was gathered.
                            ex.printStackTrace();
                            CrashReporter.report(ex);
                        } finally {
                            AppDataStore.INSTANCE.getClass();
                            // Runs even after an exception, so flags set before the failure are
                            // still saved.
                            AppDataStore.putAll(hashMap);
                        }
                        // The response listener gets a built result together with the combined
                        // list, not the raw subscription result.
                        final BillingResult queryResult = BillingManager.toBillingResult(BillingManager.INSTANCE, StringDecoder.decode("", ""));
                        queryCallback.responseListener.onQueryResult(queryResult, purchases);
                        if (bool != null) {
                            final AtomicReference<String> atomicReference = UserManager.cachedAndroidId;
                            // Passes the matched product, the constant 2, the token and the flag;
                            // with no matching purchase these are null, null and false.
                            UserManager.handlePurchaseCallback(pSub, 2, orderId, bool);
                        }
                        final Iterator purchaseIterator = purchases.iterator();
                        while (purchaseIterator.hasNext()) {
                            final Purchase purchase = (Purchase) purchaseIterator.next();
                            // Every purchase, in-app and subscription alike, is tracked on every
                            // successful query.
                            helper.logger.trackPurchase(helper.context, purchase);
                        }
                        if (purchases.size() > 0) {
                            // The stored key limits mapping events to a single send: once a
                            // non-empty query has set it, later queries skip them even if new
                            // purchases appear.
                            if (!PreferenceUtils.getPreferences(helper.context).contains("has_send_billing_mapping_event")) {
                                for (final Purchase purchase : (ArrayList<Purchase>) purchases) {
                                    CloudStoreManager.sendBillingMappingEvent(helper.context, purchase);
                                }
                                PreferenceUtils.getPreferences(helper.context).edit().putBoolean("has_send_billing_mapping_event", true).apply();
                            }
                        }
                    } catch (Throwable t) {
                        // Any throwable, checked or not, is rethrown as it is instead of being
                        // wrapped.
                        throw rethrowUnchecked(t);
                    }
                }

                // Rethrows any throwable without declaring it.
                private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                    // The cast to T is erased, so the original throwable propagates unchanged; the
                    // RuntimeException return type only lets the call site write throw.
                    throw (T) thrown;
                }
            });
            return;
        }

        // Builds the same message format as the inner callback, so failures of both queries read
        // alike.
        if (billingResult == null) {
            errorStr = "queryPurchase error:billingResult == null";
        } else {
            errorStr =  "queryPurchase error:" + billingResult.getResponseCode() + " # " + CloudStoreManager.describeCode(billingResult.getResponseCode());
        }

        // Dereferences logger before the static log call, so a null logger throws here and
        // onPurchasesError is never reached.
        this.helper.logger.getClass();
        CloudStoreManager.log(this.helper.context, errorStr);
        this.helper.queryCallback.onPurchasesError(errorStr);
    }
}
