/*
 * Holds process-wide statics that other code reaches through App.Companion: the application
 * context, a main-looper Handler, the main thread's id and initJob. onCreate records these and
 * starts the start-up job. awaitInit suspends its caller until that job ends, or returns at once
 * when the job has already ended.
 */
package snap.ai.aiart;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The Application. It holds the app context, the main-thread handler and the job of the start-up work that
 * runs off the main thread; activities await that job before they use what it prepares.
 */
public final class App extends Application {
    public static final Companion Companion = new Companion();
    public static Context appContext;
    /**
     * Created on the main looper when the class loads, so anything posted to it runs on the main
     * thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static long threadId;
    /** The start-up work; null before onCreate and once it has finished. */
    public static volatile Job initJob;
    private static App instance;

    public static App get() {
        return instance;
    }

    /** Keeps the first context handed in (an activity's may come before the Application's own). */
    public static void init(Context context, boolean fromActivity) {
        // An activity's call only fills an empty slot, while the Application's own call always
        // overwrites it. When an application context exists, that context is stored rather than
        // the context passed in.
        if (appContext == null || !fromActivity) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // onCreate runs on the main thread, so this records the main thread's id.
        threadId = Thread.currentThread().getId();
        init(this, false);
        events.EventBus.watchNetwork(this);
        // The job is started LAZY so it cannot finish before initJob is set and the completion
        // handler is attached; the job.start() call at the end of onCreate runs it.
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, (scope, continuation) -> {
                    return Unit.INSTANCE;
                });
        initJob = job;
        job.invokeOnCompletion(cause -> {
            // Cleared on any completion, including failure or cancellation, so awaitInit then
            // returns without suspending.
            initJob = null;
            return Unit.INSTANCE;
        });
        job.start();
    }

    public static final class Companion {
        public Context getContext() {
            return appContext;
        }

        public Handler getHandler() {
            return handler;
        }

        /** Suspends until the start-up work has finished. */
        public Object awaitInit(Continuation<? super Unit> continuation) {
            Job job = initJob;
            // With no job it returns Unit directly; otherwise join suspends the caller until the
            // job completes.
            return job == null ? Unit.INSTANCE : job.join(continuation);
        }
    }
}
