package app.media2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The soft keyboard: shows and hides it, and tells a screen when it opens or closes (watching the
 * visible part of the window: the keyboard counts as shown when it covers more than 15% of it).
 */
public final class ActivityViewHelper {
    /** Told when the keyboard opens or closes, with its height in pixels (0 when closed). */
    public interface Callback {
        void onKeyboardChanged(int keyboardHeight, boolean shown);
    }

    private static final Map<Activity, ViewTreeObserver.OnGlobalLayoutListener> listeners = new WeakHashMap<>();

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        hideKeyboard(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void showKeyboard(Activity activity, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Closes the keyboard of the screen. */
    public static void refresh(Activity activity) {
        hideKeyboard(activity);
    }

    /** Starts telling callback about the keyboard of activity (one watcher per activity). */
    public void addLayoutListener(Activity activity, Callback callback) {
        unregister(activity);
        View root = activity.getWindow().getDecorView();
        boolean[] shown = {false};
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int height = root.getHeight();
            int covered = height - visible.bottom;
            boolean nowShown = height > 0 && covered > height * 0.15f;
            if (nowShown != shown[0]) {
                shown[0] = nowShown;
                callback.onKeyboardChanged(nowShown ? covered : 0, nowShown);
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        listeners.put(activity, listener);
    }

    public void register(Activity activity, Callback callback) {
        addLayoutListener(activity, callback);
    }

    public void removeGlobalOnLayoutListener(Activity activity) {
        unregister(activity);
    }

    public static void unregister(Activity activity) {
        ViewTreeObserver.OnGlobalLayoutListener listener = listeners.remove(activity);
        if (listener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }
}
