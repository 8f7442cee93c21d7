/*
 * A coroutine body, taking no input of its own, that deletes the plain files lying directly in the
 * app's cache directory. Folders stay whole, because only entries that are files are deleted and
 * the listing does not go into subfolders. Each run is a fresh instance made by create, and invoke
 * starts it at once.
 */
package appdata;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import snap.ai.aiart.App;

/**
 * Deletes the loose files the editors left in the app's cache folder (temporary pictures), when the
 * user is back on the home screen; the libraries' own cache folders inside it are kept.
 */
public final class CacheCleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public CacheCleanupTask(int arity, Continuation<? super CacheCleanupTask> completion) {
        super(arity, (Continuation) completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a new instance with arity 2, bound to the given continuation. The value
        // passed in is not used.
        return new CacheCleanupTask(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CacheCleanupTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // With no context or an unreadable directory, files is null and the task does nothing. A
        // file that fails to delete is simply left in place.
        File[] files = App.appContext == null ? null : App.appContext.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
