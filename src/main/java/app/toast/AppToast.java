/*
 * Application-wide counterpart of ActivityToast. The delegate is marked app scoped and its
 * ToastContext holds the Application instead of an activity. show skips a dismissed delegate, runs
 * inline on the main thread and otherwise reposts the show runnable to the shared handler. cancel
 * dismisses the delegate.
 */
package app.toast;

import android.app.Application;
import android.os.Looper;

public final class AppToast extends ToastBase {
    public final ToastDelegate delegate;

    public AppToast(Application application) {
        ToastDelegate toastDelegate = new ToastDelegate(application, this);
        toastDelegate.appScoped = true;
        ToastContext toastContext = new ToastContext();
        toastContext.application = application;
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
        // A dismissed delegate is never shown again through this method.
        if (toastDelegate.dismissed) {
            return;
        }
        boolean z = false;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            z = true;
        }
        if (z) {
            runnable.run();
            return;
        }
        // Removing before posting keeps at most one pending show of this runnable in the handler's
        // queue.
        ToastDelegate.handler.removeCallbacks(runnable);
        ToastDelegate.handler.post(runnable);
    }
}
