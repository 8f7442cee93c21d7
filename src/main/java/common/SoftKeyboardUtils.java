/*
 * addGlobalOnLayoutListener must be called first. It stores the listener, hooks a layout callback
 * on the decor view and registers this instance as current. The static hide calls then consult
 * current. The open flag changes only in a layout pass, and the listener hears only changes of
 * that flag, apart from the hide case.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;

/**
 * Watches the soft keyboard of an activity (the part of the window its visible frame loses) and
 * tells a listener when it opens (with its height) or closes; shows and hides it.
 */
public final class SoftKeyboardUtils {
    public interface KeyboardListener {
        void onKeyboardChange(int keyboardHeight, boolean isOpen);
    }

    /** The watcher last attached, so a hide with no keyboard up still reports "closed". */
    private static WeakReference<SoftKeyboardUtils> current = new WeakReference<>(null);

    /**
     * Public so the caller can later remove it from the view tree observer; nothing here removes
     * it.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private KeyboardListener listener;
    /**
     * The last state reported. It starts false, so the first layout pass reports only if the
     * keyboard is up.
     */
    private boolean open;

    public void addGlobalOnLayoutListener(Activity activity, KeyboardListener keyboardListener) {
        this.listener = keyboardListener;
        View decorView = activity.getWindow().getDecorView();
        this.layoutListener = () -> {
            Rect frame = new Rect();
            decorView.getWindowVisibleDisplayFrame(frame);
            int rootHeight = decorView.getRootView().getHeight();
            // This is the part of the root view below the visible frame. For example, a root of
            // 2000 with a frame bottom of 1200 gives 800.
            int height = rootHeight - frame.bottom;
            // Open means that part is more than 15 percent of the root. For example, 800 against a
            // 2000 root is more than 300, so it is open, while a strip of 100 is not. A root of
            // height 0 is never open.
            boolean nowOpen = rootHeight > 0 && height > rootHeight * 0.15f;
            if (nowOpen != this.open) {
                this.open = nowOpen;
                // A close reports height 0.
                keyboardListener.onKeyboardChange(nowOpen ? height : 0, nowOpen);
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        // Held weakly so the static field does not keep a finished activity's watcher alive. Each
        // new watcher replaces the last one.
        current = new WeakReference<>(this);
    }

    public static void showKeyboard(Activity activity, View view) {
        // Focus comes first, because the input method shows for a focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        // Falls back to the decor view, whose window token serves when nothing has focus.
        hideKeyboard(activity, focused != null ? focused : activity.getWindow().getDecorView());
    }

    /** Hides the keyboard; when none is up (a hardware keyboard), the watcher hears "closed" at once. */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        SoftKeyboardUtils watcher = current.get();
        // Reports only while the watcher thinks the keyboard is closed, because then no layout
        // change will follow. When the keyboard is open, the layout pass reports the close
        // instead.
        if (watcher != null && watcher.listener != null && !watcher.open) {
            watcher.listener.onKeyboardChange(0, false);
        }
    }
}
