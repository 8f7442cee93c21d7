/*
 * Coroutine body that refreshes the notification configuration file from a URL when the device is
 * online. It runs to completion without suspending: without a connection it sends message 240.
 * Otherwise it resets the stored config key when the file is missing and, guarded by
 * CloudStoreManager.notificationUpdating, queues a download of the URL to the file's path. Message
 * 1 is sent to the store handler on every path.
 */
package app.alledor.store;

import android.content.Context;
import android.text.TextUtils;

import app.aitask.FragmentFinder;
import app.appdata.AppDataStore;
import app.callback.Callback;
import app.media2.Logger;
import retrofit.RetrofitUtil;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "snap.ai.alledor.store.CloudStoreManager$initNotification$1", f = "CloudStoreManager.kt", l = {}, m = "invokeSuspend")
public final class InitNotificationCoroutine extends SuspendLambda implements Function2 {
    // Download source carried into each copy made by create.
    public final String url;

    public InitNotificationCoroutine(String url, Continuation<? super InitNotificationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.url = url;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each start gets a fresh instance with the same url; the scope argument isn't kept.
        return new InitNotificationCoroutine(url, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((InitNotificationCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CloudStoreManager.INSTANCE.getClass();
        Logger.log("CloudStoreManager", "updateNotificationConfig");
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        String appPackageName = AppUtils2.appPackageName;
        Context context = AppUtils2.getContext();
        networkUtils.getClass();
        if (!NetworkUtils.checkInternetConnection(context)) {
            CloudStoreManager.handler.sendEmptyMessage(240);
        } else {
            // With no config file on disk, the stored notification config key is written with 0
            // through FragmentFinder.putValue before any download.
            if (!CloudStoreManager.getNotificationConfigFile().exists()) {
                AppDataStore appDataStore = AppDataStore.INSTANCE;
                X8.m_2 keysLazy = AppDataStore.Keys.holder;
                FragmentFinder.putValue(0, appDataStore, (e0.f_2.a_2) AppDataStore.Keys.notificationConfigKey.getValue());
            }
            AtomicBoolean updating = CloudStoreManager.notificationUpdating;
            // A set flag means an update is already under way, so this run queues nothing;
            // otherwise it claims the flag before checking the URL.
            if (!updating.get()) {
                updating.set(true);
                String absolutePath = CloudStoreManager.getNotificationConfigFile().getAbsolutePath();
                String url = this.url;
                // Only a non-empty url that passes u9.i_2.z against "http" is downloaded, with
                // Callback(5) handling the outcome.
                if (!TextUtils.isEmpty(url) && u9.i_2.z(url, "http", false)) {
                    Intrinsics.checkNotNull(absolutePath);
                    RetrofitUtil.enqueueDownload(url, absolutePath, new Callback(5));
                }
            }
        }
        CloudStoreManager.handler.obtainMessage(1).sendToTarget();
        return Unit.INSTANCE;
    }
}
