package app.startup;

import eventbus.EventBroadcaster;

import coroutine.context.StringDecoder;

import loading.LoadInfo;
import loading.LoadData;

import events.ConnectorEventRecorder;
import events.ResultSink;

import app.alledor.store.StoreCache;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.ResultCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import runtime.Intrinsics;
import runtime.MutableRef;

import app.ui.RetakeTipDialog;

import consume.ConsumeFlow;

import snap.ai.alledor.fragment.SelectStyleFragment;

import jobs.DeferredJob;

import app.billing.BillingManager;
import app.billing.PurchaseConsumeTask;

import app.callback2.PendingListener;

import app.media2.Logger;

import app.store.AvatarStyleBean;

import analytics.AnalyticsConnector;

import concurrent.FutureAdapter;

import crashcore.CrashLogger;
import crashcore.RolloutsSubscriber;

import eventlog.ConnectorEventLogger;

import futures.CompletionForwarder;

import inject.DeferredValue;
import inject.ValueProvider;

import registration.ListenerRegistration;

import remoteconfig.RemoteConfigInterop;

import collections.CollectionUtils;
import collections.ListUtils;

import loader.ImageLoader;
import loader.ImageLoader.ImageLoaderBuilder;

import adapter.ListAdapterBase;

/** One class for several callbacks; {@code type} selects which body runs. */
public final class MultiplexCallback implements DeferredValue.AvailabilityHandler, ResultSink, ListAdapterBase.OnItemClickListener, FutureAdapter.Resolver, ConsumeFlow.ResponseListener {
    public final Object target;
    public final int type;

    public MultiplexCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public MultiplexCallback(ImageLoaderBuilder imageLoaderBuilder, LoadInfo loadInfo, LoadData loadData, IOException error, boolean flag) {
        this.type = 6;
        this.target = loadData;
    }

    @Override // inject.DeferredValue.AvailabilityHandler
    public final void onDeferredAvailable(ValueProvider provider) {
        switch (this.type) {
            case 0:
                AnalyticsHolder analyticsHolder = (AnalyticsHolder) this.target;
                CrashLogger logger = CrashLogger.INSTANCE;
                logger.debug("AnalyticsConnector now available.");
                AnalyticsConnector connector = (AnalyticsConnector) provider.get();
                ConnectorEventRecorder recorder = new ConnectorEventRecorder(connector);
                CrashlyticsAnalyticsBridge crashlyticsAnalyticsBridge = new CrashlyticsAnalyticsBridge();
                ListenerRegistration registration = connector.registerListener("", crashlyticsAnalyticsBridge);
                if (registration == null) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
                    }
                    registration = connector.registerListener("crash", crashlyticsAnalyticsBridge);
                    if (registration != null) {
                        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
                    }
                }
                if (registration != null) {
                    logger.debug("Registered Firebase Analytics listener.");
                    EventBroadcaster broadcaster = new EventBroadcaster();
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    ConnectorEventLogger eventLogger = new ConnectorEventLogger(recorder);
                    synchronized (analyticsHolder) {
                        for (PendingListener listener : (ArrayList<PendingListener>) analyticsHolder.pendingListeners) {
                            broadcaster.addListener(listener);
                        }
                        crashlyticsAnalyticsBridge.defaultListener = broadcaster;
                        crashlyticsAnalyticsBridge.crashlyticsListener = eventLogger;
                        analyticsHolder.analyticsHandler = broadcaster;
                        analyticsHolder.analyticsConnector = eventLogger;
                    }
                    return;
                }
                logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
                return;
            default:
                RolloutsSubscriber subscriber = (RolloutsSubscriber) this.target;
                ((RemoteConfigInterop) provider.get()).registerRolloutsSubscriber(subscriber);
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                    return;
                }
                return;
        }
    }

    @Override // concurrent.FutureAdapter.Resolver
    public final Object asListenableFuture(FutureAdapter.Completer completer) {
        DeferredJob job = (DeferredJob) this.target;
        job.onCompletion(new CompletionForwarder(completer, job));
        return "Deferred.asListenableFuture";
    }

    @Override // events.ResultSink
    public final void deliverResult(Object obj) {
        LoadData loadData = (LoadData) this.target;
        ((ImageLoader) obj).onLoadData(loadData);
    }

    @Override // adapter.ListAdapterBase.OnItemClickListener
    public final void onItemClick(ListAdapterBase listAdapterBase, View view, int i) {
        switch (this.type) {
            case 3:
                RetakeTipDialog retakeTipDialog = (RetakeTipDialog) this.target;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                retakeTipDialog.showGuideStep();
                return;
            default:
                SelectStyleFragment selectStyleFragment = (SelectStyleFragment) this.target;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                ListAdapterBase listAdapterBase2 = selectStyleFragment.styleAdapter;
                if (listAdapterBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                AvatarStyleBean avatarStyleBean = (AvatarStyleBean) listAdapterBase2.getItem(i);
                if (avatarStyleBean != null) {
                    LinkedHashSet linkedHashSet = StoreCache.observers;
                    if (linkedHashSet.contains(avatarStyleBean) && linkedHashSet.size() <= 5) {
                        int removedIndex = CollectionUtils.indexOf(linkedHashSet, avatarStyleBean);
                        linkedHashSet.remove(avatarStyleBean);
                        RecyclerView.Adapter adapter = selectStyleFragment.styleAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        adapter.notifyItemChanged(removedIndex, StringDecoder.decode("", ""));
                        ListAdapterBase listAdapterBase3 = selectStyleFragment.styleAdapter;
                        if (listAdapterBase3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        int itemCount = listAdapterBase3.getItemCount();
                        for (int position = 0; position < itemCount; position++) {
                            RecyclerView.Adapter adapter2 = selectStyleFragment.styleAdapter;
                            if (adapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            adapter2.notifyItemChanged(position, StringDecoder.decode("", ""));
                        }
                    } else if (linkedHashSet.size() < 5) {
                        linkedHashSet.add(avatarStyleBean);
                        RecyclerView.Adapter adapter3 = selectStyleFragment.styleAdapter;
                        if (adapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        adapter3.notifyItemChanged(i, StringDecoder.decode("", ""));
                        if (linkedHashSet.size() == 5) {
                            ListAdapterBase listAdapterBase4 = selectStyleFragment.styleAdapter;
                            if (listAdapterBase4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            int itemCount2 = listAdapterBase4.getItemCount();
                            for (int position = 0; position < itemCount2; position++) {
                                LinkedHashSet linkedHashSet2 = StoreCache.observers;
                                ListAdapterBase listAdapterBase5 = selectStyleFragment.styleAdapter;
                                if (listAdapterBase5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                    throw null;
                                }
                                if (!CollectionUtils.contains(linkedHashSet2, listAdapterBase5.getItem(position))) {
                                    RecyclerView.Adapter adapter4 = selectStyleFragment.styleAdapter;
                                    if (adapter4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                        throw null;
                                    }
                                    adapter4.notifyItemChanged(position);
                                }
                            }
                        }
                    }
                    selectStyleFragment.updateContinueButton(StoreCache.observers.size());
                    return;
                }
                return;
        }
    }

    @Override // consume.ConsumeFlow.ResponseListener
    public final void onConsumeResponse(BillingResult billingResult, String str) {
        Purchase purchase = (Purchase) this.target;
        BillingManager billingManager = BillingManager.INSTANCE;
        String tag = BillingManager.TAG;
        Intrinsics.checkNotNullParameter(billingResult, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        int i = billingResult.getResponseCode();
        if (i != 0) {
            if (i != 8) {
                Logger.logMessage(tag, "handlePurchase:consumeAsync failed, responseCode = " + i);
                billingManager.getClass();
                MutableRef ref = new MutableRef();
                new PurchaseConsumeTask(purchase, ref).run();
                return;
            }
            Logger.logMessage(tag, "handlePurchase:consumeAsync failed, responseCode = " + i);
            ResultCallback resultCallback = new ResultCallback(purchase);
            billingManager.getClass();
            BillingManager.enqueue(resultCallback);
            return;
        }
        Logger.logWithLevel(3, tag, StringDecoder.decode("", ""));
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(purchase.c(), ListUtils.listOf(new String[]{(String) purchase.a().get(0)}));
        BillingManager.purchaseEvents.publish(linkedHashMap);
    }
}
