package app.remoteconfig;

import android.util.Log;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import app.measurement.DirectExecutor;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tasks.OnCanceledListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task;
import tasks.TaskImpl;
import tasks.Tasks;

public final class ConfigCache {
    public static final HashMap registry = new HashMap<>();
    public static final DirectExecutor awaitListener = new DirectExecutor();
    public final Executor executor;
    public final AppConfig storage;
    public TaskImpl fetchTask;

    public ConfigCache(Executor executor, AppConfig appConfig) {
        this.executor = executor;
        this.storage = appConfig;
        this.fetchTask = null;
    }

    public static <TResult> TResult awaitTask(Task<TResult> task) throws InterruptedException, ExecutionException, TimeoutException {
        TimeUnit unit = TimeUnit.SECONDS;
        AwaitListener<TResult> listener = new AwaitListener<>();
        DirectExecutor listenerExecutor = awaitListener;
        task.addOnSuccessListener(listenerExecutor, listener);
        task.addOnFailureListener(listenerExecutor, listener);
        task.addOnCanceledListener(listenerExecutor, listener);
        if (listener.latch.await(5L, unit)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        } else {
            throw new TimeoutException("Task await timed out.");
        }
    }

    public final synchronized Task<ConfigContainer> loadConfigTask() {
        TaskImpl task = this.fetchTask;
        if (task == null || (task.isComplete() && !this.fetchTask.isSuccessful())) {
            this.fetchTask = Tasks.call(new ConfigLoadCallable(this.storage, 0), this.executor);
        }
        return this.fetchTask;
    }

    public final ConfigContainer getCachedConfig() {
        synchronized (this) {
            TaskImpl task = this.fetchTask;
            if (task != null && task.isSuccessful()) {
                return (ConfigContainer) this.fetchTask.getResult();
            }
        }
        try {
            return awaitTask(loadConfigTask());
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e);
            return null;
        }
    }

    public static final class AwaitListener<TResult> implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener {
        public final CountDownLatch latch;

        public AwaitListener() {
            this.latch = new CountDownLatch(1);
        }

        @Override
        public final void onSuccess(TResult result) {
            this.latch.countDown();
        }

        @Override
        public final void onCanceled() {
            this.latch.countDown();
        }

        @Override
        public final void onFailure(Exception exception) {
            this.latch.countDown();
        }
    }

}
