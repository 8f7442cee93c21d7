/*
 * Entry points for the full-screen look. All three overloads go through apply(activity,
 * offsetView), which hands the status bar change to StatusBarUtils and pushes one view down by the
 * status bar's height.
 */
package setup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import statusbar.StatusBarUtils;

/** Full-screen screens: the status bar is transparent and the content runs under it. */
public final class ActivitySetup {
    private ActivitySetup() {
    }

    /**
     * Lets the activity's content run under a transparent status bar; offsetView, when given, is moved down
     * by the status bar's height so it stays clear of it.
     */
    public static void apply(Activity activity, View offsetView) {
        StatusBarUtils.setTranslucent(activity);
        if (offsetView != null) {
            // The framework's status_bar_height dimension is looked up by name. When it is missing
            // the id is 0, and the margin grows by 0.
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            ViewGroup.LayoutParams params = offsetView.getLayoutParams();
            // The height is added to the current margin, so applying this twice to the same view
            // moves it down twice. Views whose layout params carry no margins are left as they
            // are.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin += height;
                // Setting the params again is what makes the changed margin take effect in layout.
                offsetView.setLayoutParams(params);
            }
        }
    }

    public static void apply(Activity activity) {
        apply(activity, null);
    }

    public static void setUp(Activity activity) {
        apply(activity, null);
    }
}
