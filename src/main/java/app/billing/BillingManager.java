package app.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.utils.AppUtils2;

import billingclient.BillingClientWrapper;
import billingclient.ConsumeTask;
import billingclient.LaunchFlowTask;
import billingclient.QueryDetailsTask;
import billingclient.QueryPurchasesTask;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import consume.PurchaseConsumeAdapter;

import kotlinx.coroutines.CompletableDeferredKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;

import app.media2.Logger;

import logging.TaggedLog;

import observable.ObservableValue;

import app.billing.ProductInfo;

import productquery.JobResumeCallback;

import purchaseflow.BillingFlowCallback;

import purchases.PurchasesResultAdapter;

import snap.ai.aiart.UserManager;

import statelog.StateLog;

import app.toast.ToastUtils;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import strings.StringDecoder;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.internal.play_billing.zzaa;

public final class BillingManager {
    public static final String TAG = StringDecoder.decode("", "");
    public static final BillingManager INSTANCE = new BillingManager();
    public static final BillingClientWrapper billingClient;
    public static final ConcurrentHashMap<String, ProductDetails> productDetailsCache;
    public static final ObservableValue<Map<String, List<String>>> pendingSkuFlow;
    public static final ObservableValue skuFlow;
    public static final List<String> subscriptionSkus;

    static {
        BillingClientWrapper wrapperInstance;
        // Lazily creates the shared billing client wrapper
        synchronized (BillingClientWrapper.class) {
            if (BillingClientWrapper.instance == null) {
                BillingClientWrapper wrapper = new BillingClientWrapper();
                wrapper.pendingCallbacks = new ArrayList<>();
                wrapper.connected = false;
                BillingClientWrapper.instance = wrapper;
            }
            wrapperInstance = BillingClientWrapper.instance;
        }
        billingClient = wrapperInstance;
        productDetailsCache = new ConcurrentHashMap<>();
        pendingSkuFlow = new ObservableValue<>();
        skuFlow = pendingSkuFlow;
        subscriptionSkus = CollectionsKt.listOf(new String[]{StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", "")});
        queryProductDetails(StringDecoder.decode("", ""), null);
        queryProductDetails(StringDecoder.decode("", ""), null);
    }

    /**
     * Maps a status message reported by the billing client wrapper to a response code.
     */
    public static BillingResult toBillingResult(BillingManager manager, String str) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        boolean isOk = Intrinsics.areEqual(str, StringDecoder.decode("", ""));
        int responseCode = 0;
        if (!isOk) {
            if (str != null && str.length() != 0) {
                int separatorIndex = StringsKt.indexOf(str, StringDecoder.decode("", ""), 0, false);
                if (separatorIndex >= 0) {
                    String suffix = str.substring(separatorIndex);
                    switch (suffix.hashCode()) {
                        case -994203187:
                            if (!suffix.equals(StringDecoder.decode("", ""))) {
                                responseCode = 6;
                                break;
                            }
                            responseCode = 7;
                            break;
                        case 1075961:
                            if (!suffix.equals(StringDecoder.decode("", ""))) {
                                responseCode = 6;
                            }
                            break;
                        case 858552305:
                            if (!suffix.equals(StringDecoder.decode("", ""))) {
                                responseCode = 6;
                                break;
                            }
                            responseCode = 1;
                            break;
                        case 2062324744:
                            if (!suffix.equals(StringDecoder.decode("", ""))) {
                                responseCode = 6;
                                break;
                            }
                            responseCode = 8;
                            break;
                        default:
                            responseCode = 6;
                            break;
                    }
                } else {
                    responseCode = 6;
                }
            } else {
                responseCode = 6;
            }
        }
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(str == null ? "" : str);
        BillingResult result = builder.build();
        StringDecoder.decode("", "");
        return result;
    }

    public static void buy(Activity activity, ProductInfo productData, boolean flag, Function0 handleEvent) {
        WeakReference activityRef = new WeakReference<>(activity);
        WeakReference productDataRef = new WeakReference<>(productData);
        PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(activityRef, productDataRef, handleEvent, flag);
        String tag = TAG;
        TaggedLog.log(3, "buy:", productData.productDetails.getProductId(), tag);
        ProductDetails productDetails = productData.productDetails;
        String offerToken = productData.offerToken;
        ArrayList params = new ArrayList<>();
        if (TextUtils.isEmpty(offerToken)) {
            BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
            builder.setProductDetails(productDetails);
            params.add(builder.build());
        } else {
            BillingFlowParams.ProductDetailsParams.Builder builder2 = BillingFlowParams.ProductDetailsParams.newBuilder();
            builder2.setProductDetails(productDetails);
            builder2.setOfferToken(offerToken);
            params.add(builder2.build());
        }
        BillingClientWrapper billingClientWrapper = billingClient;
        BillingFlowCallback flowCallback = new BillingFlowCallback(purchaseResultHandler, 9);
        synchronized (billingClientWrapper) {
            synchronized (billingClientWrapper) {
                Context applicationContext = activity.getApplicationContext();
                BillingClientWrapper.logCall(applicationContext, "startBilling");
                billingClientWrapper.onReady = flowCallback;
                billingClientWrapper.execute(applicationContext, new LaunchFlowTask(billingClientWrapper, params, applicationContext, activity, flowCallback));
            }
        }
    }

    public static void consumePurchase(Purchase purchase, ConsumeResponseListener listener) {
        BillingClientWrapper billingClientWrapper = billingClient;
        String appTag = AppUtils2.appTag;
        Context context = AppUtils2.getContext();
        ConsumeTask.Callback consumeCallback = new ConsumeTask.Callback() {
            public final void onConsumeError(String str) {
                BillingResult billingResult = BillingManager.toBillingResult(BillingManager.INSTANCE, str);
                listener.onConsumeResponse(billingResult, billingResult.getDebugMessage());
            }

            public final void onConsumeResult(String str) {
                BillingResult billingResult = BillingManager.toBillingResult(BillingManager.INSTANCE, str);
                listener.onConsumeResponse(billingResult, billingResult.getDebugMessage());
            }
        };
        synchronized (billingClientWrapper) {
            Context applicationContext = context.getApplicationContext();
            BillingClientWrapper.logCall(applicationContext, "consume");
            billingClientWrapper.execute(applicationContext, new ConsumeTask(billingClientWrapper, purchase, applicationContext, consumeCallback));
        }
    }

    public static ProductDetails getCachedProductDetails(String productId) {
        return productDetailsCache.get(productId);
    }

    public static Object getProductDetailsSuspend(String productType, String productId, Continuation<? super ProductDetails> continuation) {
        ProductDetails cachedProductDetails = getCachedProductDetails(productId);
        if (cachedProductDetails != null) {
            return cachedProductDetails;
        }
        kotlinx.coroutines.CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        queryProductDetails(productType, new JobResumeCallback(deferred, productId));
        Object awaitResult = deferred.await(continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return awaitResult;
    }

    public static void handlePurchase(Purchase purchase) {
        String message = "handlePurchase:" + purchase;
        String tag = TAG;
        Logger.write(3, tag, message);
        String productId = (String) purchase.getProducts().get(0);
        if (!subscriptionSkus.contains(productId)) {
            return;
        }
        int purchaseState = purchase.getPurchaseState();
        if (purchaseState != 1) {
            if (purchaseState != 2) {
                StateLog.log(purchase.getPurchaseState(), "handlePurchase:purchaseState = ", tag);
                AtomicReference<String> stringReference = UserManager.stringRef;
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                @DebugMetadata(c = "snap.ai.aiart.billing.AppBillingManager$handlePurchase$3", f = "AppBillingManager.kt", l = {}, m = "invokeSuspend")
                final class UnexpectedStateToast extends SuspendLambda implements Function2<Object, Object, Object> {
                    public UnexpectedStateToast() {
                        super(0, null);
                        throw null;
                    }

                    @Override
                    public final Continuation create(Object value, Continuation completion) {
                        return new UnexpectedStateToast(2, completion);
                    }

                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        return ((UnexpectedStateToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object obj) {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(obj);
                        ToastUtils.showToast(2131886751);
                        return Unit.INSTANCE;
                    }

                    public UnexpectedStateToast(int arity, Continuation completion) {
                        super(arity, completion);
                    }
                }
                BuildersKt.launch(UserManager.scopeOf(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnexpectedStateToast(2, null));
                return;
            }
            StateLog.log(purchase.getPurchaseState(), "handlePurchase:purchaseState = ", tag);
            AtomicReference<String> stringReference = UserManager.stringRef;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            @DebugMetadata(c = "snap.ai.aiart.billing.AppBillingManager$handlePurchase$2", f = "AppBillingManager.kt", l = {}, m = "invokeSuspend")
            final class PendingPurchaseToast extends SuspendLambda implements Function2<Object, Object, Object> {
                public PendingPurchaseToast() {
                    super(0, null);
                    throw null;
                }

                @Override
                public final Continuation create(Object value, Continuation completion) {
                    return new PendingPurchaseToast(2, completion);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ((PendingPurchaseToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    ToastUtils.showToast(2131886751);
                    return Unit.INSTANCE;
                }

                public PendingPurchaseToast(int arity, Continuation completion) {
                    super(arity, completion);
                }
            }
            BuildersKt.launch(UserManager.scopeOf(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingPurchaseToast(2, null));
            return;
        }
        consumePurchase(purchase, new PurchaseConsumeAdapter(purchase, 2));
        Unit unit = Unit.INSTANCE;
    }

    public static void queryPurchases(PurchasesResponseListener listener) {
        BillingClientWrapper billingClientWrapper = billingClient;
        String appTag = AppUtils2.appTag;
        Context context = AppUtils2.getContext();
        PurchasesQueryCallback queryCallback = new PurchasesQueryCallback(listener);
        synchronized (billingClientWrapper) {
            Context applicationContext = context.getApplicationContext();
            BillingClientWrapper.logCall(applicationContext, "queryPurchase");
            billingClientWrapper.execute(applicationContext, new QueryPurchasesTask(billingClientWrapper, applicationContext, queryCallback));
        }
    }

    public static void querySkuDetails(String productType, List skuList, ProductDetailsResponseListener listener) {
        BillingClientWrapper billingClientWrapper = billingClient;
        String appTag = AppUtils2.appTag;
        Context context = AppUtils2.getContext();
        QueryDetailsTask.Callback queryCallback = new QueryDetailsTask.Callback() {
            /** The store's products reach the listener (and the cache) with the status. */
            @Override
            public final void onQueryResult(String str, List<ProductDetails> details) {
                BillingResult billingResult = BillingManager.toBillingResult(BillingManager.INSTANCE, str);
                for (ProductDetails productDetails : details) {
                    productDetailsCache.put(productDetails.getProductId(), productDetails);
                }
                if (listener != null) {
                    listener.onProductDetailsResponse(billingResult, details);
                }
            }

            public final void onQueryResult(String str) {
                BillingResult billingResult = BillingManager.toBillingResult(BillingManager.INSTANCE, str);
                ProductDetailsResponseListener detailsListener = listener;
                if (detailsListener != null) {
                    detailsListener.onProductDetailsResponse(billingResult, EmptyList.INSTANCE);
                }
            }
        };
        synchronized (billingClientWrapper) {
            Context applicationContext = context.getApplicationContext();
            BillingClientWrapper.logCall(applicationContext, "querySkuDetails");
            billingClientWrapper.execute(applicationContext, new QueryDetailsTask(billingClientWrapper, skuList, productType, applicationContext, queryCallback));
        }
    }

    public static void queryProductDetails(String productType, ProductDetailsResponseListener listener) {
        if (productType.equals(StringDecoder.decode("", ""))) {
            querySkuDetails(productType, subscriptionSkus, listener);
            return;
        }
        String[] skus = {StringDecoder.decode("", "")};
        querySkuDetails(productType, CollectionsKt.arrayListOf(skus), listener);
    }

    public static void refreshPurchases(Function1 onResult) {
        queryPurchases(new PurchasesResultAdapter(onResult, 4));
    }

    /** buy under the name most callers use. */
    public static void launchBillingFlow(Activity activity, ProductInfo productData, boolean flag, Function0 handleEvent) {
        buy(activity, productData, flag, handleEvent);
    }

    /** Reads the owned purchases again (restore); the listener gets the store's answer. */
    public static void queryPurchasesWith(PurchasesResponseListener listener) {
        queryPurchases(listener);
    }

    /**
     * The purchases query as the store-state code reports to it: a failure or a result goes to the
     * caller's {@link PurchasesQueryCallback}, the purchases read to its listener.
     */
    public static final class PurchaseQueryCallback {
        public final PurchasesQueryCallback callback;
        public final billingapi.PurchasesListener responseListener;

        public PurchaseQueryCallback(PurchasesQueryCallback callback) {
            this.callback = callback;
            this.responseListener = (result, purchases) -> {
                if (callback.listener != null) {
                    callback.listener.onQueryPurchasesResponse(result, purchases);
                }
            };
        }

        public void onPurchasesResult(String status) {
            callback.onPurchasesResult(status);
        }

        public void onPurchasesError(String status) {
            callback.onPurchasesError(status);
        }
    }
}
