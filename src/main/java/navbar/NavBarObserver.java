/*
 * Keeps one OnGlobalLayoutListener per activity in a WeakHashMap; register replaces any earlier
 * listener and unregister detaches it. Each layout pass compares the bottom of the visible frame
 * with the root view's height, and the listener hears only when the open state flips.
 */
package navbar;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

import insets.KeyboardInsets;
import keyboard.KeyboardListener;

/**
 * Watches the soft keyboard over an activity's window (the part of the window its visible frame
 * loses) and tells one listener per activity when it opens, with its height, or closes.
 */
public final class NavBarObserver {
    private static final WeakHashMap<Activity, ViewTreeObserver.OnGlobalLayoutListener> WATCHERS = new WeakHashMap<>();

    private NavBarObserver() {
    }

    public static void register(Activity activity, KeyboardListener listener) {
        unregister(activity);
        View decorView = activity.getWindow().getDecorView();
        // A one-element array lets the lambda keep the last reported state between passes. It
        // starts closed, so a first pass with no keyboard reports nothing.
        boolean[] open = {false};
        ViewTreeObserver.OnGlobalLayoutListener watcher = () -> {
            Rect frame = new Rect();
            decorView.getWindowVisibleDisplayFrame(frame);
            int rootHeight = decorView.getRootView().getHeight();
            int height = rootHeight - frame.bottom;
            // The keyboard counts as open when the gap exceeds 15% of the root height. With a 2400
            // px root, a 900 px gap reports open with height 900, while a 130 px gap counts as
            // closed. A zero root height always counts as closed.
            boolean nowOpen = rootHeight > 0 && height > rootHeight * 0.15f;
            if (nowOpen != open[0]) {
                open[0] = nowOpen;
                listener.onKeyboardChanged(new KeyboardInsets(nowOpen, nowOpen ? height : 0));
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(watcher);
        WATCHERS.put(activity, watcher);
    }

    public static void unregister(Activity activity) {
        ViewTreeObserver.OnGlobalLayoutListener watcher = WATCHERS.remove(activity);
        if (watcher != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(watcher);
        }
    }
}
