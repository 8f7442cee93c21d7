/*
 * The crop page registers this callback for a page it launches. The returned result is ignored,
 * and the create button is redrawn from AppDataStore's Pro flag.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.appdata.AppDataStore;
import snap.ai.aiart.activity.ImageCropActivity;

/** A page the crop page opened for a result has closed (the Pro page): the create buttons follow the Pro state again. */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final ImageCropActivity activity;

    public ActivityResultHandler(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A result can arrive while the page is finishing or already destroyed; the view update is
        // skipped in both cases.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.updateCreateButton(AppDataStore.INSTANCE.isPro());
        }
    }
}
