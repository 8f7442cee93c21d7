package app.remoteconfig;

import android.util.Log;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import crashlytics.CrashController;
import crashlytics.CrashExceptionHandler;
import crashlytics.CrashReporter;
import crashlytics.ReportCoordinator;

import crashlyticsmodel.NonFatalEventInfo;

import app.util2.PairConsumer;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Serializable data;
    public final Object extra;

    public CallbackRunnable(PairConsumer callback, String cacheKey, ConfigContainer config) {
        this.kind = 0;
        this.target = callback;
        this.data = cacheKey;
        this.extra = config;
    }

    public CallbackRunnable(CrashReporter reporter, Throwable th) {
        Map map = Collections.EMPTY_MAP;
        this.kind = 1;
        this.target = reporter;
        this.data = th;
        this.extra = map;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((PairConsumer) target).accept((String) data, (ConfigContainer) extra);
                break;
            default:
                CrashReporter reporter = (CrashReporter) this.target;
                Throwable th = (Throwable) this.data;
                Map unmodifiableMap = (Map) this.extra;
                CrashController controller = reporter.controller;
                Thread currentThread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                CrashExceptionHandler crashHandler = controller.crashHandler;
                // skip while an uncaught exception is being handled
                if (crashHandler == null || !crashHandler.isHandlingException.get()) {
                    long timestamp = currentTimeMillis / 1000;
                    String sessionId = controller.getCurrentSessionId();
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                    } else {
                        NonFatalEventInfo eventInfo = new NonFatalEventInfo(sessionId, timestamp, unmodifiableMap);
                        ReportCoordinator coordinator = controller.reportingCoordinator;
                        String message = "Persisting non-fatal event for session ".concat(sessionId);
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null);
                        }
                        coordinator.persistEvent(th, currentThread, "error", eventInfo, false);
                    }
                }
                break;
        }

    }

}
