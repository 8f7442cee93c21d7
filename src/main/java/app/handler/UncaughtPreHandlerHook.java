/*
 * On Android below API 28, forwards an exception to the uncaught-exception pre-handler, which it
 * finds by reflection through Thread's hidden static getUncaughtExceptionPreHandler. The lookup's
 * outcome, even a failed one, is cached in _preHandler, so later calls skip it.
 */
package app.handler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import context.AbstractCtxElement;

import coroutine.EnhanceCoroutine;

public final class UncaughtPreHandlerHook extends AbstractCtxElement implements EnhanceCoroutine {
    // Holds this until the lookup has run; afterwards the found Method or null.
    private volatile Object _preHandler = this;

    public UncaughtPreHandlerHook() {
        super(EnhanceCoroutine.PlayerHolder.tag);
    }

    @Override
    public final void handleException(Throwable th) throws IllegalAccessException, InvocationTargetException {
        Method method;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        // On API 28 and later, the method does nothing.
        if (Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = null;
            // Any value other than this means the lookup has already run; a cached null means no
            // usable method was found.
            if (obj != this) {
                method = (Method) obj;
            } else {
                Method it;
                try {
                    it = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // The method is invoked without a receiver, so one that is not both public and
                    // static is rejected as unusable.
                    if (!Modifier.isPublic(it.getModifiers()) || !Modifier.isStatic(it.getModifiers())) {
                        it = null;
                    }
                } catch (Throwable ignored) {
                    it = null;
                }
                method = it;
                // Null is stored too, so a failed lookup is never retried.
                this._preHandler = it;
            }
            if (method != null) {
                // Exceptions from the reflective call propagate to the caller, as the throws
                // clause declares.
                Object invoke = method.invoke(null, new Object[0]);
                if (invoke instanceof Thread.UncaughtExceptionHandler) {
                    uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
                } else {
                    uncaughtExceptionHandler = null;
                }
            } else {
                uncaughtExceptionHandler = null;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler2 = uncaughtExceptionHandler;
            }
            if (uncaughtExceptionHandler2 != null) {
                // The exception is reported against the current thread.
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
