/*
 * Disposable handle for a task scheduled on a host listener's handler; disposing it removes that
 * task from the handler's queue.
 */
package app.handler;

import coroutine.Disposable;
import coroutine.PendingTask;

public final class HandlerCallbackDisposable implements Disposable {
    public final GestureListener host;
    public final PendingTask task;

    public HandlerCallbackDisposable(GestureListener weDetector, PendingTask runnable) {
        this.host = weDetector;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.task);
    }
}
