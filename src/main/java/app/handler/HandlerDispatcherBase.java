/*
 * Abstract coroutine context base whose createDisposable delegates to the GalleryPresenter
 * singleton, passing time, task and context through unchanged; every subclass inherits this
 * scheduling.
 */
package app.handler;

import context.AudioRouteUtil;

import coroutine.CoroutineCtx;
import coroutine.Disposable;
import coroutine.GalleryPresenter;
import coroutine.PendingTask;
import coroutine.ResultHolder;

public abstract class HandlerDispatcherBase extends CoroutineCtx implements ResultHolder {
    @Override
    public Disposable createDisposable( long time,  PendingTask runnable,  AudioRouteUtil coroutineContext) {
        return GalleryPresenter.INSTANCE.createDisposable(time, runnable, coroutineContext);
    }
}
