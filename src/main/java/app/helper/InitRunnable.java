/*
 * One Runnable type switched by kind. Only kind 6 does anything, and for it target must be an
 * ImageCropActivity.
 */
package app.helper;

import android.view.View;

import app.appdata.AppDataStore;
import snap.ai.aiart.activity.ImageCropActivity;
import snap.ai.aiart.databinding.ActivityImageCropBinding;

/** Kind 6: once the crop page is laid out, the strength hint plays on its seek icon until the help has been seen. */
public final class InitRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public InitRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every other kind returns without touching target.
        if (kind != 6) {
            return;
        }
        ImageCropActivity activity = (ImageCropActivity) target;
        // Posted work can run after the activity has started closing; its views are then left
        // alone.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The flag defaults to false, so the hint shows when it was never stored.
        boolean seen = AppDataStore.getBoolean(AppDataStore.Keys.seekGuideKey(), false);
        View animIv = ((ActivityImageCropBinding) activity.getVb()).animIv;
        animIv.setVisibility(seen ? View.GONE : View.VISIBLE);
        // Visibility and animation follow the same flag: hidden and stopped once seen, shown and
        // started otherwise.
        if (seen) {
            ((ActivityImageCropBinding) activity.getVb()).animIv.stopAnimation();
        } else {
            ((ActivityImageCropBinding) activity.getVb()).animIv.animator.start();
        }
    }
}
