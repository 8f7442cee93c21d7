package app.concurrent;

import task.TaskExecutor;

import android.os.Looper;

public final class TaskExecutorImpl extends TaskExecutor {
    public static volatile TaskExecutorImpl instance;
    public static final MainThreadExecutor mainExecutor = new MainThreadExecutor();
    public final MainHandler executor = new MainHandler();

    public TaskExecutorImpl() {
        super(0);
    }

    public static TaskExecutorImpl getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutorImpl.class) {
            if (instance == null) {
                instance = new TaskExecutorImpl();
            }
        }
        return instance;
    }

    public final void postToMainThread(Runnable runnable) {
        MainHandler handler = this.executor;
        // Lazily create the main-looper handler under the lock
        if (handler.mainHandler == null) {
            Object lock;
            lock = handler.lock;
            synchronized (lock) {
                if (handler.mainHandler == null) {
                    handler.mainHandler = MainHandler.createHandler(Looper.getMainLooper());
                }
            }
        }
        handler.mainHandler.post(runnable);
    }
}
