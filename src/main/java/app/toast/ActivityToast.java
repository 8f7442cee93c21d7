/*
 * Toast bound to an activity. It builds a ToastDelegate marked as not app scoped, with a
 * ToastContext holding the activity, and routes show and cancel through that delegate. show does
 * nothing once the delegate is dismissed, runs the delegate's show runnable directly on the main
 * thread, and posts it to the delegate's shared handler from any other thread.
 */
package app.toast;

import android.app.Activity;
import android.os.Looper;

public final class ActivityToast extends ToastBase {
    public final ToastDelegate delegate;

    public ActivityToast(Activity activity) {
        ToastDelegate toastDelegate = new ToastDelegate(activity, this);
        toastDelegate.appScoped = false;
        ToastContext toastContext = new ToastContext();
        toastContext.activity = activity;
        toastDelegate.contextHolder = toastContext;
        this.delegate = toastDelegate;
    }

    @Override // toastapi.ToastApi
    public final void cancel() {
        this.delegate.dismiss();
    }

    @Override // toastapi.ToastApi
    public final void show() {
        ToastDelegate toastDelegate = this.delegate;
        Runnable runnable = toastDelegate.showRunnable;
        if (toastDelegate.dismissed) {
            return;
        }
        boolean z = false;
        // Threads are compared by looper. A thread without a looper gets null and takes the posted
        // path.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            z = true;
        }
        if (z) {
            runnable.run();
            return;
        }
        // Any pending post of the same runnable is removed first, so repeated show calls from
        // background threads leave only one queued show.
        ToastDelegate.handler.removeCallbacks(runnable);
        ToastDelegate.handler.post(runnable);
    }
}
