package snap.ai.alledor.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.datastore.preferences.core.Preferences;

import app.appdata.AppDataStore;
import snap.ai.aiart.databinding.ActivityImageCropBinding;
import snap.ai.aiart.activity.ImageCropActivity;

/**
 * On touch down, the seekbar is locked and its current progress is saved. Then the bar, its
 * indicator popup and the icon are hidden or swapped.
 */
public final class ImageCropTouchListener implements View.OnTouchListener {
    public final ImageCropActivity activity;

    public ImageCropTouchListener(ImageCropActivity imageCropActivity) {
        this.activity = imageCropActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 0 is ACTION_DOWN, so this runs once per gesture.
        if (event.getAction() == 0) {
            ((ActivityImageCropBinding) activity.getVb()).seekbar.setUserSeekAble(false);
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            Preferences.Key seekProgressKey = AppDataStore.Keys.getSeekProgressKey();
            Float progress = ((ActivityImageCropBinding) activity.getVb()).seekbar.getProgressFloat();
            appDataStore.getClass();
            AppDataStore.set(seekProgressKey, progress);
            View barLayout = ((ActivityImageCropBinding) activity.getVb()).barLayout;
            if (barLayout != null && barLayout.getVisibility() != View.GONE) {
                barLayout.setVisibility(View.GONE);
            }

            PopupWindow popupWindow = ((ActivityImageCropBinding) activity.getVb()).seekbar.getIndicator().popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            ((ActivityImageCropBinding) activity.getVb()).seekIv.setImageResource(2131231370);
        }
        // Returns true to consume every event, so the view gets the rest of the gesture.
        return true;
    }
}
