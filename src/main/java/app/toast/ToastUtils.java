/*
 * Every public entry point ends in one private show. That method drops null or empty text, builds
 * the toast on the main thread and cancels the toast shown before it. The static current field is
 * the only shared state, and it is read and written only inside the task, so always on the main
 * thread. Resource-id forms first turn the id into text through AppUtils2's context. All the showX
 * and toast aliases reduce to the short form; only showLong chooses the long duration.
 */
package app.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.utils.AppUtils2;

/**
 * Shows short toasts from anywhere in the app, by string resource id or by text, on the main
 * thread. A toast still showing is replaced by the next one.
 */
public final class ToastUtils {
    /**
     * Bound to the main looper, so tasks posted from worker threads run on the thread where toasts
     * are built.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The last toast shown, kept only so that the next call can cancel it; it stays set after that
     * toast has ended.
     */
    private static Toast current;

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT, null);
    }

    public static void show(int resId) {
        // getText keeps any styling of the string resource; an unknown id throws from the resource
        // lookup before anything is posted.
        show(AppUtils2.getContext().getText(resId));
    }

    /** Shows the request's text, placed by its gravity. */
    public static void show(ToastRequest request) {
        // A null request throws here; a null gravity falls through to the default placement.
        show(request.text, Toast.LENGTH_SHORT, request.gravity);
    }

    /** The callers of the no-argument form give no text, so there is nothing to show. */
    public static void show() {
    }

    /** As {@link #show()}: its callers give no text. */
    public static void showSuccess() {
    }

    private static void show(final CharSequence text, final int duration, final gravity.ToastGravity gravity) {
        // Returns before any thread hop, so a toast that is still showing stays up when the new
        // text is empty.
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Context context = AppUtils2.getContext();
                // Cancelling before creating the next toast means two toasts never queue one
                // behind the other.
                if (current != null) {
                    current.cancel();
                }
                Toast toast = Toast.makeText(context, text, duration);
                if (gravity != null) {
                    // ToastGravity supplies the Gravity flags and the x and y pixel offsets.
                    toast.setGravity(gravity.gravity, gravity.xOffset, gravity.yOffset);
                }
                current = toast;
                toast.show();
            }
        };
        // On the main thread the task runs at once, so toasts appear in call order with no post
        // delay.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            // From any other thread the task is queued; calls made from one thread keep their
            // order in the main queue.
            handler.post(task);
        }
    }

    public static void showLong(CharSequence text) {
        // Same path as show, with LENGTH_LONG as the only difference.
        show(text, Toast.LENGTH_LONG, null);
    }

    public static void showLong(int resId) {
        showLong(AppUtils2.getContext().getText(resId));
    }

    public static void showToast(CharSequence text) { show(text); }

    public static void showToast(int resId) { show(resId); }

    public static void showText(CharSequence text) { show(text); }

    public static void showText(int resId) { show(resId); }

    public static void showTextRes(int resId) { show(resId); }

    public static void showMessage(CharSequence text) { show(text); }

    public static void showMessage(int resId) { show(resId); }

    public static void showMessageRes(int resId) { show(resId); }

    public static void showRes(int resId) { show(resId); }

    public static void showResId(int resId) { show(resId); }

    public static void showResource(int resId) { show(resId); }

    public static void showShort(CharSequence text) { show(text); }

    public static void showShort(int resId) { show(resId); }

    public static void showError(CharSequence text) { show(text); }

    public static void showError(int resId) { show(resId); }

    public static void showNotice(CharSequence text) { show(text); }

    public static void showNotice(int resId) { show(resId); }

    public static void showWarning(CharSequence text) { show(text); }

    public static void showWarning(int resId) { show(resId); }

    public static void toast(CharSequence text) { show(text); }

    public static void toast(int resId) { show(resId); }
}
