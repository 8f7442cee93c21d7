/*
 * A Runnable whose kind code picks the action. Only kind 2 does anything, and then the target must
 * be an Activity or the cast throws.
 */
package app.db;

import android.app.Activity;

import app.utils.AppUtils2;

/** Kind 2: the unlock dialog's Pro choice opens the Pro page over the screen. */
public final class ModelResolverAdapter implements Runnable {
    public final Object target;
    public final int kind;

    public ModelResolverAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            Activity activity = (Activity) target;
            AppUtils2.openProPage(activity, "CropUnlock");
            // overridePendingTransition affects the transition just requested, so it must follow
            // openProPage.
            activity.overridePendingTransition(2130772027, 2130772018);
        }
    }
}
