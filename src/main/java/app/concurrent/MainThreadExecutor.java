package app.concurrent;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        TaskExecutorImpl.getInstance().executor.executor.execute(runnable);
    }
}
