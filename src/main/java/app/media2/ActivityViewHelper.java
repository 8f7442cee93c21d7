/*
 * Has two sides: static helpers that call InputMethodManager for a given view, and a per-instance
 * watcher that hangs a global layout listener on the activity's decor view. An instance keeps one
 * listener and the last reported state, and calls back only when that state flips. register also
 * stores the instance in a static field, so unregister, given only the activity, can both hide the
 * keyboard and remove that listener.
 */
package app.media2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view. An instance watches a screen's keyboard: its
 * layout listener tells a {@link Callback} the keyboard's height each time it shows or hides.
 */
public final class ActivityViewHelper {
    /** Hears the soft keyboard of a watched screen: its height in px, and whether it shows. */
    public interface Callback {
        void onKeyboardChanged(int keyboardHeight, boolean shown);
    }

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private boolean keyboardShown;

    public ActivityViewHelper() {
    }

    /**
     * Watches the activity's window: the keyboard counts as shown while the visible part of the
     * window leaves more than a fifth of the screen uncovered at the bottom.
     */
    public final void addLayoutListener(Activity activity, Callback callback) {
        // Removing first keeps at most one listener per instance; a second call would otherwise
        // leave the earlier listener firing as well.
        removeGlobalOnLayoutListener(activity);
        View root = activity.getWindow().getDecorView();
        layoutListener = () -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int screenHeight = root.getRootView().getHeight();
            // The keyboard height is the screen height less the visible frame's bottom: on a 2400
            // px screen whose visible frame ends at 1500, it is 900 px, above 2400 / 5 = 480, so
            // the keyboard counts as shown.
            int keyboardHeight = screenHeight - visible.bottom;
            boolean shown = keyboardHeight > screenHeight / 5;
            // Only changes are reported, so many layout passes with the keyboard steady give one
            // callback; hiding reports a height of 0.
            if (shown != keyboardShown) {
                keyboardShown = shown;
                callback.onKeyboardChanged(shown ? keyboardHeight : 0, shown);
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public final void removeGlobalOnLayoutListener(Activity activity) {
        if (layoutListener != null) {
            // The listener is removed from the decor view of the activity passed here, so it
            // should be the activity given to addLayoutListener.
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
    }

    /** The helper last registered, for the static {@link #unregister}. */
    private static ActivityViewHelper registered;

    /** {@link #addLayoutListener}, remembered so a closing page can stop the watch. */
    public final void register(Activity activity, Callback callback) {
        addLayoutListener(activity, callback);
        // Only one helper is remembered; registering another replaces it, and the earlier helper's
        // listener then stays until removed through that helper itself.
        registered = this;
    }

    /** Hides the keyboard and stops the watch the last {@link #register} started. */
    public static void unregister(Activity activity) {
        // Hides the keyboard before the watch stops.
        hideKeyboard(activity);
        if (registered != null) {
            registered.removeGlobalOnLayoutListener(activity);
            registered = null;
        }
    }

    /** Hides the keyboard of the view that has the activity's focus. */
    public static void hideKeyboard(Activity activity) {
        hideKeyboard(activity, activity.getCurrentFocus());
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a view there is no window token to hide from, so nothing happens; with no
        // focused view hideKeyboard(activity) does nothing.
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            // Focus comes first because showSoftInput acts on the focused view; SHOW_IMPLICIT asks
            // for the keyboard without forcing it.
            view.requestFocus();
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
